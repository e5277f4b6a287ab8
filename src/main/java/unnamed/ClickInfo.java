package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The click extension of a VeInfo; callers only test whether it is present.
 */
public final class ClickInfo extends GeneratedMessageLite<ClickInfo, MessageBuilder<ClickInfo>> implements MessageLiteOrBuilder {
    public static final ClickInfo defaultInstance = new ClickInfo();
    private static volatile Parser<ClickInfo> PARSER;


    static {
        GeneratedMessageLite.registerDefaultInstance(ClickInfo.class, defaultInstance);
    }

    private ClickInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {};
                return newMessageInfo(defaultInstance, "\u0001\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ClickInfo();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ClickInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ClickInfo.class) {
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
