package unnamed;

/** Turns the text of a value back into a value of the given class. */
public final class ValueDecoder {

    private ValueDecoder() {
    }

    /**
     * Strings come back as they are; numbers, booleans and characters are parsed, and an enum is
     * looked up by its name. A null text gives null, and any other class throws.
     */
    @SuppressWarnings("unchecked")
    public static Object decode(String text, Class type) {
        if (text == null || type == String.class) {
            return text;
        }
        if (type == Integer.class || type == int.class) {
            return Integer.valueOf(text);
        }
        if (type == Long.class || type == long.class) {
            return Long.valueOf(text);
        }
        if (type == Boolean.class || type == boolean.class) {
            return Boolean.valueOf(text);
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(text);
        }
        if (type == Float.class || type == float.class) {
            return Float.valueOf(text);
        }
        if (type == Short.class || type == short.class) {
            return Short.valueOf(text);
        }
        if (type == Byte.class || type == byte.class) {
            return Byte.valueOf(text);
        }
        if ((type == Character.class || type == char.class) && text.length() == 1) {
            return Character.valueOf(text.charAt(0));
        }
        if (type.isEnum()) {
            return Enum.valueOf(type, text);
        }
        throw new IllegalArgumentException("Cannot decode a " + type.getName());
    }
}
