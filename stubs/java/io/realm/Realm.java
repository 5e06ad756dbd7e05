// Stand-in for Realm (io.realm.Realm, Realm Java 10.x) (cannot run here: the served library needs its
// Android-native librealm-jni.so, an annotation processor and a Gradle bytecode transformer).
// A small in-memory object store: one store per process, emptied by init(Context). It keeps model
// instances (copyToRealm stores a copy, as Realm does); queries read the models' fields by reflection.
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    /** Stored objects per model class, in insertion order. */
    static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    private static RealmConfiguration defaultConfiguration;

    /**
     * This empties the store, so data lasts only until the next init, whereas real Realm keeps its
     * data in a file across init calls and launches.
     */
    public static void init(Context context) {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    /**
     * The configuration is only stored and never read here, while real Realm opens the file that
     * the configuration names.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        // This returns a fresh instance even before init has run, whereas real Realm throws
        // IllegalStateException when Realm.init has not been called.
        return new Realm();
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Runs the block under the store lock; if it throws, the stored rows are put back as they were. */
    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            Map<Class<?>, List<Object>> before = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : STORE.entrySet()) {
                before.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            try {
                transaction.execute(this);
            } catch (RuntimeException | Error e) {
                STORE.clear();
                STORE.putAll(before);
                throw e;
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Stores a copy of the object and returns the stored copy. */
    public <E extends RealmModel> E copyToRealm(E object) {
        // No write transaction is needed here, unlike real Realm, which throws
        // IllegalStateException outside one; fields are copied one level deep, so referenced
        // objects and lists are shared, not copied along.
        E copy = copy(object);
        add(copy);
        return copy;
    }

    /** Returns detached copies of the objects. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> list = new ArrayList<>();
        for (E object : objects) {
            // Objects the store never managed are copied too, whereas real Realm throws
            // IllegalArgumentException for unmanaged objects.
            list.add(copy(object));
        }
        return list;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        E object = newInstance(clazz);
        add(object);
        return object;
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        E object = newInstance(clazz);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Field field = field(clazz, key);
            if (field != null) {
                set(object, field, json.opt(key));
            }
        }
        add(object);
        return object;
    }

    /** Reads a JSON array of objects from the stream and stores one object per element. */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        try {
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                createObjectFromJson(clazz, array.getJSONObject(i));
            }
        } catch (JSONException e) {
            // Real Realm reports a failed JSON mapping as RealmException instead.
            throw new IllegalArgumentException("Failed to read JSON", e);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    @Override
    public void close() {
    }

    // ---- store helpers ----

    static void add(Object object) {
        synchronized (STORE) {
            STORE.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(object);
        }
    }

    static void remove(Object object) {
        synchronized (STORE) {
            List<Object> list = STORE.get(object.getClass());
            if (list != null) {
                list.removeIf(o -> o == object);
            }
        }
    }

    static List<Object> rows(Class<?> clazz) {
        synchronized (STORE) {
            List<Object> list = STORE.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /** The model's field (Kotlin property backing field) of that name, or null. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets a JSON value, converting numbers and strings to the field's type. */
    private static void set(Object object, Field field, Object value) {
        Class<?> type = field.getType();
        Object v;
        if (value == null || value == JSONObject.NULL) {
            if (type.isPrimitive()) {
                return;
            }
            v = null;
        } else if (type == String.class) {
            v = value.toString();
        } else if (type == int.class || type == Integer.class) {
            v = value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
        } else if (type == long.class || type == Long.class) {
            v = value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
        } else if (type == double.class || type == Double.class) {
            v = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
        } else if (type == float.class || type == Float.class) {
            v = value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(value.toString().trim());
        } else if (type == boolean.class || type == Boolean.class) {
            v = value instanceof Boolean ? value : Boolean.parseBoolean(value.toString().trim());
        } else {
            v = value;
        }
        try {
            field.set(object, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No no-argument constructor: " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E source) {
        E copy = newInstance((Class<E>) source.getClass());
        for (Class<?> c = source.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    f.set(copy, f.get(source));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return copy;
    }
}
