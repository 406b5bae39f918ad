package transport;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Common part of every Atom feed and entry: id, title, date and links, marshalled in that order
 * before the elements of the subclass.
 */
@XmlAccessorType(XmlAccessType.NONE)
public abstract class AtomConstruct {
    @XmlElement(name = "id")
    private String id;

    @XmlElement(name = "title")
    private String title;

    @XmlElement(name = "updated")
    private String updated;

    /**
     * One link element per link added, in the order they were added.
     */
    @XmlElement(name = "link")
    private ArrayList<AtomLink> links = new ArrayList<AtomLink>();

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void addLink(AtomLink link) {
        this.links.add(link);
    }
}
