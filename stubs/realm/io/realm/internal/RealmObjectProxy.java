// Stand-in for Realm's generated-proxy marker io.realm.internal.RealmObjectProxy.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
