/*
 * Declares two singular message-typed protobuf extensions: ClickInfo attached to VeInfo under
 * field number 200000028, and ClickSettings attached to ImpressionInfo under field number
 * 100000003.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class ClickExtensions {
  /**
   * EventBatchCallable checks for this extension on an item's VeInfo to set fromPrevious and start
   * flag propagation.
   */
  public static final GeneratedExtension<VeInfo, ClickInfo> clickExtension = GeneratedMessageLite.newSingularGeneratedExtension(VeInfo.defaultInstance, ClickInfo.defaultInstance, ClickInfo.defaultInstance, null, 200000028, FieldType.MESSAGE, ClickInfo.class);
  /**
   * ImpressionEventBuilder reads this when an ImpressionInfo lists 100000003 among its extension
   * types.
   */
  public static final GeneratedExtension<ImpressionInfo, ClickSettings> settingsExtension = GeneratedMessageLite.newSingularGeneratedExtension(ImpressionInfo.defaultInstance, ClickSettings.defaultInstance, ClickSettings.defaultInstance, null, 100000003, FieldType.MESSAGE, ClickSettings.class);
}
