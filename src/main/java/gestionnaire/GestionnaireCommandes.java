/*
 * Client side of the orders web service. One lazily created instance holds a WebTarget at the
 * configured base URL. Its three calls fetch the employee list as an Atom feed, one employee's
 * orders as an Atom feed, or the same orders as plain text.
 */
package gestionnaire;

import java.io.BufferedReader;
import java.io.StringReader;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;

import modele.Employe;

import transport.AtomCommandes;
import transport.AtomEmploye;
import transport.AtomEmployes;

/**
 * Client of the web service, at the base URL given by the system property capsules.url (default
 * http://localhost:8080/). One instance serves the whole program.
 */
public class GestionnaireCommandes {
    private static GestionnaireCommandes uniqueInstance;
    private final WebTarget service;

    private GestionnaireCommandes() {
        // The URL is read only when the first instance is built, so later changes to capsules.url
        // do not reach this client.
        service = ClientBuilder.newClient().target(System.getProperty("capsules.url", "http://localhost:8080/"));
    }

    /**
     * Synchronized so that two threads asking first at the same moment cannot each build an
     * instance.
     */
    public static synchronized GestionnaireCommandes getUniqueInstance() {
        if (uniqueInstance == null) {
            uniqueInstance = new GestionnaireCommandes();
        }
        return uniqueInstance;
    }

    public AtomEmployes getListeEmployes() {
        return service.path("ListeEmployes").request(MediaType.APPLICATION_ATOM_XML).get(AtomEmployes.class);
    }

    public AtomCommandes getListeCommandesEmploye(Employe e) {
        // This is a PUT, not a GET: the employee travels in the request body wrapped as an Atom
        // entry, and the reply is read back as a feed of orders.
        return service.path("ListeCommandeEmploye").request(MediaType.APPLICATION_ATOM_XML)
                .put(Entity.entity(new AtomEmploye(e), MediaType.APPLICATION_ATOM_XML), AtomCommandes.class);
    }

    /**
     * The employee's orders as text, one line per order.
     */
    public BufferedReader getListeCommandesEmployeTxt(Employe e) {
        // Only the employee id is sent, as plain text. The whole reply is read into one String
        // before the reader wraps it.
        String texte = service.path("ListeCommandeEmploye").request(MediaType.TEXT_PLAIN)
                .put(Entity.text(Integer.toString(e.getId())), String.class);
        return new BufferedReader(new StringReader(texte));
    }
}
