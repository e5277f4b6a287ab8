package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest2 extends GeneratedMessageLite<EmptyRequest2, MessageBuilder<EmptyRequest2>> implements MessageLiteOrBuilder {
    private static volatile Parser<EmptyRequest2> PARSER;
    public static final EmptyRequest2 DEFAULT_INSTANCE = new EmptyRequest2();

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest2.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest2() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = null;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new EmptyRequest2();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmptyRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyRequest2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
