package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ValueWrapper2 extends GeneratedMessageLite<ValueWrapper2, MessageBuilder<ValueWrapper2>> implements MessageLiteOrBuilder {
    private static volatile Parser<ValueWrapper2> PARSER;
    public static final ValueWrapper2 DEFAULT_INSTANCE = new ValueWrapper2();
    // Field names are matched by name against the message info entries.
    public NamedRange a;

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueWrapper2.class, DEFAULT_INSTANCE);
    }

    private ValueWrapper2() {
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
                return new ValueWrapper2();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValueWrapper2> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueWrapper2.class) {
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
