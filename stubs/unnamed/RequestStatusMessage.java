// Stand-in for a message of Primes' metric protos: the status of a network request (field 1).
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestStatusMessage extends GeneratedMessageLite<RequestStatusMessage, MessageBuilder<RequestStatusMessage>> implements MessageLiteOrBuilder {
    public static final RequestStatusMessage DEFAULT_INSTANCE = new RequestStatusMessage();
    private static volatile Parser<RequestStatusMessage> PARSER;
    public int bitField0;
    public int status;

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestStatusMessage.class, DEFAULT_INSTANCE);
    }

    private RequestStatusMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "status"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new RequestStatusMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RequestStatusMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestStatusMessage.class) {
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
