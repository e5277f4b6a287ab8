package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The click action extension of an ImpressionInfo (100000001): its action code.
 */
public final class ClickValue extends GeneratedMessageLite<ClickValue, MessageBuilder<ClickValue>> implements MessageLiteOrBuilder {
    public static final ClickValue defaultInstance = new ClickValue();
    private static volatile Parser<ClickValue> PARSER;
    public int bitField0;
    public int code;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClickValue.class, defaultInstance);
    }

    private ClickValue() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "code"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ClickValue();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ClickValue> parser = PARSER;
                if (parser == null) {
                    synchronized (ClickValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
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
