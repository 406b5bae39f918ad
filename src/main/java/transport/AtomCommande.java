/*
 * Wraps one Commande as an Atom entry that JAXB writes as an entry element with a content child.
 * The id is built from the ordering employee's id only, so every order of one employee gets the
 * same id and links. Example: employee 7 gives the id baseURL + "/ListeCommandeEmploye/7" and the
 * delete link baseURL + "/ListeCommandeEmploye/7/delete".
 */
package transport;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import modele.Commande;

@XmlRootElement(name = "entry")
@XmlAccessorType(XmlAccessType.NONE)
public class AtomCommande extends AtomConstruct{
    @XmlElement(name = "content")
    private Commande content;
    
    /**
     * No-argument constructor for JAXB; content stays null until unmarshalling fills it.
     */
    public AtomCommande() {
        
    }
    
    public AtomCommande(String baseURL, Commande coma, boolean fullEntry) {
        
        // HTTP link to self
        String selfURL = baseURL+"/ListeCommandeEmploye/"+coma.getEmploye().getId();
            
        // Entry id
        this.setId(selfURL);
            
        // Entry Title
        this.setTitle("Comande Employe "+coma.getEmploye().getId());
            
        // Date modified
        this.setUpdated(Calendar.getInstance().getTime().toString());
            
        // A short entry (fullEntry false) carries no content, so getContents returns null for it.
        if (fullEntry) {
            // include the content
            this.content = coma;
            
            // add HTTP edit and delete links
            this.addLink(new AtomLink("edit", selfURL, "Atom+Xml"));
            this.addLink(new AtomLink("delete", selfURL+"/delete", "Atom+Xml"));
        } else {
            // add an alternate link
            this.addLink(new AtomLink("alternate", selfURL, "application/atom+xml"));
        }
    }
    
    /**
     * Sets only the content; no id, title, date or links are filled in.
     */
    public AtomCommande(Commande ac){
        this.content = ac;
    }
    
    public Commande getContents() {
        return this.content;
    }
}
