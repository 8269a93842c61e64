/*
 * Realm keeps each instance as one stored row, with the same four fields as
 * modelOneLiner.OneLiner. It relies on the implicit no-argument constructor, which Realm needs in
 * order to build instances.
 */
package com.telravio.omshree.model.modelClass;

import io.realm.RealmObject;

/**
 * A one-liner stored as a favourite.
 */
public class offlineOneLiner extends RealmObject {

    /**
     * Not marked as a primary key, so two rows may share an id;
     * RealmController.removeOfflineOneLiner deletes every row that matches.
     */
    private String id;
    private String question;
    private String ans;
    private boolean offline;

    public String getId() {
        return id;
    }

    /**
     * On an object Realm already manages, the setters must run inside a write transaction.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAns() {
        return ans;
    }

    public void setAns(String ans) {
        this.ans = ans;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }
}
