package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message that other messages carry as a field. No code reads its fields, so it declares none:
 * what it holds is kept as unknown fields and written back unchanged.
 */
public final class ServiceDescriptor extends GeneratedMessageLite<ServiceDescriptor, MessageBuilder<ServiceDescriptor>> implements MessageLiteOrBuilder {
    private static volatile Parser<ServiceDescriptor> PARSER;
    public static final ServiceDescriptor defaultInstance = new ServiceDescriptor();

    static {
        GeneratedMessageLite.registerDefaultInstance(ServiceDescriptor.class, defaultInstance);
    }

    private ServiceDescriptor() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = null;
                return newMessageInfo(defaultInstance, "\u0000\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ServiceDescriptor();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ServiceDescriptor> parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceDescriptor.class) {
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
