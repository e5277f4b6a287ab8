/*
 * Turns a device's DFU write acknowledgement into the next DfuWriteState. The state is always not
 * done, carries the device's reported CRC, and uses the full data length as total.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

/** Rehydrate a write state from a write response. */
public final class WriteResponseMapper extends Object implements Function2 {
  public final int offset;
  public final int size;
  public final byte[] data;

  public WriteResponseMapper(int o, int s, byte[] d) {
    this.offset = o;
    this.size = s;
    this.data = d;
  }

  @SuppressWarnings("PMD.AccessorMethodGeneration")
  @Override
  public final Object apply(Object obj) {
    int offset = this.offset;
    int size = this.size;
    byte[] data = this.data;
    JacquardProtocol.DFUWriteResponse response = (JacquardProtocol.DFUWriteResponse) obj;
    String tag = DfuUtils.TAG;
    // Without an offset in the response, the next offset is assumed to follow the chunk just sent:
    // offset 1024 and size 256 give 1280.
    int nextOffset = response.hasOffset() ? response.getOffset() : offset + size;
    return DfuWriteState.create(false, response.getCrc(), nextOffset, data.length);
  }
}
