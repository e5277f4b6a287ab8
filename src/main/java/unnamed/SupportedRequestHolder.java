package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

/** The extension on SourceSpan that carries a record's packed visual element id (veHigh, veLow). */
public final class SupportedRequestHolder {
  public static final GeneratedExtension<SourceSpan, Long> supportedExt = GeneratedMessageLite.newSingularGeneratedExtension(SourceSpan.DEFAULT_INSTANCE, 0L, null, null, 100000000, FieldType.INT64, Long.class);

  /** On a record (SourceSpan), field number 508: kept as the bytes it was sent as. */
  public static final GeneratedExtension<SourceSpan, ByteString> supportedRequest = GeneratedMessageLite.newSingularGeneratedExtension(SourceSpan.DEFAULT_INSTANCE, ByteString.EMPTY, null, null, 508, FieldType.BYTES, ByteString.class);

  private SupportedRequestHolder() {
  }
}
