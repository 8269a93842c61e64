/*
 * Stand-in for Realm's RealmObject (Realm Java's old API, not served, and needing native libraries
 * that no JVM here loads). A stored object is kept by the stand-in Realm and written to its file.
 */
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {
}
