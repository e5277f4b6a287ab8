/*
 * Mutable holder for a type, flags, a payload and a list of byte chunks that starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ByteChunkHolder {
    public final List<byte[]> chunks;
    public int type;
    public int flags;
    public byte[] payload;

    public ByteChunkHolder() {
        this.chunks = new ArrayList<byte[]>();
    }
}
