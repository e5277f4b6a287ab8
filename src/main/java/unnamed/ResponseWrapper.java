package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message that other messages carry as a field. No code reads its fields, so it declares none:
 * what it holds is kept as unknown fields and written back unchanged.
 */
public final class ResponseWrapper extends GeneratedMessageLite<ResponseWrapper, MessageBuilder<ResponseWrapper>> implements MessageLiteOrBuilder {
    private static volatile Parser<ResponseWrapper> PARSER;
    public static final ResponseWrapper defaultInstance = new ResponseWrapper();

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponseWrapper.class, defaultInstance);
    }

    private ResponseWrapper() {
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
                return new ResponseWrapper();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ResponseWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseWrapper.class) {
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
