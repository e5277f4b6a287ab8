package unnamed;

import java.io.ByteArrayOutputStream;

/** A helper class which supports varint parsing */
public final class VarInt {

  public byte[] bytes = null;
  public int value;
  public int length = 0;

  // Encode a numeric value to a varint byte representation
  public VarInt(int value) {
    // value is shifted during encoding, and is set back to the argument once the last group is
    // written.
    this.value = value;
    final ByteArrayOutputStream baos = new ByteArrayOutputStream(4);
    while (true) {
      // Each byte carries 7 bits, low group first, with the high bit set while more follow. For
      // example, 300 encodes as 0xAC 0x02.
      if ((this.value & ~0x7F) == 0) {
        baos.write(this.value & 0xFF);
        this.bytes = baos.toByteArray();
        this.length = this.bytes.length;
        this.value = value;
        return;
      } else {
        baos.write(this.value & 0x7F | 0x80);
        // The unsigned shift lets negative values end after five bytes.
        this.value >>>= 7;
      }
    }
  }

  // Parse a byte array into a numeric value
  public VarInt(final byte[] bytes) {
    this.bytes = bytes;
    value = 0;
    int i = 0;
    // Decoding stops at the first byte without the high bit, and length counts the bytes consumed.
    for (int size = bytes.length, shift = 0; i < size;) {
      int b = bytes[i++] & 0xFF;
      value |= (b & 0x7F) << shift;
      shift += 7;
      if ((b & 0x80) == 0) {
        break;
      }
    }
    length = i;
  }
}
