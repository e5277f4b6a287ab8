/*
 * Holds the reassembly state for raw input packets: a packet counter, two 16-byte buffers and two
 * flags. New values come from RawInputStateBuilder, either through empty() or by copying an
 * existing state and changing fields. The byte arrays are passed by reference, not copied, so
 * states derived from one another share the same buffers.
 */
package unnamed;

import java.util.Arrays;

public final class RawInputState {
    public int counter;
    public byte[] data;
    public byte[] data2;
    public boolean ready;
    public boolean ready2;

    public RawInputState() {
    }

    public RawInputState(boolean ready, boolean ready2, int counter, byte[] data, byte[] data2) {
        this.ready = ready;
        this.ready2 = ready2;
        this.counter = counter;
        this.data = data;
        this.data2 = data2;
    }

    /**
     * Every builder field is set, so build() cannot throw here; both buffers start as 16 zero
     * bytes.
     */
    static RawInputState empty() {
        RawInputStateBuilder rawInputStateBuilder = new RawInputStateBuilder();
        rawInputStateBuilder.setCounter(0);
        rawInputStateBuilder.setReady(false);
        rawInputStateBuilder.setReady2(false);
        rawInputStateBuilder.data = new byte[16];
        rawInputStateBuilder.data2 = new byte[16];
        return rawInputStateBuilder.build();
    }

    public final RawInputStateBuilder toBuilder() {
        return new RawInputStateBuilder(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RawInputState) {
            RawInputState rawInputState = (RawInputState) obj;
            // Buffers are compared by content, so two states holding equal bytes in different
            // arrays are equal.
            if (this.ready == rawInputState.ready && this.ready2 == rawInputState.ready2 && this.counter == rawInputState.counter && Arrays.equals(this.data, rawInputState.data) && Arrays.equals(this.data2, rawInputState.data2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the multiplier 1000003. The values 1231 and 1237 are what
        // Boolean.hashCode gives for true and false, and the arrays hash by content to match
        // equals.
        return (((((((((this.ready ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.ready2 ? 1231 : 1237)) * 1000003) ^ this.counter) * 1000003) ^ Arrays.hashCode(this.data)) * 1000003) ^ Arrays.hashCode(this.data2);
    }

    @Override
    public final String toString() {
        boolean ready = this.ready;
        boolean ready2 = this.ready2;
        int counter = this.counter;
        String dataText = Arrays.toString(this.data);
        String data2Text = Arrays.toString(this.data2);
        // The 76 only presizes the builder.
        return new StringBuilder(76 + String.valueOf(dataText).length() + String.valueOf(data2Text).length()).append("RawInputState{ready=").append(ready).append(", ready2=").append(ready2).append(", counter=").append(counter).append(", data=").append(dataText).append(", data2=").append(data2Text).append("}").toString();
    }

    /**
     * Returns a new state with the same flags and the same buffer arrays.
     */
    final RawInputState withCounter(int counter) {
        RawInputStateBuilder builder = toBuilder();
        builder.setCounter(counter);
        return builder.build();
    }
}
