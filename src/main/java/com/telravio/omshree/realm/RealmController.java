/*
 * Lazily creates one shared controller and routes every read and delete of favourites through the
 * default Realm. Reading returns live results of all stored rows, and removal deletes, inside one
 * write transaction, every row whose id matches. Realm must already be initialised with a default
 * configuration before getRealm is called.
 */
package com.telravio.omshree.realm;

import android.app.Activity;

import com.telravio.omshree.model.modelClass.offlineOneLiner;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The one controller through which the screens reach the default Realm to read and remove
 * favourite one-liners.
 */
public class RealmController {

    /**
     * Created on the first with call and kept for the life of the process.
     */
    private static RealmController instance;

    public static RealmController with(Activity activity) {
        if (instance == null) {
            instance = new RealmController();
        }
        return instance;
    }

    /**
     * Returns null until with has been called once.
     */
    public static RealmController getInstance() {
        return instance;
    }

    /**
     * Each call asks Realm for the default instance of the current thread.
     */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public RealmResults<offlineOneLiner> getOffLineList() {
        // The results are live: they follow later writes without another query.
        return getRealm().where(offlineOneLiner.class).findAll();
    }

    /**
     * Deletes the stored copy whose id is the given one-liner's.
     */
    public void removeOfflineOneLiner(offlineOneLiner oneLiner) {
        Realm realm = getRealm();
        RealmResults<offlineOneLiner> results = getOffLineList();
        // Realm rejects deletes outside a write transaction, so every delete happens between begin
        // and commit.
        realm.beginTransaction();
        // Walking from the end means a delete never shifts an index that is still to be visited,
        // and every row with the id is removed, duplicates included.
        for (int i = results.size() - 1; i >= 0; i--) {
            if (results.get(i).getId().equals(oneLiner.getId())) {
                results.deleteFromRealm(i);
            }
        }
        realm.commitTransaction();
    }
}
