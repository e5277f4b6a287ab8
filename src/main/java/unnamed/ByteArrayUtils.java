package unnamed;

/** Byte array helpers of the flags layer. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    /** A copy of the bytes, or null for null. */
    public static byte[] copyOf(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }
}
