package base;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import modele.Employe;

/**
 * Reads the employees from the database.
 */
public class EmployeDao {

    /**
     * Every employee, in id order.
     */
    public static ArrayList<Employe> getListeEmployes() {
        ArrayList<Employe> alEmployes = new ArrayList<Employe>();
        try (PreparedStatement ps = Connexion.getConnexion().prepareStatement(
                "SELECT id, nom, prenom FROM employe ORDER BY id");
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                alEmployes.add(new Employe(rs.getInt("id"), rs.getString("nom"), rs.getString("prenom")));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return alEmployes;
    }

    /**
     * The employee whose id is given as text, as it comes in a URL path or a text/plain body;
     * null when there is none.
     */
    public static Employe getEmployes(String pId) {
        try (PreparedStatement ps = Connexion.getConnexion().prepareStatement(
                "SELECT id, nom, prenom FROM employe WHERE id = ?")) {
            ps.setInt(1, Integer.parseInt(pId.trim()));
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                return new Employe(rs.getInt("id"), rs.getString("nom"), rs.getString("prenom"));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
