/*
 * Stand-in for Realm Java (io.realm.Realm). The served library needs a native library that is built
 * for Android devices only, so this class keeps the objects the app stores in memory, shared by
 * every instance in the process, and answers the queries, transactions and listeners the app uses.
 * Fields are read and written by reflection; @PrimaryKey and @Ignore come from the served
 * realm-annotations jar. As in Realm, getDefaultInstance() gives one reference-counted instance per
 * thread, one thread writes at a time, a transaction that throws is rolled back, and deleted
 * objects are removed from the lists and links that hold them.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings("unchecked")
public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Guards STORE and version. */
    static final Object LOCK = new Object();
    private static final Map<Class<?>, List<RealmObject>> STORE = new LinkedHashMap<>();
    /** Bumped on every change, so live results know when to run their query again. */
    static long version;

    /**
     * Only writers take this lock; the shared objects are read without it, so other threads see a
     * write's changes before commit and during a rollback, unlike Realm, where readers see only
     * committed versions.
     */
    private static final ReentrantLock WRITE = new ReentrantLock();
    private static Map<Class<?>, List<RealmObject>> undoStore;
    private static Map<RealmObject, Object[]> undoValues;

    private static final ThreadLocal<Realm> CURRENT = new ThreadLocal<>();
    private static final List<RealmResults<?>> WATCHED = new CopyOnWriteArrayList<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private int openCount = 1;

    private Realm() {
    }

    /**
     * No earlier Realm.init(Context) is needed here, whereas Realm throws IllegalStateException
     * from getDefaultInstance when init was not called.
     */
    public static Realm getDefaultInstance() {
        Realm realm = CURRENT.get();
        if (realm == null || realm.isClosed()) {
            realm = new Realm();
            CURRENT.set(realm);
        } else {
            realm.openCount++;
        }
        return realm;
    }

    @Override
    public void close() {
        if (openCount > 0 && --openCount == 0) {
            if (CURRENT.get() == this) {
                CURRENT.remove();
            }
            WATCHED.removeIf(results -> results.realm == this);
        }
    }

    public boolean isClosed() {
        return openCount == 0;
    }

    /** The in-memory store is always current, so there is nothing to advance. */
    public void refresh() {
        checkOpen();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (WRITE.isHeldByCurrentThread()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        checkOpen();
        if (WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE.lock();
        synchronized (LOCK) {
            undoStore = new HashMap<>();
            undoValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                undoStore.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject object : entry.getValue()) {
                    List<Field> fields = fields(object.getClass());
                    Object[] values = new Object[fields.size() * 2];
                    for (int i = 0; i < fields.size(); i++) {
                        Object value = get(fields.get(i), object);
                        values[2 * i] = value;
                        values[2 * i + 1] = value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : null;
                    }
                    undoValues.put(object, values);
                }
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (LOCK) {
            // Objects that the transaction linked to stored objects are stored too, as Realm does.
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            for (RealmObject object : allObjects()) {
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value instanceof RealmObject && !((RealmObject) value).managed) {
                        set(field, object, manage((RealmObject) value, done));
                    } else if (value instanceof RealmList) {
                        RealmList<Object> list = (RealmList<Object>) value;
                        for (int i = 0; i < list.size(); i++) {
                            Object element = list.get(i);
                            if (element instanceof RealmObject && !((RealmObject) element).managed) {
                                list.set(i, manage((RealmObject) element, done));
                            }
                        }
                    }
                }
            }
            version++;
            undoStore = null;
            undoValues = null;
        }
        WRITE.unlock();
        for (RealmResults<?> results : WATCHED) {
            results.notifyIfChanged();
        }
    }

    /**
     * Private in this stub, so the app can roll back only by throwing from executeTransaction; in
     * Realm, cancelTransaction is public.
     */
    private void cancelTransaction() {
        synchronized (LOCK) {
            for (RealmObject object : allObjects()) {
                if (!undoValues.containsKey(object)) {
                    object.deleted = true;
                }
            }
            STORE.clear();
            STORE.putAll(undoStore);
            for (Map.Entry<RealmObject, Object[]> entry : undoValues.entrySet()) {
                RealmObject object = entry.getKey();
                Object[] values = entry.getValue();
                List<Field> fields = fields(object.getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), object, values[2 * i]);
                    if (values[2 * i + 1] != null) {
                        RealmList<Object> list = (RealmList<Object>) values[2 * i];
                        list.clear();
                        list.addAll((List<?>) values[2 * i + 1]);
                    }
                }
                object.deleted = false;
            }
            version++;
            undoStore = null;
            undoValues = null;
        }
        WRITE.unlock();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        // If the class has a @PrimaryKey field, it keeps its default value here, whereas Realm
        // throws a RealmException and asks for createObject(Class, Object) instead.
        return create(clazz, null, false);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return create(clazz, primaryKeyValue, true);
    }

    private <E extends RealmObject> E create(Class<E> clazz, Object primaryKeyValue, boolean withKey) {
        checkInTransaction();
        synchronized (LOCK) {
            Field key = primaryKey(clazz);
            if (withKey && key != null && findByKey(clazz, key, primaryKeyValue) != null) {
                // Realm throws RealmPrimaryKeyConstraintException for a duplicate key; this stub
                // throws IllegalArgumentException instead.
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
            E object = newInstance(clazz);
            // A key value given for a class without a @PrimaryKey field is silently dropped here,
            // whereas Realm throws a RealmException.
            if (withKey && key != null) {
                set(key, object, coerce(key.getType(), primaryKeyValue));
            }
            store(object);
            return object;
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        synchronized (LOCK) {
            // For a class without a @PrimaryKey field, manage finds no match and stores a new copy
            // on each call, whereas Realm's copyToRealmOrUpdate throws IllegalArgumentException
            // for such a class.
            return (E) manage(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        synchronized (LOCK) {
            List<E> managed = new ArrayList<>();
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            for (E object : new ArrayList<>(toList(objects))) {
                managed.add((E) manage(object, done));
            }
            return managed;
        }
    }

    public void insertOrUpdate(RealmObject object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        copyToRealmOrUpdate((Iterable<RealmObject>) objects);
    }

    /** Detached copies: changing them changes nothing stored. */
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        synchronized (LOCK) {
            // Any object is copied here, even an unmanaged or deleted one, whereas Realm throws
            // IllegalArgumentException when the object is not a valid managed one.
            return (E) detach(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        synchronized (LOCK) {
            List<E> copies = new ArrayList<>();
            IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
            for (E object : toList(objects)) {
                copies.add((E) detach(object, done));
            }
            return copies;
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (LOCK) {
            List<RealmObject> stored = STORE.remove(clazz);
            if (stored != null) {
                remove(stored);
            }
        }
    }

    // ---- used by RealmObject, RealmQuery and RealmResults ----

    void checkOpen() {
        // Only the open count is checked, not the thread, so any thread may use or close this
        // instance, whereas Realm throws IllegalStateException when an instance is used from a
        // thread other than the one that opened it.
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    static void checkInTransaction() {
        if (!WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // Results compare as lists, so these go by identity.
    static void watch(RealmResults<?> results) {
        if (WATCHED.stream().noneMatch(r -> r == results)) {
            WATCHED.add(results);
        }
    }

    static void unwatch(RealmResults<?> results) {
        WATCHED.removeIf(r -> r == results);
    }

    static Handler handlerForThisThread() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** The stored objects of a class, in the order they were stored. Call with LOCK held. */
    static List<RealmObject> stored(Class<?> clazz) {
        List<RealmObject> list = STORE.get(clazz);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Removes these objects from the store and from every list and link that holds them. */
    static void remove(List<? extends RealmObject> objects) {
        synchronized (LOCK) {
            IdentityHashMap<RealmObject, Boolean> gone = new IdentityHashMap<>();
            for (RealmObject object : objects) {
                object.deleted = true;
                gone.put(object, true);
                List<RealmObject> list = STORE.get(object.getClass());
                if (list != null) {
                    list.removeIf(o -> o == object);
                }
            }
            for (RealmObject object : allObjects()) {
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value instanceof RealmObject && gone.containsKey(value)) {
                        set(field, object, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(gone::containsKey);
                    }
                }
            }
            version++;
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Equality as Realm queries see it: numbers compare by value whatever their boxed type. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    static boolean integral(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }

    // ---- internals ----

    private static List<RealmObject> allObjects() {
        List<RealmObject> all = new ArrayList<>();
        for (List<RealmObject> list : STORE.values()) {
            all.addAll(list);
        }
        return all;
    }

    private static void store(RealmObject object) {
        for (Field field : fields(object.getClass())) {
            if (RealmList.class.isAssignableFrom(field.getType()) && get(field, object) == null) {
                set(field, object, new RealmList<>());
            }
        }
        object.managed = true;
        STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        version++;
    }

    /** The stored object for this one: itself when stored, else the stored one with its primary key, updated, else a new stored copy. */
    private static RealmObject manage(RealmObject object, IdentityHashMap<Object, Object> done) {
        if (object.managed) {
            return object;
        }
        Object known = done.get(object);
        if (known != null) {
            return (RealmObject) known;
        }
        Class<? extends RealmObject> clazz = object.getClass();
        Field key = primaryKey(clazz);
        RealmObject target = key == null ? null : findByKey(clazz, key, get(key, object));
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(clazz);
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = manage((RealmObject) value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> copy = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    copy.add(element instanceof RealmObject ? manage((RealmObject) element, done) : element);
                }
                value = copy;
            } else if (value == null && RealmList.class.isAssignableFrom(field.getType())) {
                value = new RealmList<>();
            }
            set(field, target, value);
        }
        if (fresh) {
            store(target);
        } else {
            version++;
        }
        return target;
    }

    private static Object detach(Object value, IdentityHashMap<Object, Object> done) {
        if (value instanceof RealmObject) {
            Object known = done.get(value);
            if (known != null) {
                return known;
            }
            RealmObject copy = newInstance(((RealmObject) value).getClass());
            done.put(value, copy);
            for (Field field : fields(value.getClass())) {
                set(field, copy, detach(get(field, value), done));
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                copy.add(detach(element, done));
            }
            return copy;
        }
        return value;
    }

    private static RealmObject findByKey(Class<?> clazz, Field key, Object value) {
        List<RealmObject> list = STORE.get(clazz);
        if (list != null) {
            for (RealmObject object : list) {
                if (same(get(key, object), value)) {
                    return object;
                }
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The fields Realm stores: all but static, transient and @Ignore ones, up to RealmObject. */
    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object coerce(Class<?> type, Object value) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == short.class || type == Short.class) {
            return number.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return number.byteValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        return value;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A Realm model needs a no-argument constructor: " + clazz.getName(), e);
        }
    }

    private static <E> List<E> toList(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) {
            list.add(object);
        }
        return list;
    }
}
