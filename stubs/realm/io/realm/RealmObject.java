// Stand-in for Realm's io.realm.RealmObject: base of the models kept in the in-memory store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!Realm.stored(object, true)) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Realm.stored(object, false);
    }
}
