/*
 * Holds one protobuf extension created when the class loads. Reading it from a VeInfo message
 * gives a SettingsProto, and SettingsProto's default instance when the field is absent.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class DeviceInfoExtensions {
  /** Extension on VeInfo, field number 100000015: how VisibilityTracker tracks the element. */
  public static final GeneratedExtension<VeInfo, SettingsProto> deviceInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(VeInfo.defaultInstance, SettingsProto.defaultInstance, SettingsProto.defaultInstance, null, 100000015, FieldType.MESSAGE, SettingsProto.class);
}
