// Stand-in for Realm's io.realm.RealmResults: a snapshot list of stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> rows) {
        super(rows);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>(this);
        sorted.sort(RealmQuery.comparator(fieldName, sortOrder));
        return sorted;
    }

    /**
     * Deletes without any write transaction, unlike Realm, which throws outside one.
     */
    public boolean deleteAllFromRealm() {
        for (E e : this) Realm.stored(e, true);
        boolean had = !isEmpty();
        clear();
        return had;
    }
}
