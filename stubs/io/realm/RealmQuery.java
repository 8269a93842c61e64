/*
 * Stand-in for Realm's RealmQuery: the stored objects of one class.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> type;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmResults<E> findAll() {
        // A snapshot taken now, while Realm's results update as the data changes.
        List<E> found = new ArrayList<>();
        for (RealmObject object : realm.objects) {
            if (type.isInstance(object)) {
                found.add(type.cast(object));
            }
        }
        return new RealmResults<>(realm, found);
    }
}
