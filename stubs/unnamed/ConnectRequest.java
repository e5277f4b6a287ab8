// Stand-in for the assistant app-integration library's connect request message: the client config that a connection starts with. No assistant service exists to read it, so its fields are not serialized.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConnectRequest extends GeneratedMessageLite<ConnectRequest, MessageBuilder<ConnectRequest>> implements MessageLiteOrBuilder {
    private static volatile Parser<ConnectRequest> PARSER;
    public static final ConnectRequest DEFAULT_INSTANCE = new ConnectRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConnectRequest.class, DEFAULT_INSTANCE);
    }

    public AssistantClientConfig clientConfig;

    private ConnectRequest() {
    }

    public static MessageBuilder<ConnectRequest> newBuilder() {
        return new MessageBuilder<>(DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case NEW_MUTABLE_INSTANCE: {
                ConnectRequest copy = new ConnectRequest();
                return copy;
            }
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConnectRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectRequest.class) {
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
