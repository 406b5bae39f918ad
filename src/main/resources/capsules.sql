-- Tables and data of the capsule orders, run when the database is first opened.
CREATE TABLE IF NOT EXISTS employe (
    id INT PRIMARY KEY,
    nom VARCHAR(50) NOT NULL,
    prenom VARCHAR(50) NOT NULL
);

CREATE TABLE IF NOT EXISTS capsule (
    id INT PRIMARY KEY,
    nom VARCHAR(50) NOT NULL
);

CREATE TABLE IF NOT EXISTS commande (
    id INT PRIMARY KEY,
    id_employe INT NOT NULL REFERENCES employe(id),
    id_capsule INT NOT NULL REFERENCES capsule(id),
    quantite INT NOT NULL
);

MERGE INTO employe KEY (id) VALUES
    (1, 'Martin', 'Julie'),
    (2, 'Bernard', 'Luc'),
    (3, 'Dubois', 'Camille'),
    (4, 'Thomas', 'Hugo'),
    (5, 'Robert', 'Léa'),
    (6, 'Richard', 'Louis'),
    (7, 'Petit', 'Chloé'),
    (8, 'Durand', 'Nathan'),
    (9, 'Leroy', 'Manon'),
    (10, 'Moreau', 'Théo'),
    (11, 'Simon', 'Inès'),
    (12, 'Laurent', 'Paul'),
    (13, 'D''Arcy', 'Margaux'),
    (14, 'Michel', 'Hélène'),
    (15, 'Garcia', 'Jules'),
    (16, 'David', 'Sarah'),
    (17, 'Bertrand', 'Noé'),
    (18, 'Roux', 'Emma'),
    (19, 'Vincent', 'Adam'),
    (20, 'Fournier', 'Zoé');

MERGE INTO capsule KEY (id) VALUES
    (1, 'Ristretto'),
    (2, 'Espresso'),
    (3, 'Lungo'),
    (4, 'Décaféiné');

MERGE INTO commande KEY (id) VALUES
    (1, 1, 1, 3),
    (2, 1, 3, 10),
    (3, 2, 2, 5),
    (4, 3, 4, 2),
    (5, 3, 1, 7),
    (6, 3, 2, 1),
    (7, 5, 3, 4),
    (8, 8, 2, 6),
    (9, 13, 1, 2),
    (10, 13, 4, 8);
