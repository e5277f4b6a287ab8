/*
 * Holds one key as three ints: a resource id, a key value and a content-description id. Equality
 * and hashing use all three, so keys work in sets and as map keys.
 */
package unnamed;

public final class KeyboardKey {
    public int resourceId;
    public int keyValue;
    public int contentDescription;

    /**
     * Leaves all three fields at 0.
     */
    public KeyboardKey() {
    }

    public static KeyboardKey of(int resourceId, int keyValue, int contentDescription) {
        return new KeyboardKey(resourceId, keyValue, contentDescription);
    }

    public KeyboardKey(int resourceId, int keyValue, int contentDescription) {
        this.resourceId = resourceId;
        this.keyValue = keyValue;
        this.contentDescription = contentDescription;
    }

    @Override
    public final int hashCode() {
        int hash = this.resourceId;
        hash = (hash ^ 1000003) * 1000003;
        int keyValue = this.keyValue;
        return (hash ^ keyValue) * 1000003 ^ this.contentDescription;
    }

    @Override
    public final boolean equals(Object other) {
        // The same object is always equal to itself; otherwise only another KeyboardKey with the
        // same three ints is equal.
        if (other != this) {
            if (other instanceof KeyboardKey) {
                KeyboardKey otherKey = (KeyboardKey) other;
                if (this.resourceId == otherKey.resourceId && this.keyValue == otherKey.keyValue && this.contentDescription == otherKey.contentDescription) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        int resourceId = this.resourceId;
        int keyValue = this.keyValue;
        int contentDescription = this.contentDescription;
        // 89 is only the initial capacity; the builder grows if the text is longer.
        StringBuilder builder = new StringBuilder(89);
        builder.append("KeyboardKey{resourceId=");
        builder.append(resourceId);
        builder.append(", keyValue=");
        builder.append(keyValue);
        builder.append(", contentDescription=");
        builder.append(contentDescription);
        builder.append("}");
        return builder.toString();
    }
}
