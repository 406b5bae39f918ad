/*
 * Builds the Atom feed of all employees that JAXB writes as a feed root element. Each Employe
 * becomes a full AtomEmploye, in the order of the given list. FrmMain maps list rows to employees
 * by that same position.
 */
package transport;

import java.util.ArrayList;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import modele.Employe;

@XmlRootElement(name = "feed")
@XmlAccessorType(XmlAccessType.NONE)
public class AtomEmployes extends AtomConstruct {
    @XmlElement(name = "entry")
    private ArrayList<AtomEmploye> entries;
    
    /**
     * Starts with an empty entry list when JAXB builds the object.
     */
    public AtomEmployes() {
        this.entries = new ArrayList<AtomEmploye>();
    }
    
    public AtomEmployes(String baseURL, ArrayList<Employe> listeEmploye) {
        this.entries = new ArrayList<AtomEmploye>();

        // Entry id
        // feed page address
        this.setId(baseURL);
        
        // Entry Title
        this.setTitle("Employes");
        
        // Date modified
        this.setUpdated(Calendar.getInstance().getTime().toString());
        
        // Self reference
        this.addLink(new AtomLink("self", baseURL, "Atom+Xml"));
        
        // Add all employee entries
        for(Employe e : listeEmploye) {
            // Entries are always full and keep the input order; an empty input list gives a feed
            // with no entries.
            this.entries.add(new AtomEmploye(baseURL, e, true));
        }
    }
    
    public ArrayList<AtomEmploye> getEntries() {
        return this.entries;
    }
}
