package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The identifier of a visual element ref. No caller reads a field of it.
 */
public final class VeIdentifier extends GeneratedMessageLite<VeIdentifier, MessageBuilder<VeIdentifier>> implements MessageLiteOrBuilder {
    public static final VeIdentifier defaultInstance = new VeIdentifier();
    private static volatile Parser<VeIdentifier> PARSER;


    static {
        GeneratedMessageLite.registerDefaultInstance(VeIdentifier.class, defaultInstance);
    }

    private VeIdentifier() {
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
                return new VeIdentifier();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<VeIdentifier> parser = PARSER;
                if (parser == null) {
                    synchronized (VeIdentifier.class) {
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
