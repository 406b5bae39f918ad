/*
 * Calls the running service over raw HTTP and checks the exact text it returns for each media
 * type. It covers Atom and HTML employee lists, Atom and plain-text order lists fetched by PUT,
 * and HTML order pages fetched by GET with the id in the path. It relies on the fixed test data:
 * 20 employees, employee 3 with three orders and employee 4 with none.
 */
package webServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServeurTest {
    private static String url;
    private static WebTarget service;

    @BeforeClass
    public static void demarrer() throws Exception {
        url = ServeurDeTest.demarrer();
        service = ClientBuilder.newClient().target(url);
    }

    private static int compter(String texte, String motif) {
        // Counts matches by splitting, where motif is a regular expression. The limit -1 keeps
        // trailing empty strings so a match at the very end still counts: "x<entry>" splits into
        // two parts, giving 1, where the default limit would give 0.
        return texte.split(motif, -1).length - 1;
    }

    /**
     * The entry is sent as a raw string, so the test decides exactly which XML the service
     * receives.
     */
    private static String commandesAtom(String entree) {
        return service.path("ListeCommandeEmploye").request(MediaType.APPLICATION_ATOM_XML)
                .put(Entity.entity(entree, MediaType.APPLICATION_ATOM_XML), String.class);
    }

    private static String commandesHtml(int id) {
        return service.path("ListeCommandeEmploye/" + id).request(MediaType.TEXT_HTML).get(String.class);
    }

    @Test
    public void listeEmployesAtom() {
        String flux = service.path("ListeEmployes").request(MediaType.APPLICATION_ATOM_XML).get(String.class);
        assertEquals(20, compter(flux, "<entry>"));
        // Each employee's detail link points to Employes/ListeCommandeEmploye/<id> under the base
        // URL.
        assertTrue(flux.contains("<link rel=\"detail\" href=\"" + url + "Employes/ListeCommandeEmploye/1\" type=\"Atom+Xml\"/>"));
        assertTrue(flux.contains("<content><id>1</id><nom>Martin</nom><prenom>Julie</prenom></content>"));
    }

    @Test
    public void listeEmployesHtmlAvecNomEchappe() {
        String page = service.path("ListeEmployes").request(MediaType.TEXT_HTML).get(String.class);
        assertTrue(page.startsWith("<HTML>Martin <a href='" + url + "ListeCommandeEmploye/1'>detail</a> <a href='"
                + url + "ListeCommandeEmploye/1/edit'>edit</a> <a href='" + url + "ListeCommandeEmploye/1/delete'>delete</a><br />"));
        assertEquals(20, compter(page, ">delete</a>"));
        // The apostrophe in a name must come out as &#39; in the HTML, never as a bare quote.
        assertTrue(page.contains("D&#39;Arcy <a"));
        assertFalse(page.contains("D'Arcy"));
    }

    @Test
    public void commandesAtomDUnEmployeAvecEtSansCommande() {
        // Employee 3 gets three entries. Employee 4 gets a feed that still has its Commandes title
        // but no entry at all.
        String flux = commandesAtom("<entry><content><id>3</id><nom>Dubois</nom><prenom>Camille</prenom></content></entry>");
        assertEquals(3, compter(flux, "<entry>"));
        assertTrue(flux.contains("<capsule><id>1</id><nom>Ristretto</nom></capsule><quantite>7</quantite>"));
        String vide = commandesAtom("<entry><content><id>4</id><nom>Thomas</nom><prenom>Hugo</prenom></content></entry>");
        assertTrue(vide.contains("<title>Commandes</title>"));
        assertFalse(vide.contains("<entry>"));
    }

    @Test
    public void commandesTexte() {
        String texte = service.path("ListeCommandeEmploye").request(MediaType.TEXT_PLAIN)
                .put(Entity.text("3"), String.class);
        // Every line ends with a newline, the last one included.
        assertEquals("Dubois Camille 2 x Décaféiné\nDubois Camille 7 x Ristretto\nDubois Camille 1 x Espresso\n", texte);
    }

    @Test
    public void commandesHtmlEtLiensAuxExtremites() {
        // At the ends of the id range, Previous for employee 1 and Next for employee 20 have an
        // empty href. An employee without orders shows "Aucune commande" but keeps both neighbour
        // links.
        assertEquals("<HTML>Martin 3 x Ristretto<br />Martin 10 x Lungo<br /><br /><a href=''>Previous</a> <a href='"
                + url + "ListeCommandeEmploye/2'>Next</a></HTML>", commandesHtml(1));
        assertEquals("<HTML>Aucune commande <br /><br /><a href='" + url + "ListeCommandeEmploye/3'>Previous</a> <a href='"
                + url + "ListeCommandeEmploye/5'>Next</a></HTML>", commandesHtml(4));
        assertTrue(commandesHtml(20).endsWith("<a href='" + url + "ListeCommandeEmploye/19'>Previous</a> <a href=''>Next</a></HTML>"));
    }
}
