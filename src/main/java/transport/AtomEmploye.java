/*
 * Wraps one Employe as an Atom entry that JAXB writes as an entry element with a content child. A
 * full entry carries the employee and a "detail" link to its order list, on the same path
 * AtomCommande uses for its ids. Example: id 12 gives self baseURL + "/12", detail baseURL +
 * "/ListeCommandeEmploye/12" and delete baseURL + "/12/delete".
 */
package transport;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import modele.Employe;

@XmlRootElement(name = "entry")
@XmlAccessorType(XmlAccessType.NONE)
public class AtomEmploye extends AtomConstruct {
    @XmlElement(name = "content")
    private Employe content;
    
    public AtomEmploye() {
        
    }
    
    public AtomEmploye(String baseURL, Employe emp, boolean fullEntry) {
        
        // The numeric id, turned into a string once, feeds the self URL, the title and the detail
        // link.
        String employeID = Integer.toString(emp.getId());
        // HTTP link to self
        String selfURL = baseURL+"/"+employeID;
            
        // Entry id
        this.setId(selfURL);
            
        // Entry Title
        this.setTitle("Employe "+employeID);
            
        // Date modified
        this.setUpdated(Calendar.getInstance().getTime().toString());
            
        // A short entry gets only an alternate link and no content, so getContents returns null
        // for it.
        if (fullEntry) {
            // include the content
            this.content = emp;
            // add a link to the employee's orders
            this.addLink(new AtomLink("detail", baseURL+"/ListeCommandeEmploye/"+employeID, "Atom+Xml"));
            
            // add HTTP edit and delete links
            this.addLink(new AtomLink("edit", selfURL, "Atom+Xml"));
            this.addLink(new AtomLink("delete", selfURL+"/delete", "Atom+Xml"));
        } else {
            // add an alternate link
            this.addLink(new AtomLink("alternate", selfURL, "application/atom+xml"));
        }
    }
    
    /**
     * Sets title, date and content but no id and no links, unlike the URL-based constructor.
     */
    public AtomEmploye(Employe e) {
        String employeID = Integer.toString(e.getId());

        // Entry Title
        this.setTitle("Employe "+employeID);

        // Date modified
        this.setUpdated(Calendar.getInstance().getTime().toString());
        
        this.content = e;
    }
    
    /**
     * FrmMain reads the employee name through this, so it must not be null for entries in a list
     * feed.
     */
    public Employe getContents() {
        return this.content;
    }
}
