// Stand-in for Realm's io.realm.Realm: an in-memory object store per Realm name, shared by the process.
package io.realm;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;

public class Realm implements java.io.Closeable {
    static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static String filesDir;
    final Map<Class<?>, List<Object>> tables;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, List<Object>> t = STORES.get(configuration.name);
            if (t == null) STORES.put(configuration.name, t = new HashMap<>());
            tables = t;
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        // Realm's files live in the app's files dir: another one (a new install, as each test's Application is) starts empty.
        String dir = context.getFilesDir().getPath();
        if (!dir.equals(filesDir)) synchronized (STORES) { STORES.clear(); }
        filesDir = dir;
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return new Realm(defaultConfiguration);
    }

    /**
     * Does nothing, unlike Realm, whose close releases the instance; this one stays usable
     * afterwards.
     */
    public void close() {
    }

    List<Object> table(Class<?> clazz) {
        synchronized (STORES) {
            List<Object> t = tables.get(clazz);
            if (t == null) tables.put(clazz, t = new ArrayList<>());
            return t;
        }
    }

    /** Whether the object is stored (in any Realm); with remove, it is taken out. */
    static boolean stored(Object object, boolean remove) {
        synchronized (STORES) {
            for (Map<Class<?>, List<Object>> t : STORES.values()) {
                List<Object> rows = t.get(object.getClass());
                if (rows != null) for (Iterator<Object> i = rows.iterator(); i.hasNext(); ) {
                    if (i.next() != object) continue;
                    if (remove) i.remove();
                    return true;
                }
            }
            return false;
        }
    }

    /** Transactions of all threads run one at a time; a failure undoes the rows added and removed. */
    public void executeTransaction(Transaction transaction) {
        synchronized (STORES) {
            Map<Class<?>, List<Object>> saved = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) saved.put(e.getKey(), new ArrayList<>(e.getValue()));
            try {
                transaction.execute(this);
            } catch (RuntimeException e) {
                // Only the row lists are put back, so field changes made to stored objects during
                // a failed transaction stay, unlike Realm, which undoes them; an Error is not
                // rolled back at all.
                tables.clear();
                tables.putAll(saved);
                throw e;
            }
        }
    }

    /** Runs the transaction at once on the calling thread; a failure is logged and rolled back. */
    public void executeTransactionAsync(Transaction transaction) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            Log.e("Realm", "async transaction failed", e);
        }
    }

    /** Runs the transaction at once, then tells its outcome to one of the callbacks. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError != null) onError.onError(e);
            return;
        }
        if (onSuccess != null) onSuccess.onSuccess();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * No write transaction is needed here, unlike Realm, which throws outside one; the same holds
     * for copyToRealm and delete.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        synchronized (STORES) {
            table(clazz).add(object);
        }
        return object;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        // The copy is shallow and no primary key is checked, so duplicates are kept, unlike
        // Realm's deep copy, which rejects a duplicate key.
        E copy = copy(object);
        synchronized (STORES) {
            table(object.getClass()).add(copy);
        }
        return copy;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        // Any object is copied, managed or not, unlike Realm, which throws for an unmanaged one.
        return copy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E o : objects) list.add(copy(o));
        return list;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (STORES) {
            table(clazz).clear();
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " has no usable no-arg constructor", e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        E copy = (E) newInstance(object.getClass());
        try {
            for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    f.setAccessible(true);
                    f.set(copy, f.get(object));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    static Object field(Object object, String name) {
        try {
            for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        return f.get(object);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + object.getClass().getSimpleName());
    }
}
