package io.intrepid.bose_bmap.utils;

public class StringUtils {
    private StringUtils() {
    }

    /**
     * Joins the parts of text split at separator, each part capitalised and the rest lower case;
     * the first part is capitalised only when capitalizeFirst is set. "FUNCTION_BLOCK" with '_'
     * gives "FunctionBlock", or "functionBlock" without capitalizeFirst.
     */
    public static CharSequence camelCase(String text, char separator, boolean capitalizeFirst) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        boolean upperNext = capitalizeFirst;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == separator) {
                upperNext = sb.length() > 0 || capitalizeFirst;
            } else {
                sb.append(upperNext ? Character.toUpperCase(c) : Character.toLowerCase(c));
                upperNext = false;
            }
        }
        return sb.toString();
    }

    /**
     * The constant's name, or null for null.
     */
    public static String toEnumString(Enum<?> value) {
        return value != null ? value.name() : null;
    }

    /**
     * text without leading and trailing whitespace; null stays null.
     */
    public static String stripSurroundingWhiteSpace(String text) {
        return text != null ? text.trim() : null;
    }
}
