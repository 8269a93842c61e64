/*
 * Stand-in for Realm's database (Realm Java's old API, not served, and needing native libraries
 * that no JVM here loads). One Realm a file keeps its objects in a list; each commit writes the
 * list, with the schema version, to the configuration's file, so the objects outlive the process.
 * A file of another schema version is dropped when the configuration allows it.
 */
package io.realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static RealmConfiguration defaultConfiguration;
    private static final Map<File, Realm> open = new HashMap<>();

    private final RealmConfiguration configuration;
    final List<RealmObject> objects = new ArrayList<>();

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Every thread gets the same instance here, while Realm gives each thread its own.
     */
    public static synchronized Realm getDefaultInstance() {
        Realm realm = open.get(defaultConfiguration.file);
        if (realm == null) {
            realm = new Realm(defaultConfiguration);
            open.put(defaultConfiguration.file, realm);
        }
        return realm;
    }

    @SuppressWarnings("unchecked")
    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        if (!configuration.file.exists()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(configuration.file))) {
            if (in.readLong() == configuration.schemaVersion) {
                objects.addAll((List<RealmObject>) in.readObject());
            } else if (!configuration.deleteRealmIfMigrationNeeded) {
                throw new IllegalStateException("Migration is needed for " + configuration.file);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + configuration.file, e);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    /**
     * Does nothing here, while Realm starts the write transaction that its writes and deletes
     * need.
     */
    public void beginTransaction() {
    }

    /**
     * Adds the object itself and needs no transaction, while Realm requires one and returns a
     * managed copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        objects.add(object);
        return object;
    }

    public void commitTransaction() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(configuration.file))) {
            out.writeLong(configuration.schemaVersion);
            out.writeObject(new ArrayList<>(objects));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + configuration.file, e);
        }
    }
}
