package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

/** The time stamps put on the records of a logged event. */
public final class DeviceRequestHolder {
  /** On a record (SourceSpan), field number 618: when its element was clicked. */
  public static final GeneratedExtension<SourceSpan, TimestampExtension> clickTimestamp = GeneratedMessageLite.newSingularGeneratedExtension(SourceSpan.DEFAULT_INSTANCE, TimestampExtension.defaultInstance, TimestampExtension.defaultInstance, null, 618, FieldType.MESSAGE, TimestampExtension.class);
  /** On an impression span, field number 126: when the impression happened. */
  public static final GeneratedExtension<ImpressionSpan, TimestampExtension> impressionTimestamp = GeneratedMessageLite.newSingularGeneratedExtension(ImpressionSpan.defaultInstance, TimestampExtension.defaultInstance, TimestampExtension.defaultInstance, null, 126, FieldType.MESSAGE, TimestampExtension.class);

  private DeviceRequestHolder() {
  }
}
