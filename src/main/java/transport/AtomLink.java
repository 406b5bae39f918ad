/*
 * Carries one Atom link as three XML attributes; the fields have no getters or setters, so only
 * this constructor or JAXB sets them.
 */
package transport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Atom link element: rel, href and type are its attributes.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class AtomLink {
    @XmlAttribute(name = "rel")
    private String rel;

    @XmlAttribute(name = "href")
    private String href;

    @XmlAttribute(name = "type")
    private String type;

    /**
     * JAXB needs this no-argument constructor to create links.
     */
    public AtomLink() {

    }

    public AtomLink(String rel, String href, String type) {
        this.rel = rel;
        this.href = href;
        this.type = type;
    }
}
