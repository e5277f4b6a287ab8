package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageWithCount extends GeneratedMessageLite<MessageWithCount, MessageBuilder<MessageWithCount>> implements MessageLiteOrBuilder {
    private MessageWithCount() {
    }

    public PageList a;
    public int b;

    public static final MessageWithCount DEFAULT_INSTANCE;
    private static volatile Parser<MessageWithCount> PARSER;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageWithCount();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // field names are resolved reflectively by the runtime
                Object[] objects = new Object[]{"a", "b"};
                String info = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<MessageWithCount> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageWithCount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new MessageWithCount();
        registerDefaultInstance(MessageWithCount.class, DEFAULT_INSTANCE);
    }

}
