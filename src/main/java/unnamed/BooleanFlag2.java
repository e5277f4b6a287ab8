package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BooleanFlag2 extends GeneratedMessageLite<BooleanFlag2, MessageBuilder<BooleanFlag2>> implements MessageLiteOrBuilder {
    private static volatile Parser<BooleanFlag2> PARSER;
    public static final BooleanFlag2 DEFAULT_INSTANCE = new BooleanFlag2();
    // Field names are matched by name against the message info entries.
    public boolean a;

    static {
        GeneratedMessageLite.registerDefaultInstance(BooleanFlag2.class, DEFAULT_INSTANCE);
    }

    private BooleanFlag2() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", objects);
            case NEW_MUTABLE_INSTANCE:
                return new BooleanFlag2();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BooleanFlag2> parser = PARSER;
                if (parser == null) {
                    synchronized (BooleanFlag2.class) {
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
