/*
 * Stand-in for Realm's RealmConfiguration: names the file, in the app's files folder, that the
 * stand-in Realm keeps its objects in, and the schema version they were written with.
 */
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    final File file;
    final long schemaVersion;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        file = new File(builder.context.getFilesDir(), builder.name);
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final Context context;
        private String name = "default.realm";
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder name(String name) {
            // Takes any name here, while Realm rejects a null or empty one.
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // A negative version is kept here, while Realm rejects it.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
