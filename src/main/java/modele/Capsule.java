/*
 * Holds one capsule kind's id and name, marshalled as id and nom elements; access type NONE binds
 * only the annotated fields and leaves the getters unmapped.
 */
package modele;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * A kind of coffee capsule; the content of an AtomCapsule entry.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class Capsule {
    @XmlElement(name = "id")
    private int id;

    @XmlElement(name = "nom")
    private String nom;

    /**
     * JAXB needs this no-argument constructor to build instances when unmarshalling.
     */
    public Capsule() {

    }

    public Capsule(int id, String nom) {
        this.id = id;
        this.nom = nom;
    }

    public int getId() {
        return this.id;
    }

    public String getNom() {
        return this.nom;
    }
}
