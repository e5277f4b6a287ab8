package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message that other messages carry as a field. No code reads its fields, so it declares none:
 * what it holds is kept as unknown fields and written back unchanged.
 */
public final class RequestEventProto extends GeneratedMessageLite<RequestEventProto, MessageBuilder<RequestEventProto>> implements MessageLiteOrBuilder {
    private static volatile Parser<RequestEventProto> PARSER;
    public static final RequestEventProto DEFAULT_INSTANCE = new RequestEventProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestEventProto.class, DEFAULT_INSTANCE);
    }

    private RequestEventProto() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new RequestEventProto();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RequestEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestEventProto.class) {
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
