package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class ImpressionExtensions {
  /**
   * Both extend VeInfo. EventBatchCallable reads the position from this one and the parent ref
   * from the next, each only when present.
   */
  public static final GeneratedExtension<VeInfo, PositionExtension> impressionExtension = GeneratedMessageLite.newSingularGeneratedExtension(VeInfo.defaultInstance, PositionExtension.defaultInstance, PositionExtension.defaultInstance, null, 100000007, FieldType.MESSAGE, PositionExtension.class);
  public static final GeneratedExtension<VeInfo, VeRef> eventExtension = GeneratedMessageLite.newSingularGeneratedExtension(VeInfo.defaultInstance, VeRef.defaultInstance, VeRef.defaultInstance, null, 100000013, FieldType.MESSAGE, VeRef.class);
}
