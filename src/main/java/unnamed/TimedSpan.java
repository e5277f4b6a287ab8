package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimedSpan extends GeneratedMessageLite<TimedSpan, MessageBuilder<TimedSpan>> implements MessageLiteOrBuilder {
    private static volatile Parser<TimedSpan> PARSER;
    public static final TimedSpan DEFAULT_INSTANCE = new TimedSpan();
    // Field names are matched by name against the message info entries.
    public NamedListMessage a;
    public NestedWrapperMessage b;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedSpan.class, DEFAULT_INSTANCE);
    }

    private TimedSpan() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"a", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case NEW_MUTABLE_INSTANCE:
                return new TimedSpan();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimedSpan> parser = PARSER;
                if (parser == null) {
                    synchronized (TimedSpan.class) {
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
