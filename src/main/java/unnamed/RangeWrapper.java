package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RangeWrapper extends GeneratedMessageLite<RangeWrapper, MessageBuilder<RangeWrapper>> implements MessageLiteOrBuilder {
    private static volatile Parser<RangeWrapper> PARSER;
    public static final RangeWrapper DEFAULT_INSTANCE = new RangeWrapper();
    // Field names are matched by name against the message info entries.
    public NamedRange a;

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeWrapper.class, DEFAULT_INSTANCE);
    }

    private RangeWrapper() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"a"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
            case NEW_MUTABLE_INSTANCE:
                return new RangeWrapper();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RangeWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (RangeWrapper.class) {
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
