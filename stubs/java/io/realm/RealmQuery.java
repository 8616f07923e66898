/*
 * Stand-in for Realm Java's io.realm.RealmQuery over the in-memory store (see io.realm.Realm).
 * Conditions are joined by AND; or() starts another group of them, so a.or().b.c means a OR (b AND c).
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    final Realm realm;
    final Class<E> clazz;
    /** Groups joined by OR of conditions joined by AND; a condition is a field and the values it may have. */
    private final List<List<Object[]>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return in(fieldName, new Object[]{value});
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        Realm.field(clazz, fieldName);
        groups.get(groups.size() - 1).add(new Object[]{fieldName, values.clone()});
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<List<Object[]>> frozen = new ArrayList<>();
        for (List<Object[]> group : groups) {
            frozen.add(new ArrayList<>(group));
        }
        return new RealmResults<>(realm, clazz, frozen, null, Sort.ASCENDING);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public Number max(String fieldName) {
        return findAll().max(fieldName);
    }

    static boolean matches(Object object, List<List<Object[]>> groups) {
        for (List<Object[]> group : groups) {
            boolean all = true;
            for (Object[] condition : group) {
                Object value = Realm.get(Realm.field(object.getClass(), (String) condition[0]), object);
                boolean any = false;
                for (Object wanted : (Object[]) condition[1]) {
                    any |= Realm.same(value, wanted);
                }
                if (!any) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }
}
