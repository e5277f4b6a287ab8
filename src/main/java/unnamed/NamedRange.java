package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NamedRange extends GeneratedMessageLite<NamedRange, MessageBuilder<NamedRange>> implements MessageLiteOrBuilder {
    private static volatile Parser<NamedRange> PARSER;
    public static final NamedRange DEFAULT_INSTANCE = new NamedRange();
    // Field names are matched by name against the message info entries.
    public int a;
    public int b;
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedRange.class, DEFAULT_INSTANCE);
    }

    private NamedRange() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"a", "b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new NamedRange();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NamedRange> parser = PARSER;
                if (parser == null) {
                    synchronized (NamedRange.class) {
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
