/*
 * Runs the three client calls against a running service loaded with the test data. It lists the
 * employees, then fetches the third employee's orders both as an Atom feed and as text, and checks
 * each result.
 */
package gestionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;

import org.junit.BeforeClass;
import org.junit.Test;

import modele.Commande;
import modele.Employe;
import transport.AtomCommandes;
import transport.AtomEmployes;
import webServices.ServeurDeTest;

public class GestionnaireCommandesTest {

    @BeforeClass
    public static void demarrer() throws Exception {
        // The shared starter launches the service only on its first call, so this is harmless if
        // another test class already started it.
        ServeurDeTest.demarrer();
    }

    @Test
    public void lesTroisAppelsAuService() throws Exception {
        GestionnaireCommandes gestionnaire = GestionnaireCommandes.getUniqueInstance();
        AtomEmployes employes = gestionnaire.getListeEmployes();
        assertEquals(20, employes.getEntries().size());
        // Entry index 2 is the third employee in the feed, and the next asserts confirm it is id
        // 3, Camille Dubois.
        Employe dubois = employes.getEntries().get(2).getContents();
        assertEquals(3, dubois.getId());
        assertEquals("Camille", dubois.getPrenom());

        AtomCommandes commandes = gestionnaire.getListeCommandesEmploye(dubois);
        assertEquals(3, commandes.getEntries().size());
        // Index 1 is the middle one of this employee's three orders, order 5. Its employee comes
        // back filled in from the XML, surname included.
        Commande commande = commandes.getEntries().get(1).getContents();
        assertEquals("Commande 5 : 7 x Ristretto", commande.toString());
        assertEquals("Dubois", commande.getEmploye().getNom());

        BufferedReader texte = gestionnaire.getListeCommandesEmployeTxt(dubois);
        // Each text line is surname, first name, then quantity x capsule, in order-number order.
        // readLine returning null proves there is no fourth line.
        assertEquals("Dubois Camille 2 x Décaféiné", texte.readLine());
        assertEquals("Dubois Camille 7 x Ristretto", texte.readLine());
        assertEquals("Dubois Camille 1 x Espresso", texte.readLine());
        assertNull(texte.readLine());
    }
}
