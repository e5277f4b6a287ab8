package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SettingMessage extends GeneratedMessageLite<SettingMessage, MessageBuilder<SettingMessage>> implements MessageLiteOrBuilder {
  private static volatile Parser<SettingMessage> parser;
  public static final SettingMessage defaultInstance;
  // Field names are looked up by name through the message info below.
  public int a;
  public boolean c;
  public String b = "";

  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    Parser cachedParser = null;
    MethodToInvoke memoizedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
      Object[] objects = new Object[] {"a", "b", "c"};
      return newMessageInfo(defaultInstance,
          "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1007\u0001", objects);
      case 3:
        return new SettingMessage();
      case 4:
        return new MessageBuilder<>(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        cachedParser = parser;
        if (cachedParser == null) {
          synchronized (SettingMessage.class) {
            cachedParser = parser;
            if (cachedParser == null) {
              cachedParser = new DefaultInstanceBasedParser<>(defaultInstance);
              parser = cachedParser;
            }
          }
        }
        return cachedParser;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }

  static {
    SettingMessage settingMessage = new SettingMessage();
    defaultInstance = settingMessage;
    GeneratedMessageLite.registerDefaultInstance(SettingMessage.class, settingMessage);
  }

  private SettingMessage() {
  }
}
