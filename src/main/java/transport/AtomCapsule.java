package transport;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import modele.Capsule;

/**
 * Atom construct for the capsule
 */

@XmlRootElement(name = "entry")
@XmlAccessorType(XmlAccessType.NONE)
public class AtomCapsule extends AtomConstruct{
    /**
     * Access type NONE maps only annotated fields. content is set only for full entries, so
     * summary entries carry no content.
     */
    @XmlElement(name = "content")
    private Capsule content;
    
    /**
     * No-arg constructor used by JAXB when unmarshalling.
     */
    public AtomCapsule() {
        
    }
    
    /**
     * Example: baseURL "/capsules" and id 7 give id and edit link "/capsules/7" and delete link
     * "/capsules/7/delete". A summary entry gets only an alternate link.
     */
    public AtomCapsule(String baseURL, Capsule caps, boolean fullEntry) {
        
        String capsuleId = Integer.toString(caps.getId());
        // HTTP link to self
        String selfURL = baseURL+"/"+capsuleId;
        // Entry id
        this.setId(selfURL);
            
        // Entry Title
        this.setTitle("Capsule "+capsuleId);
            
        // Date modified
        this.setUpdated(Calendar.getInstance().getTime().toString());
            
        if (fullEntry) {
            // include the content
            this.content = caps;

            // add HTTP edit and delete links
            this.addLink(new AtomLink("edit", selfURL, "Atom+Xml"));
            this.addLink(new AtomLink("delete", selfURL+"/delete", "Atom+Xml"));
        } else {
            // add an alternate link
            this.addLink(new AtomLink("alternate", selfURL, "application/atom+xml"));
        }
    }
    
    public Capsule getContents() {
        return this.content;
    }
}
