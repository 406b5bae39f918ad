package base;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The one connection to the H2 database shared by the DAOs. Its URL is the system property
 * capsules.db, by default an in-memory database; capsules.sql creates and fills the tables when
 * the connection is first opened.
 */
class Connexion {
    private static Connection connexion;

    static synchronized Connection getConnexion() throws SQLException {
        if (connexion == null) {
            connexion = DriverManager.getConnection(
                    System.getProperty("capsules.db", "jdbc:h2:mem:capsules;DB_CLOSE_DELAY=-1"));
            try (Statement st = connexion.createStatement()) {
                st.execute("RUNSCRIPT FROM 'classpath:/capsules.sql' CHARSET 'UTF-8'");
            }
        }
        return connexion;
    }
}
