/*
 * Stand-in for Realm Java's io.realm.RealmResults: the live answer to a query over the in-memory
 * store (see io.realm.Realm). The query runs again whenever the store has changed; iterators walk a
 * snapshot. Change listeners are called on the registering thread's looper after a commit that
 * changes which objects the results hold.
 */
package io.realm;

import android.os.Handler;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Results cache the matching objects per store version, rebuilding and re-sorting them under
 * Realm.LOCK only after a commit bumps Realm.version. Change detection compares the held objects
 * by identity and order against the last delivered list.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    final Realm realm;
    private final Class<E> clazz;
    private final List<List<Object[]>> groups;
    private final String sortField;
    private final Sort sortOrder;

    private List<E> rows;
    private long rowsVersion = -1;

    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private Handler handler;
    private List<E> delivered;

    RealmResults(Realm realm, Class<E> clazz, List<List<Object[]>> groups, String sortField, Sort sortOrder) {
        this.realm = realm;
        this.clazz = clazz;
        this.groups = groups;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private List<E> rows() {
        synchronized (Realm.LOCK) {
            if (rowsVersion != Realm.version) {
                List<E> found = new ArrayList<>();
                for (RealmObject object : Realm.stored(clazz)) {
                    if (RealmQuery.matches(object, groups)) {
                        found.add((E) object);
                    }
                }
                if (sortField != null) {
                    Field field = Realm.field(clazz, sortField);
                    Comparator<E> byField = (a, b) -> compare(Realm.get(field, a), Realm.get(field, b));
                    found.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
                }
                rows = found;
                rowsVersion = Realm.version;
            }
            return rows;
        }
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public E first() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(0);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Realm.field(clazz, fieldName);
        return new RealmResults<>(realm, clazz, groups, fieldName, sortOrder);
    }

    /** The largest value of a numeric field, as a Long or a Double; null when there are no results. */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Number max = null;
        for (E object : rows()) {
            Number value = (Number) Realm.get(field, object);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        return Realm.integral(max) ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    public boolean deleteAllFromRealm() {
        Realm.checkInTransaction();
        List<E> current = new ArrayList<>(rows());
        Realm.remove(current);
        return !current.isEmpty();
    }

    // Unlike Realm, which rejects a null listener, this stub adds any listener without a check.
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (handler == null) {
            handler = Realm.handlerForThisThread();
        }
        if (listeners.isEmpty()) {
            delivered = new ArrayList<>(rows());
        }
        listeners.add(listener);
        Realm.watch(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        Realm.unwatch(this);
    }

    /** Called after each commit: tells the listeners when the objects held have changed. */
    void notifyIfChanged() {
        // Unlike Realm, which also notifies when a held object's fields change, this stub notifies
        // only when the set or order of held objects changes.
        List<E> current = new ArrayList<>(rows());
        boolean changed = delivered == null || current.size() != delivered.size();
        for (int i = 0; !changed && i < current.size(); i++) {
            changed = current.get(i) != delivered.get(i);
        }
        if (changed) {
            delivered = current;
            handler.post(() -> {
                for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
                    listener.onChange(this);
                }
            });
        }
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Realm.integral(a) && Realm.integral(b)
                    ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
