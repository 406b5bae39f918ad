/*
 * Checks that an Atom feed of capsules marshals to the expected XML and comes through a JAXB round
 * trip unchanged.
 */
package transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import modele.Capsule;

public class AtomCapsulesTest {

    @Test
    public void unFluxDeCapsulesFaitLAllerRetour() throws Exception {
        JAXBContext contexte = JAXBContext.newInstance(AtomCapsules.class);
        AtomCapsules flux = new AtomCapsules("http://h/capsules",
                new ArrayList<Capsule>(Arrays.asList(new Capsule(1, "Ristretto"), new Capsule(2, "Lungo"))));
        StringWriter xml = new StringWriter();
        contexte.createMarshaller().marshal(flux, xml);
        // These contains checks also fix the element order: id, title, the links, then content,
        // because AtomConstruct's fields are marshalled before those of the subclass.
        assertTrue(xml.toString().contains("<entry><id>http://h/capsules/2</id><title>Capsule 2</title>"));
        assertTrue(xml.toString().contains("<link rel=\"edit\" href=\"http://h/capsules/2\" type=\"Atom+Xml\"/>"
                + "<link rel=\"delete\" href=\"http://h/capsules/2/delete\" type=\"Atom+Xml\"/>"
                + "<content><id>2</id><nom>Lungo</nom></content></entry>"));

        AtomCapsules relu = (AtomCapsules) contexte.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        assertEquals(2, relu.getEntries().size());
        assertEquals(1, relu.getEntries().get(0).getContents().getId());
        assertEquals("Lungo", relu.getEntries().get(1).getContents().getNom());
        StringWriter xmlRelu = new StringWriter();
        contexte.createMarshaller().marshal(relu, xmlRelu);
        // Marshalling the reread feed must give identical XML, so unmarshalling drops or reorders
        // nothing, links included.
        assertEquals(xml.toString(), xmlRelu.toString());
    }
}
