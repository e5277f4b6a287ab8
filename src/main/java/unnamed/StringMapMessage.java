package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StringMapMessage extends GeneratedMessageLite<StringMapMessage, MessageBuilder<StringMapMessage>> implements MessageLiteOrBuilder {

  private static volatile Parser<StringMapMessage> PARSER;

  public static final StringMapMessage DEFAULT_INSTANCE = new StringMapMessage();

  // Field name is looked up reflectively through the message info.
    private MapFieldLite<String, String> b = MapFieldLite.emptyMapField();

  static {
    GeneratedMessageLite.registerDefaultInstance(StringMapMessage.class, DEFAULT_INSTANCE);
  }

  private StringMapMessage() {}


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
    switch (method.ordinal()) {
      // default instance
      case 5:
        return DEFAULT_INSTANCE;

      // new mutable instance
      case 3:
        return new StringMapMessage();

      // new builder
      case 4:
        return new MessageBuilder<>(DEFAULT_INSTANCE);

      // get memoized is-initialized
      case 0:
        return (byte) 1;

      // set memoized is-initialized
      case 1:
        return null;

      // build message info
      case 2:
        {
          Object[] objects =
          {"b",StringMapDefaults.DEFAULT_ENTRY};
          String info =
              "\u0001\u0001\u0000\u0000\u0012\u0012\u0001\u0001\u0000\u0000" 
              + "\u0012" 
              + "2" 
              + "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      // parser
      case 6:
        {
          Parser<StringMapMessage> parser = PARSER;
          if (parser == null) {
            synchronized (StringMapMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
