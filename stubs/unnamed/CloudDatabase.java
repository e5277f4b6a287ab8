// Stand-in for Firebase Realtime Database: no database server can be reached, so the data lives in one JSON-like tree in this process; references read, watch and write its nodes, and listeners hear of each change on the main thread. ".info/connected" reads false. A record is written as its getters, leaving out those marked PathMarker (Firebase's Exclude).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CloudDatabase {
    private static CloudDatabase instance;

    /** The time that push keys are made from. */
    public final DbClock clock = new DbClock();
    private final HashMap<String, Object> root = new HashMap<>();
    private final List<Map.Entry<DbPath, ValueListener>> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized CloudDatabase getInstance() {
        if (instance == null) {
            instance = new CloudDatabase();
        }
        return instance;
    }

    /** Nothing to set up: the tree starts empty. */
    public void initialize() {
    }

    public DbReference getReference(String path) {
        return new DbReference(this, DbPath.parse(path));
    }

    public DbReference b(String path) {
        return getReference(path);
    }

    public DbReference getRootReference() {
        return getReference("");
    }

    synchronized void addListener(DbPath path, ValueListener listener) {
        listeners.add(new HashMap.SimpleEntry<>(path, listener));
        readOnce(path, listener);
    }

    synchronized void removeListener(DbPath path, ValueListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            Map.Entry<DbPath, ValueListener> entry = listeners.get(i);
            if (entry.getKey().equals(path) && entry.getValue() == listener) {
                listeners.remove(i);
            }
        }
    }

    synchronized void readOnce(DbPath path, ValueListener listener) {
        DbSnapshot snapshot = snapshot(path);
        mainHandler.post(() -> listener.onDataChange(snapshot));
    }

    synchronized void write(DbPath path, Object value) {
        Object plain = toPlain(value);
        if (path.keys.isEmpty()) {
            root.clear();
            if (plain instanceof Map) {
                root.putAll((Map<String, Object>) plain);
            }
        } else {
            HashMap<String, Object> node = root;
            List<HashMap<String, Object>> parents = new ArrayList<>();
            for (String key : path.keys.subList(0, path.keys.size() - 1)) {
                Object child = node.get(key);
                if (!(child instanceof HashMap)) {
                    child = new HashMap<String, Object>();
                    node.put(key, child);
                }
                parents.add(node);
                node = (HashMap<String, Object>) child;
            }
            String last = path.getKey();
            if (plain == null) {
                node.remove(last);
                // Nodes left empty disappear, as an empty node holds no value.
                for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    parents.get(i).remove(path.keys.get(i));
                    node = parents.get(i);
                }
            } else if (plain.equals(node.get(last))) {
                // As the real database does, a write that changes nothing raises no event.
                return;
            } else {
                node.put(last, plain);
            }
        }
        for (Map.Entry<DbPath, ValueListener> entry : new ArrayList<>(listeners)) {
            if (entry.getKey().overlaps(path)) {
                readOnce(entry.getKey(), entry.getValue());
            }
        }
    }

    private DbSnapshot snapshot(DbPath path) {
        if (path.keys.size() == 2 && path.keys.get(0).equals(".info") && path.keys.get(1).equals("connected")) {
            return new DbSnapshot("connected", Boolean.FALSE);
        }
        Object node = root;
        for (String key : path.keys) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DbSnapshot(path.getKey(), copyOut(node));
    }

    /** A copy of a stored node; a map whose keys are 0, 1, 2, ... comes back as a list. */
    private static Object copyOut(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        // Only a map whose keys are exactly 0 to size-1 comes back as a list here. Firebase also
        // turns a sparse map with integer keys into a list when more than half of the slots are
        // filled, putting nulls in the gaps.
        boolean isList = !map.isEmpty();
        for (int i = 0; i < map.size() && isList; i++) {
            isList = map.containsKey(String.valueOf(i));
        }
        if (isList) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) {
                list.add(copyOut(map.get(String.valueOf(i))));
            }
            return list;
        }
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copyOut(entry.getValue()));
        }
        return copy;
    }

    /** The value as stored: maps (lists become maps keyed by index), strings, longs, doubles, booleans. */
    private Object toPlain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            double d = number.doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) number.longValue() : (Object) d;
        }
        // A char is stored here as its one-letter string, whereas Firebase throws on Character
        // values.
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object plain = toPlain(entry.getValue());
                if (plain != null) {
                    // Keys of any type are turned into strings here, whereas Firebase rejects maps
                    // whose keys are not strings.
                    map.put(String.valueOf(entry.getKey()), plain);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Arrays are accepted here and stored like lists, whereas Firebase refuses to serialize
        // arrays and asks for lists instead.
        if (value instanceof Collection || value.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            if (value instanceof Collection) {
                items.addAll((Collection<?>) value);
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    items.add(Array.get(value, i));
                }
            }
            HashMap<String, Object> map = new HashMap<>();
            for (int i = 0; i < items.size(); i++) {
                Object plain = toPlain(items.get(i));
                if (plain != null) {
                    map.put(String.valueOf(i), plain);
                }
            }
            return map.isEmpty() ? null : map;
        }
        // Any other object is stored as its bean properties: each public getter without
        // parameters and not marked PathMarker, under its ColumnName when it has one.
        HashMap<String, Object> map = new HashMap<>();
        // Only getters are read here, so public fields are left out, although Firebase stores
        // those as well.
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterTypes().length != 0 || Modifier.isStatic(method.getModifiers())
                    || method.getDeclaringClass() == Object.class || method.getReturnType() == void.class
                    || method.isAnnotationPresent(PathMarker.class)) {
                continue;
            }
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
            } else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class) {
                property = Character.toLowerCase(name.charAt(2)) + name.substring(3);
            } else {
                continue;
            }
            ColumnName column = method.getAnnotation(ColumnName.class);
            try {
                Object plain = toPlain(method.invoke(value));
                if (plain != null) {
                    map.put(column != null ? column.value() : property, plain);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot read " + name + " of " + value.getClass().getName(), e);
            }
        }
        return map.isEmpty() ? null : map;
    }

    /** The clock that push keys are made from. */
    public static final class DbClock {
        public long now() {
            return System.currentTimeMillis();
        }
    }
}
