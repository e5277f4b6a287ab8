// Stand-in for Firebase Realtime Database's Path: the keys from the root to a node.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DbPath {
    public final List<String> keys;

    public DbPath(List<String> keys) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    /** The keys of a "/"-separated path; empty parts are dropped. */
    public static DbPath parse(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return new DbPath(keys);
    }

    public DbPath child(ChildKey key) {
        List<String> keys = new ArrayList<>(this.keys);
        keys.add(key.name);
        return new DbPath(keys);
    }

    public DbPath child(String path) {
        List<String> keys = new ArrayList<>(this.keys);
        keys.addAll(parse(path).keys);
        return new DbPath(keys);
    }

    /** The last key, or null at the root. */
    public String getKey() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** Whether one path is the other or lies under it. */
    public boolean overlaps(DbPath other) {
        int n = Math.min(keys.size(), other.keys.size());
        return keys.subList(0, n).equals(other.keys.subList(0, n));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DbPath && ((DbPath) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
