package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class IntValueMessage extends GeneratedMessageLite<IntValueMessage, MessageBuilder<IntValueMessage>> implements MessageLiteOrBuilder {
    private IntValueMessage() {
    }

    public int a;

    public static final IntValueMessage DEFAULT_INSTANCE;
    private static volatile Parser<IntValueMessage> PARSER;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IntValueMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // field names are resolved reflectively by the runtime
                Object[] objects = new Object[]{"a"};
                String info = "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<IntValueMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (IntValueMessage.class) {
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
        DEFAULT_INSTANCE = new IntValueMessage();
        registerDefaultInstance(IntValueMessage.class, DEFAULT_INSTANCE);
    }

}
