package unnamed;

import java.util.Locale;

/** Puts stored words into the form the web services take, e.g. the travel mode "WALKING" as "walking". */
public final class TextNormalizer {
    private TextNormalizer() {}

    public static String normalize(String value) {
        return value.toLowerCase(Locale.US);
    }
}
