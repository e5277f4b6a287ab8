package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CompositeMessage extends GeneratedMessageLite<CompositeMessage, MessageBuilder<CompositeMessage>> implements MessageLiteOrBuilder {

  private static volatile Parser<CompositeMessage> PARSER;

  public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();

  // Field names are looked up reflectively through the message info.
    public int a;
    public NestedIntListMessage b;
    private StringMapMessage d;
    private MapHolderMessage e;

  static {
    GeneratedMessageLite.registerDefaultInstance(CompositeMessage.class, DEFAULT_INSTANCE);
  }

  private CompositeMessage() {}


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
    switch (method.ordinal()) {
      // default instance
      case 5:
        return DEFAULT_INSTANCE;

      // new mutable instance
      case 3:
        return new CompositeMessage();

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
          {"a","d","e","b"};
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000"
              + "\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      // parser
      case 6:
        {
          Parser<CompositeMessage> parser = PARSER;
          if (parser == null) {
            synchronized (CompositeMessage.class) {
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

  public static Builder newBuilder() {
    return new Builder();
  }

  /** Builds a CompositeMessage around its payload (field 3). */
  public static final class Builder extends MessageBuilder<CompositeMessage> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final Builder setPayload(NestedIntListMessage payload) {
      payload.getClass();
      mutate();
      CompositeMessage message = instance();
      message.b = payload;
      message.a |= 4;
      return this;
    }
  }
}
