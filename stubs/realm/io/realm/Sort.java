// Stand-in for Realm's io.realm.Sort (sort order of the in-memory store).
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
