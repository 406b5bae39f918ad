/*
 * Holds an employee's id, nom and prenom, set either by the three-argument constructor from a
 * database row or by JAXB from the matching XML elements, with only the annotated fields bound.
 */
package modele;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * An employee who orders capsules; the content of an AtomEmploye entry.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class Employe {
    @XmlElement(name = "id")
    private int id;

    @XmlElement(name = "nom")
    private String nom;

    @XmlElement(name = "prenom")
    private String prenom;

    /**
     * JAXB needs this no-argument constructor to build instances when unmarshalling.
     */
    public Employe() {

    }

    public Employe(int id, String nom, String prenom) {
        this.id = id;
        this.nom = nom;
        this.prenom = prenom;
    }

    public int getId() {
        return this.id;
    }

    public String getNom() {
        return this.nom;
    }

    public String getPrenom() {
        return this.prenom;
    }
}
