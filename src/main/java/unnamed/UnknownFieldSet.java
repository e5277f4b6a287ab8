package unnamed;

import java.util.Arrays;

/**
 * The fields that a message did not know, kept in the order they were read: each tag with its
 * value (a Long for varint and fixed64, an Integer for fixed32, a ByteString for length-delimited
 * data and an UnknownFieldSet for a group).
 */
public final class UnknownFieldSet {
    private int count;
    private int[] tags = new int[8];
    private Object[] values = new Object[8];

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    public void storeField(int tag, Object value) {
        if (count == tags.length) {
            tags = Arrays.copyOf(tags, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
    }
}
