package transport;

import java.util.ArrayList;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import modele.Commande;

/*
 * This class represents a list of Atom entries formatted as an Atom feed
 * document
 */

@XmlRootElement(name = "feed")
@XmlAccessorType(XmlAccessType.NONE)
public class AtomCommandes extends AtomConstruct{
    /**
     * Each order becomes a repeated entry element of the feed.
     */
    @XmlElement(name = "entry")
    private ArrayList<AtomCommande> entries;
    
    /**
     * Starts with an empty list rather than null.
     */
    public AtomCommandes() {
        this.entries = new ArrayList<AtomCommande>();
    }
    
    /**
     * The feed id and self link are baseURL. Every order is added as a full entry in list order,
     * so each carries content plus edit and delete links.
     */
    public AtomCommandes(String baseURL, ArrayList<Commande> alc) {
        this.entries = new ArrayList<AtomCommande>();
        
        // Entry id
        this.setId(baseURL);
                
        // Entry Title
        this.setTitle("Commandes");
                
        // Date modified
		this.setUpdated(Calendar.getInstance().getTime().toString());

        // Self reference
        this.addLink(new AtomLink("self", baseURL, "Atom+Xml"));

        // Add all commande entries
        for (Commande com : alc) {
            this.entries.add(new AtomCommande(baseURL, com, true));
        }
        
    }
    
    public ArrayList<AtomCommande> getEntries() {
        return this.entries;
    }
}
