package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The id of one audit request: a random UUID carried as a CounterTiming (high and low 64 bits).
 */
public final class AuditIdProto extends GeneratedMessageLite<AuditIdProto, MessageBuilder<AuditIdProto>> implements MessageLiteOrBuilder {
    public static final AuditIdProto defaultInstance = new AuditIdProto();
    private static volatile Parser<AuditIdProto> PARSER;
    public int bitField;
    public CounterTiming counter;

    static {
        GeneratedMessageLite.registerDefaultInstance(AuditIdProto.class, defaultInstance);
    }

    private AuditIdProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField", "counter"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new AuditIdProto();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<AuditIdProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AuditIdProto.class) {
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
