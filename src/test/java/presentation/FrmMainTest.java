/*
 * Drives the AWT main window against the running test service. It finds the window's two lists and
 * its format choice by type and position, fires selection events straight into the window's own
 * listeners, and checks the lists and what is printed. One test empties the database tables the
 * service uses, to see the window open with no employees, then reloads the script.
 */
package presentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Choice;
import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import gestionnaire.GestionnaireCommandes;
import webServices.ServeurDeTest;

/**
 * Needs a display (xvfb-run). The window is never disposed: closing it ends the JVM.
 */
public class FrmMainTest {
    @BeforeClass
    public static void demarrer() throws Exception {
        ServeurDeTest.demarrer();
    }

    /**
     * Only the window's direct children are searched, in the order getComponents returns them. The
     * tests rely on the first List holding the employees and the second the orders.
     */
    private static <T extends Component> ArrayList<T> composants(FrmMain frm, Class<T> type) {
        ArrayList<T> trouves = new ArrayList<T>();
        for (Component c : frm.getComponents()) {
            if (type.isInstance(c)) {
                trouves.add(type.cast(c));
            }
        }
        return trouves;
    }

    /** Selects like a user would: the change goes through the window's own listeners. */
    private static void choisir(ItemSelectable source, Object item, ItemListener[] ecouteurs) {
        for (ItemListener ecouteur : ecouteurs) {
            // The listeners are called directly because selecting an item from code on an AWT List
            // or Choice fires no ItemEvent.
            ecouteur.itemStateChanged(new ItemEvent(source, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
        }
    }

    @Test
    public void laFenetreMontreLesEmployesEtLesCommandesDuPremier() throws Exception {
        FrmMain frm = new FrmMain();
        List employes = composants(frm, List.class).get(0);
        List commandes = composants(frm, List.class).get(1);
        assertEquals(20, employes.getItemCount());
        assertEquals("Martin", employes.getItem(0));
        // The first employee is already selected when the window opens, so its two orders fill the
        // second list.
        assertEquals(0, employes.getSelectedIndex());
        assertArrayEquals(new String[] { "Commande 1 : 3 x Ristretto", "Commande 2 : 10 x Lungo" }, commandes.getItems());
    }

    @Test
    public void changerDEmployeEtDeFormat() throws Exception {
        FrmMain frm = new FrmMain();
        List employes = composants(frm, List.class).get(0);
        List commandes = composants(frm, List.class).get(1);
        Choice format = composants(frm, Choice.class).get(0);

        employes.select(3);
        choisir(employes, 3, employes.getItemListeners());
        // Index 3 is an employee without orders, shown as the single placeholder row.
        assertArrayEquals(new String[] { "<Aucune>" }, commandes.getItems());

        // Index 2 is only selected here, with no event fired. The text assertion below shows that
        // the format listener reads whichever employee is currently selected.
        employes.select(2);
        format.select("Text");
        // The Text format prints to standard output, so System.out is swapped for a buffer and
        // restored in finally even if a listener throws.
        PrintStream sortie = System.out;
        ByteArrayOutputStream texte = new ByteArrayOutputStream();
        System.setOut(new PrintStream(texte, true, "UTF-8"));
        try {
            choisir(format, "Text", format.getItemListeners());
        } finally {
            System.setOut(sortie);
        }
        // The check looks for the first two lines with their newline separators; in Text mode the
        // orders list is left empty.
        assertTrue(texte.toString("UTF-8").contains("Dubois Camille 2 x Décaféiné\nDubois Camille 7 x Ristretto\n"));
        assertEquals(0, commandes.getItemCount());

        format.select("Atom");
        // Switching back to Atom refills the list for the employee still selected at index 2,
        // orders 4 to 6.
        choisir(format, "Atom", format.getItemListeners());
        assertArrayEquals(new String[] {
            "Commande 4 : 2 x Décaféiné", "Commande 5 : 7 x Ristretto", "Commande 6 : 1 x Espresso" }, commandes.getItems());
    }

    @Test
    public void laFenetreSOuvreSansEmploye() throws Exception {
        GestionnaireCommandes.getUniqueInstance().getListeEmployes(); // the service opens and fills its database first
        // The URL default matches the one Connexion uses, so this is a second connection to the
        // very database the service reads; DB_CLOSE_DELAY=-1 keeps that in-memory database alive
        // across connections.
        try (Connection base = DriverManager.getConnection(System.getProperty("capsules.db", "jdbc:h2:mem:capsules;DB_CLOSE_DELAY=-1"));
                Statement st = base.createStatement()) {
            // commande rows refer to employees through id_employe, and they are deleted first.
            st.execute("DELETE FROM commande");
            st.execute("DELETE FROM employe");
            try {
                FrmMain frm = new FrmMain();
                assertEquals(0, composants(frm, List.class).get(0).getItemCount());
                assertEquals(0, composants(frm, List.class).get(1).getItemCount());
            } finally {
                // The script is rerun in finally so the other tests, which share this database,
                // find the test data again whatever the outcome.
                st.execute("RUNSCRIPT FROM 'classpath:/capsules.sql' CHARSET 'UTF-8'");
            }
        }
    }
}
