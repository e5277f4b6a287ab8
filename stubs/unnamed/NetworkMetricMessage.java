// Stand-in for a message of Primes' metric protos: the network metric, sent empty when there is no request.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NetworkMetricMessage extends GeneratedMessageLite<NetworkMetricMessage, MessageBuilder<NetworkMetricMessage>> implements MessageLiteOrBuilder {
    public static final NetworkMetricMessage DEFAULT_INSTANCE = new NetworkMetricMessage();
    private static volatile Parser<NetworkMetricMessage> PARSER;


    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkMetricMessage.class, DEFAULT_INSTANCE);
    }

    private NetworkMetricMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new NetworkMetricMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NetworkMetricMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkMetricMessage.class) {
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
