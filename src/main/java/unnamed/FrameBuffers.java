/*
 * Holds two int arrays of equal length for one frame. EMPTY has both arrays null, and sizedFor
 * allocates two zeroed arrays, for example two int[20] for a 20-byte frame.
 */
package unnamed;

final class FrameBuffers {

    static final FrameBuffers EMPTY = new FrameBuffers((int[])null, (int[])null);
    final int[] firstBuffer;
    final int[] secondBuffer;

    private FrameBuffers(int[] firstBuffer, int[] secondBuffer) {
        super();
        this.firstBuffer = firstBuffer;
        this.secondBuffer = secondBuffer;
    }

    static FrameBuffers sizedFor(byte[] frame) {
        int length = frame.length;
        return new FrameBuffers(new int[length], new int[length]);
    }
}
