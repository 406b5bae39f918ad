/*
 * Loads one employee's orders over the shared JDBC connection. Each order row is joined to its
 * capsule row, so every Commande gets a Capsule and the Employe passed in.
 */
package base;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import modele.Capsule;
import modele.Commande;
import modele.Employe;

/**
 * Reads the orders from the database.
 */
public class CommandeDao {

    /**
     * The employee's orders in order number, each with its capsule and quantity.
     */
    public static ArrayList<Commande> getListeCommandes(Employe e) {
        ArrayList<Commande> alCommandes = new ArrayList<Commande>();
        // The employee id is bound as a parameter, and ORDER BY c.id puts the list in order-number
        // sequence.
        try (PreparedStatement ps = Connexion.getConnexion().prepareStatement(
                "SELECT c.id, c.quantite, k.id AS id_capsule, k.nom FROM commande c "
                + "JOIN capsule k ON k.id = c.id_capsule WHERE c.id_employe = ? ORDER BY c.id")) {
            ps.setInt(1, e.getId());
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Capsule capsule = new Capsule(rs.getInt("id_capsule"), rs.getString("nom"));
                    // All orders in the list share the same Employe instance given by the caller.
                    alCommandes.add(new Commande(rs.getInt("id"), e, capsule, rs.getInt("quantite")));
                }
            }
        } catch (SQLException ex) {
            // A database error is rethrown unchecked, so the caller never receives a partial list.
            throw new IllegalStateException(ex);
        }
        // An employee with no orders gets an empty list, not null.
        return alCommandes;
    }
}
