package unnamed;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IntListMessage extends GeneratedMessageLite<IntListMessage, MessageBuilder<IntListMessage>> implements MessageLiteOrBuilder {

  private static volatile Parser<IntListMessage> PARSER;

  public static final IntListMessage DEFAULT_INSTANCE = new IntListMessage();

  // Field names are looked up reflectively through the message info.
    public int a;
    public int b;
    public IntList c = emptyIntList();

  static {
    GeneratedMessageLite.registerDefaultInstance(IntListMessage.class, DEFAULT_INSTANCE);
  }

  private IntListMessage() { emptyIntList();
emptyIntList(); }


  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    MethodToInvoke memoizedIsInitialized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
    switch (method.ordinal()) {
      // default instance
      case 5:
        return DEFAULT_INSTANCE;

      // new mutable instance
      case 3:
        return new IntListMessage();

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
          {"a","b","c"};
          String info =
              "\u0001\u0002\u0000\u0001\u0004\u0005\u0002\u0000\u0001\u0000"
              + "\u0004\u1004\u0002\u0005\'";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      // parser
      case 6:
        {
          Parser<IntListMessage> parser = PARSER;
          if (parser == null) {
            synchronized (IntListMessage.class) {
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

  /** Builds an IntListMessage: its size (field 4) and its values (field 5). */
  public static final class Builder extends MessageBuilder<IntListMessage> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final Builder setSize(int size) {
      mutate();
      IntListMessage message = instance();
      message.a |= 4;
      message.b = size;
      return this;
    }

    public final Builder addAllValues(Iterable<Integer> values) {
      mutate();
      IntListMessage message = instance();
      if (!message.c.isModifiable()) {
        message.c = mutableCopy(message.c);
      }
      for (Integer value : values) {
        message.c.addInt(value);
      }
      return this;
    }
  }
}
