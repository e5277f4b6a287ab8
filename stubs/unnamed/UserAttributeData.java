// Stand-in for the measurement library's user attribute record: one named attribute value, when it was set and where it came from.
package unnamed;

public final class UserAttributeData {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserAttributeData(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
