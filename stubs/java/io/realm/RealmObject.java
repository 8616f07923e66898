/*
 * Stand-in for Realm Java's io.realm.RealmObject, the base class of the app's stored models (see
 * io.realm.Realm for the in-memory store). An object is managed once the store holds it and stays
 * valid until it is deleted.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject {

    transient boolean managed;
    transient boolean deleted;

    public final boolean isValid() {
        return !deleted;
    }

    public boolean isManaged() {
        return managed;
    }

    public final void deleteFromRealm() {
        if (!managed) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        Realm.checkInTransaction();
        Realm.remove(Collections.singletonList(this));
    }

    /** No object listeners can be added here, so there is none to remove. */
    public final void removeAllChangeListeners() {
    }
}
