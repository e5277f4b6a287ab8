/*
 * Lists gesture inference kinds, each tied to a string id. valueOfInference returns the kind whose
 * id matches the given string, ignoring case, and throws IllegalStateException when none matches,
 * including for null.
 */
package unnamed;

public enum InferenceType {
    ALERTS(""),
    DOUBLE_TAP("1"),
    BRUSH_UP("2"),
    BRUSH_DOWN("3"),
    COVER("7");

    private final String inferenceId;

    InferenceType(String id) {
        this.inferenceId = id;
    }

    public static InferenceType valueOfInference(String value) {
        for (InferenceType type : values()) {
            if (type.getValue().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalStateException(String.format("(%s) value is not supported by Enum", value));
    }

    public String getValue() {
        return inferenceId;
    }
}
