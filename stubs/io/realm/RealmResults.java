/*
 * Stand-in for Realm's RealmResults: the objects a query found, in the order they were stored.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Removes the object at location from these results and from its Realm.
     */
    public void deleteFromRealm(int location) {
        // Needs no transaction here, unlike Realm; the file changes only at the next commit.
        realm.objects.remove(items.remove(location));
    }
}
