package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NestedIntListMessage extends GeneratedMessageLite<NestedIntListMessage, MessageBuilder<NestedIntListMessage>> implements MessageLiteOrBuilder {

  private static volatile Parser<NestedIntListMessage> PARSER;

  public static final NestedIntListMessage DEFAULT_INSTANCE = new NestedIntListMessage();

  // Field names are looked up reflectively through the message info.
    private int c;
    private StringMapMessage d;
    public ProtobufList<IntListMessage> a;

  static {
    GeneratedMessageLite.registerDefaultInstance(NestedIntListMessage.class, DEFAULT_INSTANCE);
  }

  private NestedIntListMessage() { this.a = emptyProtobufList(); }


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
    switch (method.ordinal()) {
      // default instance
      case 5:
        return DEFAULT_INSTANCE;

      // new mutable instance
      case 3:
        return new NestedIntListMessage();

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
          {"c","a",IntListMessage.class,"d"};
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000"
              + "\u0001\u001b\u0003\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      // parser
      case 6:
        {
          Parser<NestedIntListMessage> parser = PARSER;
          if (parser == null) {
            synchronized (NestedIntListMessage.class) {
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

  /** Builds a NestedIntListMessage from its entries (field 1). */
  public static final class Builder extends MessageBuilder<NestedIntListMessage> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final Builder addEntries(IntListMessage entry) {
      entry.getClass();
      mutate();
      NestedIntListMessage message = instance();
      if (!message.a.isModifiable()) {
        message.a = mutableCopy(message.a);
      }
      message.a.add(entry);
      return this;
    }
  }
}
