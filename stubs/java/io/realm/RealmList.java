/*
 * Stand-in for Realm Java's io.realm.RealmList: the list type of the models' to-many fields (see
 * io.realm.Realm). A plain list; the store replaces the objects in it by stored ones on commit and
 * removes deleted ones from it.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }
}
