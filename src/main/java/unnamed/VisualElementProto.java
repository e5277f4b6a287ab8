package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The visual element that an instrumented view of the account menu carries: its VE ID, with its
 * presence bit (8) in bitField.
 */
public final class VisualElementProto extends GeneratedMessageLite<VisualElementProto, MessageBuilder<VisualElementProto>> implements MessageLiteOrBuilder {
    public static final VisualElementProto DEFAULT_INSTANCE = new VisualElementProto();
    private static volatile Parser<VisualElementProto> PARSER;
    public int bitField;
    public int veId;

    static {
        GeneratedMessageLite.registerDefaultInstance(VisualElementProto.class, DEFAULT_INSTANCE);
    }

    private VisualElementProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField", "veId"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0000\u0004\u1004\u0003", objects);
            case NEW_MUTABLE_INSTANCE:
                return new VisualElementProto();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VisualElementProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VisualElementProto.class) {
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
