/*
 * Value object for transfer progress: progress and total counts plus a private done flag,
 * compared, hashed and printed field by field.
 */
package unnamed;

public final class TransferState {
    /** The progress of the transfer. */
    public long progress;

    /** The total size of the transfer. */
    public long total;

    /** Whether the transfer is done. */
    private boolean done;

    public TransferState() {
    }

    /**
     * Factory equivalent to the three-argument constructor.
     */
    public static TransferState of(long progress, long total, boolean done) {
        return new TransferState(progress, total, done);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransferState) {
            TransferState other = (TransferState) o;
            return progress == other.progress && total == other.total && done == other.done;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "TransferState{progress=" + progress + ", total=" + total + ", done=" + done + "}";
    }

    public TransferState(long progress, long total, boolean done) {
        this.progress = progress;
        this.total = total;
        this.done = done;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        // Folds the 64-bit value into an int as Long.hashCode does, e.g. progress 2^32 + 1 gives 1
        // ^ 1 = 0.
        h ^= (int) (progress ^ progress >>> 32);
        h *= 1000003;
        h ^= (int) (total ^ total >>> 32);
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= done ? 1231 : 1237;
        return h;
    }
}
