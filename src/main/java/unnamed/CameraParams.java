/*
 * Value pair of a flag and a count, with equality, hash and text form based on both fields.
 */
package unnamed;

public final class CameraParams {
    public boolean exampleState;
    private int count;

    public CameraParams() {}

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraParams) {
            CameraParams other = (CameraParams) o;
            if (exampleState == other.exampleState && count == other.count) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "CameraParams{exampleState=" + exampleState + ", count=" + count + "}";
    }

    public CameraParams(boolean exampleState, int count) {
        this.exampleState = exampleState;
        this.count = count;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR: (1231 or 1237, Boolean's hash values, XOR 0xf4243)
        // times 1000003, then XOR count. For example, false with count 2 hashes as ((1237 ^
        // 0xf4243) * 1000003) ^ 2.
        return ((exampleState ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ count;
    }
}
