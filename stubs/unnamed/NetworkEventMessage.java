// Stand-in for a message of Primes' metric protos: one network request, with its status code, content type and request status.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NetworkEventMessage extends GeneratedMessageLite<NetworkEventMessage, MessageBuilder<NetworkEventMessage>> implements MessageLiteOrBuilder {
    public static final NetworkEventMessage DEFAULT_INSTANCE = new NetworkEventMessage();
    private static volatile Parser<NetworkEventMessage> PARSER;
    public int bitField0;
    public int statusCode;
    public int contentType;
    public RequestStatusMessage requestStatus;

    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkEventMessage.class, DEFAULT_INSTANCE);
    }

    private NetworkEventMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "statusCode", "contentType", "requestStatus"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0006\u0017\u0003\u0000\u0000\u0000\u0006\u1004\u0005\u0009\u1004\u0008\u0017\u1009\u0016", objects);
            case NEW_MUTABLE_INSTANCE:
                return new NetworkEventMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NetworkEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkEventMessage.class) {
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
