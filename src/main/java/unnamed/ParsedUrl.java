package unnamed;

/**
 * An absolute URL split into its scheme and the rest, for building request URIs.
 */
public final class ParsedUrl {
    public final String url;
    public final String scheme;

    public ParsedUrl(String url) {
        this.url = url;
        int colon = url.indexOf("://");
        if (colon <= 0) {
            throw new IllegalArgumentException("Not an absolute URL: " + url);
        }
        this.scheme = url.substring(0, colon);
    }

    /** The first index in [pos, limit) of any of the delimiters, or limit when none is found. */
    public static int delimiterOffset(String input, int pos, int limit, String delimiters) {
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return limit;
    }

    /** The query without its '?', or null when the URL has none. */
    public String query() {
        int start = delimiterOffset(url, 0, url.length(), "?#");
        if (start == url.length() || url.charAt(start) != '?') {
            return null;
        }
        return url.substring(start + 1, delimiterOffset(url, start + 1, url.length(), "#"));
    }

    @Override
    public String toString() {
        return url;
    }
}
