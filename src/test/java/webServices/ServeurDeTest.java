package webServices;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Starts the web service once for all the tests, as Serveur starts it, on a free port; the
 * client reads the same capsules.url setting.
 */
public class ServeurDeTest {
    private static String url;

    public static synchronized String demarrer() throws IOException {
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                url = "http://localhost:" + socket.getLocalPort() + "/";
            }
            System.setProperty("capsules.url", url);
            Serveur.main(new String[0]);
        }
        return url;
    }
}
