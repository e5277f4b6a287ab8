/*
 * A static helper with no instances. Malformed bytes make PrivateKeyProto.parseFrom throw
 * InvalidProtocolBufferException to the caller.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads serialized keys. */
public final class KeyParsers {
  private KeyParsers() {
  }

  public static PrivateKeyProto parsePrivateKey(ByteString value) throws InvalidProtocolBufferException {
    return PrivateKeyProto.parseFrom(value);
  }
}
