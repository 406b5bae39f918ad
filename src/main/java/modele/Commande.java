package modele;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * An employee's order of a quantity of one capsule kind; the content of an AtomCommande entry.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class Commande {
    @XmlElement(name = "id")
    private int id;

    @XmlElement(name = "employe")
    private Employe employe;

    @XmlElement(name = "capsule")
    private Capsule capsule;

    @XmlElement(name = "quantite")
    private int quantite;

    /**
     * No-arg constructor used by JAXB when unmarshalling.
     */
    public Commande() {

    }

    public Commande(int id, Employe employe, Capsule capsule, int quantite) {
        this.id = id;
        this.employe = employe;
        this.capsule = capsule;
        this.quantite = quantite;
    }

    public Employe getEmploye() {
        return this.employe;
    }

    /**
     * The order as one line of text, for example "3 x Ristretto".
     */
    public String toStringTxt() {
        return this.quantite + " x " + this.capsule.getNom();
    }

    /**
     * The row shown in the client's orders list, for example "Commande 4 : 3 x Ristretto".
     */
    @Override
    public String toString() {
        return "Commande " + this.id + " : " + toStringTxt();
    }
}
