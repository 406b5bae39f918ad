package webServices;

import java.net.URI;

import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

/**
 * Start of the web service: publishes webServices_2 at the base URI given by the system property
 * capsules.url (default http://localhost:8080/, which must end with "/"). The server's threads keep
 * it serving after main returns, until the process is stopped.
 */
public class Serveur {

    public static void main(String[] args) {
        URI baseURI = URI.create(System.getProperty("capsules.url", "http://localhost:8080/"));
        JdkHttpServerFactory.createHttpServer(baseURI, new ResourceConfig(webServices_2.class));
        System.out.println("Service publié à " + baseURI);
    }
}
