/*
 * Device event holding one int id; equality, hashing and text all depend on that id alone.
 */
package unnamed;

/**
 * Device event carrying an inference id.
 */
public final class InferenceEvent implements DeviceEvent {

    public int inferenceId;

    public static InferenceEvent of(int newId) {
        return new InferenceEvent(newId);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        // Only the id is compared, so two events built separately with the same id are equal.
        return (other instanceof InferenceEvent) && ((InferenceEvent) other).inferenceId == inferenceId;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which keeps this consistent with equals; for id 0 the hash
        // is 1000003.
        return inferenceId ^ 1000003;
    }

    @Override
    public final String toString() {
        int i = inferenceId;
        // The capacity 41 covers the 30 fixed characters plus 11 for the longest int, -2147483648.
        StringBuilder sb = new StringBuilder(41);
        sb.append("JQInferenceEvent{inferenceId=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }

    public InferenceEvent() {
    }

    public InferenceEvent(int inferenceId2) {
        inferenceId = inferenceId2;
    }
}
