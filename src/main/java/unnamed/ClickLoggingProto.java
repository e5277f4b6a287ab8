package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The account menu's click log record: the action (or event) code, the component, the event type
 * and the visual element type, each with its presence bit in bitField0_.
 */
public final class ClickLoggingProto extends GeneratedMessageLite<ClickLoggingProto, MessageBuilder<ClickLoggingProto>> implements MessageLiteOrBuilder {
    public static final ClickLoggingProto DEFAULT_INSTANCE = new ClickLoggingProto();
    private static volatile Parser<ClickLoggingProto> PARSER;
    public int bitField0_;
    public int action_;
    public int componentType_;
    public int eventType_;
    public int visualElementType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClickLoggingProto.class, DEFAULT_INSTANCE);
    }

    private ClickLoggingProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "action_", "componentType_", "eventType_", "visualElementType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0004\u1004\u0003\u0006\u1004\u0005", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ClickLoggingProto();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClickLoggingProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ClickLoggingProto.class) {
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
