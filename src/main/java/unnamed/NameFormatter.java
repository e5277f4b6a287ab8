package unnamed;

import java.util.Locale;

/**
 * Prepares contact names for avatars: leading spaces and symbols are dropped and the first
 * letter is upper-cased. A name with no letter or digit at all becomes "#", so the result is never
 * empty.
 */
public final class NameFormatter {
    private NameFormatter() {
    }

    public static String format(String name) {
        if (name != null) {
            for (int i = 0; i < name.length(); i++) {
                if (Character.isLetterOrDigit(name.charAt(i))) {
                    String rest = name.substring(i).trim();
                    return rest.substring(0, 1).toUpperCase(Locale.getDefault()) + rest.substring(1);
                }
            }
        }
        return "#";
    }

    /** The single character that stands for the name on its avatar. */
    public static String getInitial(String name) {
        return format(name).substring(0, 1);
    }
}
