package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MapHolderMessage extends GeneratedMessageLite<MapHolderMessage, MessageBuilder<MapHolderMessage>> implements MessageLiteOrBuilder {

  private static volatile Parser<MapHolderMessage> PARSER;

  public static final MapHolderMessage DEFAULT_INSTANCE = new MapHolderMessage();

  // Field names are looked up reflectively through the message info.
    private int b;
    private StringMapMessage c;

  static {
    GeneratedMessageLite.registerDefaultInstance(MapHolderMessage.class, DEFAULT_INSTANCE);
  }

  private MapHolderMessage() { emptyProtobufList(); }


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
    switch (method.ordinal()) {
      // default instance
      case 5:
        return DEFAULT_INSTANCE;

      // new mutable instance
      case 3:
        return new MapHolderMessage();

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
          {"b","c"};
          String info =
              "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000"
              + "\u0003\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      // parser
      case 6:
        {
          Parser<MapHolderMessage> parser = PARSER;
          if (parser == null) {
            synchronized (MapHolderMessage.class) {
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
