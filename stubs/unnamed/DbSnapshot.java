// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a path when it was read (HashMap, ArrayList, String, Long, Double, Boolean or null).
package unnamed;

public final class DbSnapshot {
    private final String key;
    private final Object value;

    public DbSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
