/*
 * Stand-in for Realm Java's io.realm.RealmChangeListener: called on the registering thread's looper
 * after a commit changes a RealmResults it watches (see io.realm.Realm).
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
