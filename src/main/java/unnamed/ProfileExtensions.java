package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;

public final class ProfileExtensions {
  /**
   * Extension on VeInfo, field number 100000005. Its label (b) names the metrics config that
   * ConfigRouter picks, and an element carrying it may end an instrumented chain.
   */
  public static final GeneratedExtension<VeInfo, SettingMessage> profileExtension = GeneratedMessageLite.newSingularGeneratedExtension(VeInfo.defaultInstance, SettingMessage.defaultInstance, SettingMessage.defaultInstance, null, 100000005, FieldType.MESSAGE, SettingMessage.class);
}
