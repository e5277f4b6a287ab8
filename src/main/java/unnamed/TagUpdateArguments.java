/*
 * Value holder for a tag serial number and an update-available flag, with equality, hashing and
 * text form derived from both fields.
 */
package unnamed;

public final class TagUpdateArguments {
    public String tagSerialNumber;
    public boolean isUpdateAvailable;

    /**
     * The no-argument form leaves the serial null and the flag false.
     */
    public TagUpdateArguments() {}

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TagUpdateArguments) {
            TagUpdateArguments other = (TagUpdateArguments) o;
            String serial = this.tagSerialNumber;
            // A null serial equals only another null serial.
            return (serial == null ? other.tagSerialNumber == null : serial.equals(other.tagSerialNumber))
                    && isUpdateAvailable == other.isUpdateAvailable;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String serial = this.tagSerialNumber;
        // A null serial contributes 0 and the flag contributes 1231 or 1237. Int overflow in the
        // multiply wraps, and equal objects always hash alike.
        return ((serial == null ? 0 : serial.hashCode()) ^ 1000003) * 1000003 ^ (isUpdateAvailable ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Arguments{tagSerialNumber=" + tagSerialNumber
                + ", isUpdateAvailable=" + isUpdateAvailable + "}";
    }

    public TagUpdateArguments(String tagSerialNumber, boolean isUpdateAvailable) {
        this.tagSerialNumber = tagSerialNumber;
        this.isUpdateAvailable = isUpdateAvailable;
    }
}
