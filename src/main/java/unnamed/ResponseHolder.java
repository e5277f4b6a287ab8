package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

/** The response extension on an impression span, field number 118: kept as the bytes it was sent as. */
public final class ResponseHolder {
  public static final GeneratedExtension<ImpressionSpan, ByteString> responseExtension = GeneratedMessageLite.newSingularGeneratedExtension(ImpressionSpan.defaultInstance, ByteString.EMPTY, null, null, 118, FieldType.BYTES, ByteString.class);

  private ResponseHolder() {
  }
}
