package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

/** The config request extension on a record (SourceSpan), field number 571: kept as the bytes it was sent as. */
public final class ConfigRequestHolder {
  public static final GeneratedExtension<SourceSpan, ByteString> configRequest = GeneratedMessageLite.newSingularGeneratedExtension(SourceSpan.DEFAULT_INSTANCE, ByteString.EMPTY, null, null, 571, FieldType.BYTES, ByteString.class);

  private ConfigRequestHolder() {
  }
}
