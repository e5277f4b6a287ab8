/*
 * Enumerates three screens, each carrying a string value identical to its constant name.
 */
package unnamed;

public enum ScreenId {
    STORY("STORY"),
    TUTORIALS("TUTORIALS"),
    FEEDBACK("FEEDBACK");


    private final String value;

    ScreenId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
