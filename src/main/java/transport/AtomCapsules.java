package transport;

import java.util.ArrayList;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import modele.Capsule;

/*
 * This class represents a list of Atom entries formatted as an Atom feed
 * document
 */

@XmlRootElement(name = "feed")
@XmlAccessorType(XmlAccessType.NONE)
public class AtomCapsules extends AtomConstruct {
    /**
     * Each capsule becomes a repeated entry element of the feed.
     */
    @XmlElement(name = "entry")
    private ArrayList<AtomCapsule> entries;

    // Default constructor for JAXB
    public AtomCapsules() {
        this.entries = new ArrayList<AtomCapsule>();
    }

    /**
     * The feed id and self link are baseURL itself. Every capsule becomes a full entry under the
     * same baseURL, so entry ids are baseURL/capsuleId. An empty list yields a feed with no
     * entries.
     */
    public AtomCapsules(String baseURL, ArrayList<Capsule> listeCapsules) {
        this.entries = new ArrayList<AtomCapsule>();

        // Entry id
        this.setId(baseURL);

        // Entry Title
        this.setTitle("Capsules");

        // Date modified
		this.setUpdated(Calendar.getInstance().getTime().toString());

        // Self reference
        this.addLink(new AtomLink("self", baseURL, "Atom+Xml"));

        // Add all capsule entries
		for (Capsule c : listeCapsules) {
            this.entries.add(new AtomCapsule(baseURL, c, true));
        }

    }

    public ArrayList<AtomCapsule> getEntries() {
        return this.entries;
    }
}
