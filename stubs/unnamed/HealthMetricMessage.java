// Stand-in for a message of Primes' metric protos: a health metric, here carrying the network metric (field 6).
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HealthMetricMessage extends GeneratedMessageLite<HealthMetricMessage, MessageBuilder<HealthMetricMessage>> implements MessageLiteOrBuilder {
    public static final HealthMetricMessage DEFAULT_INSTANCE = new HealthMetricMessage();
    private static volatile Parser<HealthMetricMessage> PARSER;
    public int bitField0;
    public NetworkMetricMessage networkMetric;

    static {
        GeneratedMessageLite.registerDefaultInstance(HealthMetricMessage.class, DEFAULT_INSTANCE);
    }

    private HealthMetricMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "networkMetric"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0000\u0006\u1009\u0005", objects);
            case NEW_MUTABLE_INSTANCE:
                return new HealthMetricMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HealthMetricMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (HealthMetricMessage.class) {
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
