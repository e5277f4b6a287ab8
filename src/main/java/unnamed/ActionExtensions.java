/*
 * Declares two message-typed extensions of ImpressionInfo, one holding a ClickValue and one a
 * SettingValue, each defaulting to its value type's default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

/** The action extensions of an ImpressionInfo that ImpressionEventBuilder copies onto the record. */
public final class ActionExtensions {
  /**
   * Extension field numbers 100000001 and 100000002 identify these values on the wire, so they
   * must stay distinct and unchanged.
   */
  public static final GeneratedExtension<ImpressionInfo, ClickValue> clickAction = GeneratedMessageLite.newSingularGeneratedExtension(ImpressionInfo.defaultInstance, ClickValue.defaultInstance, ClickValue.defaultInstance, null, 100000001, FieldType.MESSAGE, ClickValue.class);
  public static final GeneratedExtension<ImpressionInfo, SettingValue> settingAction = GeneratedMessageLite.newSingularGeneratedExtension(ImpressionInfo.defaultInstance, SettingValue.defaultInstance, SettingValue.defaultInstance, null, 100000002, FieldType.MESSAGE, SettingValue.class);

  private ActionExtensions() {
  }
}
