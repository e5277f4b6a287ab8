/*
 * Value holder for one tag serial number, with null-safe equality and hashing.
 */
package unnamed;

public final class TagSerialArguments {
    public String tagSerialNumber;

    public TagSerialArguments() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TagSerialArguments) {
            TagSerialArguments args = (TagSerialArguments) obj;
            String str = this.tagSerialNumber;
            String other = args.tagSerialNumber;
            // Two null serials are equal; a null serial and a non-null one are not.
            if (str == null) {
                if (other == null) {
                    return true;
                }
            } else if (str.equals(other)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.tagSerialNumber;
        // A null serial hashes as 0 before the XOR, which keeps hashing consistent with equals for
        // nulls.
        return (str == null ? 0 : str.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        String str = this.tagSerialNumber;
        int length = String.valueOf(str).length();
        // 27 covers the fixed text. For serial ABC the capacity is 30 and the result is
        // Arguments{tagSerialNumber=ABC}; a null serial prints as null.
        StringBuilder sb = new StringBuilder(length + 27);
        sb.append("Arguments{tagSerialNumber=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    public TagSerialArguments(String tagSerialNumber) {
        this.tagSerialNumber = tagSerialNumber;
    }
}
