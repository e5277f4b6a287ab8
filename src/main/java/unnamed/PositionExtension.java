package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The position of an impression within its parent, an extension of VeInfo.
 */
public final class PositionExtension extends GeneratedMessageLite<PositionExtension, MessageBuilder<PositionExtension>> implements MessageLiteOrBuilder {
    public static final PositionExtension defaultInstance = new PositionExtension();
    private static volatile Parser<PositionExtension> PARSER;
    public int bitField0;
    public int position;

    static {
        GeneratedMessageLite.registerDefaultInstance(PositionExtension.class, defaultInstance);
    }

    private PositionExtension() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "position"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new PositionExtension();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<PositionExtension> parser = PARSER;
                if (parser == null) {
                    synchronized (PositionExtension.class) {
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
