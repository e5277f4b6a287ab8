package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The time stamp that DeviceRequestHolder's extensions put on a record or an impression span.
 */
public final class TimestampExtension extends GeneratedMessageLite<TimestampExtension, MessageBuilder<TimestampExtension>> implements MessageLiteOrBuilder {
    public static final TimestampExtension defaultInstance = new TimestampExtension();
    private static volatile Parser<TimestampExtension> PARSER;
    public int bitField0;
    public Timestamp timestamp;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimestampExtension.class, defaultInstance);
    }

    private TimestampExtension() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "timestamp"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new TimestampExtension();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<TimestampExtension> parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampExtension.class) {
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
