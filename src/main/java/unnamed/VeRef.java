package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A reference to a logged visual element, by its identifier.
 */
public final class VeRef extends GeneratedMessageLite<VeRef, MessageBuilder<VeRef>> implements MessageLiteOrBuilder {
    public static final VeRef defaultInstance = new VeRef();
    private static volatile Parser<VeRef> PARSER;
    public int bitField0;
    public VeIdentifier identifier;

    static {
        GeneratedMessageLite.registerDefaultInstance(VeRef.class, defaultInstance);
    }

    private VeRef() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "identifier"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new VeRef();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<VeRef> parser = PARSER;
                if (parser == null) {
                    synchronized (VeRef.class) {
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
