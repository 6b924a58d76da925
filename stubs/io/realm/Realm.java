/*
 * Every Realm handle shares the static Store that init creates, and each handle checks only that
 * it is open and used on the thread that made it. Unlike Realm, which works through generated
 * proxies and native tables, this stub reads and writes model fields by reflection. copyToRealm
 * walks an object's fields and lists, storing each linked model once and matching primary keys
 * with same. beginTransaction waits for any other writing thread, then snapshots every field and
 * list of every stored object. Cancel rebuilds the tables from that snapshot, so objects added
 * during the transaction count as removed.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

/**
 * Stand-in for Realm's Realm: a handle on the one in-memory object store of the process. The
 * store keeps the very objects it is given; writes need a transaction, which cancel rolls back.
 */
public class Realm implements Closeable {
    private static Store current;

    final long threadId = Thread.currentThread().getId();
    final Store store;
    final RealmSchema schema = new RealmSchema(this);
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    /** Starts a new empty store; a later call replaces it. */
    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        current = new Store(new File(context.getFilesDir(), "default.realm").getPath());
    }

    public static Realm getDefaultInstance() {
        // Each call makes a new handle on the shared store; Realm instead hands back its cached,
        // reference-counted instance for the thread.
        return new Realm(store());
    }

    static synchronized Store store() {
        if (current == null) throw new IllegalStateException("Call Realm.init(Context) before using Realm.");
        return current;
    }

    static synchronized Store currentStore() {
        return current;
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.end(false);
    }

    public void cancelTransaction() {
        checkIfValid();
        store.end(true);
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.inTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        return put(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        if (object != null && primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return put(object, true);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite();
        if (primaryKey(clazz) != null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has a primary key: set it and use copyToRealm instead.");
        }
        return put(newInstance(clazz), false);
    }

    private void checkWrite() {
        checkIfValid();
        store.checkWrite();
    }

    private <E> E put(E object, boolean update) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return store.put(object, update, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    public void close() {
        // Only marks this handle closed: the store and its objects stay, and unlike Realm there is
        // no check of the calling thread.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public String getPath() {
        return store.path;
    }

    /** The table of a class that has a generated proxy, set up by it on first use. */
    Table getTable(Class<? extends RealmModel> clazz) {
        schema.getColumnInfo(clazz);
        return store.group.getTable("class_" + clazz.getSimpleName());
    }

    void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        if (Thread.currentThread().getId() != threadId) throw new IllegalStateException("Realm access from incorrect thread.");
    }

    // ---- reflection over the model classes ----

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<Class<?>, List<Field>>();

    /** The instance fields of the class and its superclasses below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<Field>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName() + ".");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    /** Equality as queries see it: null only equals null, numbers compare by value. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : a.equals(b);
    }

    /** Orders values of one field: null first, numbers by value, else their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        if (!(a instanceof Number && b instanceof Number)) return ((Comparable) a).compareTo(b);
        Number x = (Number) a, y = (Number) b;
        boolean decimal = x instanceof Float || x instanceof Double || y instanceof Float || y instanceof Double;
        return decimal ? Double.compare(x.doubleValue(), y.doubleValue()) : Long.compare(x.longValue(), y.longValue());
    }

    /** The objects of the process, by class in insertion order, and its one write transaction. */
    static final class Store {
        final String path;
        final ImplicitTransaction group;
        private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<Class<?>, List<Object>>();
        /** TRUE while an object is stored, FALSE once it was removed. */
        private final Map<Object, Boolean> known = new IdentityHashMap<Object, Boolean>();
        private Thread writer;
        /** What cancel restores, in store order: {object, its field values} and {list, its elements}. */
        private final List<Object[]> saved = new ArrayList<Object[]>();

        Store(String path) {
            this.path = path;
            this.group = new ImplicitTransaction(path);
        }

        synchronized boolean inTransaction() {
            return writer == Thread.currentThread();
        }

        synchronized void checkWrite() {
            if (!inTransaction()) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }

        synchronized boolean isStored(Object o) {
            return Boolean.TRUE.equals(known.get(o));
        }

        synchronized boolean wasRemoved(Object o) {
            return Boolean.FALSE.equals(known.get(o));
        }

        /** Waits while another thread writes, as Realm does. */
        synchronized void begin() {
            if (inTransaction()) throw new IllegalStateException("The Realm is already in a write transaction.");
            while (writer != null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
            writer = Thread.currentThread();
            for (List<Object> table : tables.values()) {
                for (Object o : table) {
                    List<Field> fields = fields(o.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(fields.get(i), o);
                        if (values[i] instanceof RealmList) saved.add(new Object[] {values[i], ((RealmList<?>) values[i]).items.toArray()});
                    }
                    saved.add(new Object[] {o, values});
                }
            }
        }

        synchronized void end(boolean cancel) {
            checkWrite();
            if (cancel) {
                tables.clear();
                for (Map.Entry<Object, Boolean> e : known.entrySet()) e.setValue(Boolean.FALSE);
                for (Object[] entry : saved) {
                    Object[] values = (Object[]) entry[1];
                    if (entry[0] instanceof RealmList) {
                        List<Object> items = ((RealmList<?>) entry[0]).items;
                        items.clear();
                        Collections.addAll(items, values);
                        continue;
                    }
                    List<Field> fields = fields(entry[0].getClass());
                    for (int i = 0; i < fields.size(); i++) set(fields.get(i), entry[0], values[i]);
                    add(entry[0]);
                }
            }
            saved.clear();
            writer = null;
            notifyAll();
        }

        private void add(Object o) {
            List<Object> table = tables.get(o.getClass());
            if (table == null) tables.put(o.getClass(), table = new ArrayList<Object>());
            table.add(o);
            known.put(o, Boolean.TRUE);
        }

        synchronized List<Object> all(Class<?> clazz) {
            List<Object> table = tables.get(clazz);
            return table == null ? new ArrayList<Object>() : new ArrayList<Object>(table);
        }

        /**
         * Stores the object and, recursively, those its fields and lists refer to; returns the
         * stored one. A key already stored throws, or with update has the given values written
         * into the stored object. done maps each object met to its stored counterpart.
         */
        @SuppressWarnings("unchecked")
        synchronized <E> E put(E object, boolean update, Map<Object, Object> done) {
            if (object == null) return null;
            if (done.containsKey(object)) return (E) done.get(object);
            Class<?> clazz = object.getClass();
            Object target = object;
            if (!isStored(object)) {
                Field key = primaryKey(clazz);
                for (Object o : key == null ? new ArrayList<Object>() : all(clazz)) {
                    if (same(get(key, o), get(key, object))) {
                        if (!update) throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + get(key, o));
                        target = o;
                    }
                }
                if (target == object) add(object);
            }
            done.put(object, target);
            for (Field f : fields(clazz)) {
                Object given = get(f, object);
                Object value = given;
                if (value instanceof RealmModel) {
                    value = put(value, update, done);
                } else if (value instanceof RealmList) {
                    RealmList<RealmModel> list = (RealmList<RealmModel>) value;
                    for (int i = 0; i < list.items.size(); i++) list.items.set(i, put(list.items.get(i), update, done));
                    list.store = this;
                    Object old = target == object ? null : get(f, target);
                    if (old instanceof RealmList && old != list) {
                        // The stored object keeps its own list, so holders of it see the new contents.
                        ((RealmList<RealmModel>) old).items.clear();
                        ((RealmList<RealmModel>) old).items.addAll(list.items);
                        value = old;
                    }
                }
                if (target != object || value != given) set(f, target, value);
            }
            return (E) target;
        }

        /** Removes the object, drops it from every stored object's lists and clears links to it. */
        synchronized void delete(Object object) {
            checkWrite();
            if (!isStored(object)) throw new IllegalStateException("Only an object stored in the Realm can be deleted from it.");
            known.put(object, Boolean.FALSE);
            List<Object> table = tables.get(object.getClass());
            for (int i = table.size() - 1; i >= 0; i--) {
                if (table.get(i) == object) table.remove(i);
            }
            for (List<Object> t : tables.values()) {
                for (Object o : t) {
                    for (Field f : fields(o.getClass())) {
                        Object value = get(f, o);
                        if (value == object) set(f, o, null);
                        if (value instanceof RealmList) ((RealmList<?>) value).drop(object);
                    }
                }
            }
        }
    }
}
