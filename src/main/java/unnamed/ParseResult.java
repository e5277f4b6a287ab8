package unnamed;

/**
 * Holds the value that a WireDecoder reader decoded; the reader itself returns the position just
 * past what it consumed.
 */
public final class ParseResult {
    public int intValue;
    public long longValue;
    public Object objectValue;
}
