/*
 * Accumulator step for scan-style reductions, with behaviour picked by kind. Kind 0, used by the
 * public constructor, folds notification packets into a RawInputState. Kind 1 adds a Component to
 * a HashSet, kind 2 delegates to JqDevice.accumulateSamples, and kinds 3 and 4 append an
 * ImageInfo2 to an ArrayList. Kinds 1, 3 and 4 change and return the accumulator they are given.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;

public final class RawInputReducer implements Combiner {
    public static final RawInputReducer ARRAY_ARITY_4 = new RawInputReducer(4);
    public static final RawInputReducer ARRAY_ARITY_3 = new RawInputReducer(3);
    public static final RawInputReducer ARRAY_ARITY_2 = new RawInputReducer(2);
    public static final RawInputReducer ARRAY_ARITY_1 = new RawInputReducer(1);
    private int kind;

    @Override
    public final Object combine(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final RawInputState rawInputState = (RawInputState) o;
                final byte[] value = ((BluetoothGattCharacteristic) o2).getValue();
                // Little-endian packet counter in the first two bytes
                final int counter = value[0] & 0xff | value[1] << 8 & 0xff00;
                RawInputState next;
                // A non-zero counter must be exactly two more than the stored one; otherwise both
                // flags are cleared while counter and data are kept. The next packet is then still
                // checked against the old value: with 4 stored, a packet with counter 8 is
                // rejected, but a later one with 6 is accepted.
                if (counter != 0 && counter != rawInputState.counter + 2) {
                    final RawInputStateBuilder builder = rawInputState.toBuilder();
                    builder.setReady(false);
                    builder.setReady2(false);
                    next = builder.build();
                }
                else if (counter == 0) {
                    final RawInputState empty = RawInputState.empty();
                    // Counter 0 starts a fresh state from the 16 bytes at offset 2, with ready set
                    // and ready2 clear.
                    System.arraycopy(value, 2, empty.data, 0, 16);
                    final RawInputStateBuilder builder = empty.withCounter(0).toBuilder();
                    builder.setReady(true);
                    builder.setReady2(false);
                    next = builder.build();
                }
                else {
                    final byte[] array = new byte[8];
                    System.arraycopy(value, 2, array, 0, 8);
                    // mixKey works on rawInputState.data in place, and toBuilder shares the
                    // arrays, so the previous state object sees the change too. Packets shorter
                    // than 18 bytes throw ArrayIndexOutOfBoundsException in this branch.
                    JacquardDeviceConnection.mixKey(rawInputState.data, array);
                    System.arraycopy(value, 10, array, 0, 8);
                    System.arraycopy(rawInputState.data, 0, rawInputState.data2, 0, 16);
                    JacquardDeviceConnection.mixKey(rawInputState.data2, array);
                    final RawInputStateBuilder builder = rawInputState.withCounter(counter).toBuilder();
                    builder.setReady(true);
                    builder.setReady2(true);
                    next = builder.build();
                }
                return next;
            }
            case 1: {
                ((HashSet) o).add((Component) o2);
                return (HashSet) o;
            }
            case 2: {
                return JqDevice.accumulateSamples((Pair) o, (RawInput) o2);
            }
            case 3: {
                ((ArrayList) o).add((ImageInfo2) o2);
                return (ArrayList) o;
            }
            default: {
                ((ArrayList) o).add((ImageInfo2) o2);
                return (ArrayList) o;
            }
        }
    }

    public RawInputReducer() {
    }

    private RawInputReducer(int kind) {
        this.kind = kind;
    }
}
