/*
 * Stand-in for Realm Java's io.realm.Sort: the order RealmResults.sort uses (see io.realm.Realm).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
