package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeRequest extends GeneratedMessageLite<RangeRequest, MessageBuilder<RangeRequest>> implements MessageLiteOrBuilder {
    public SpanInfo d;
    public TitledGroup e;
    public ValueWrapper b;
    public int a;
    public ValueWrapper c;
    public static final RangeRequest defaultInstance = new RangeRequest();

    private RangeRequest() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke memoized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names and verifiers read by the encoded schema string.
                Object[] os = {"a", "d", "e", "b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0002\u0005\u0004\u0000\u0000\u0000\u0002\u1009\u0002\u0003\u1009\u0003\u0004\u1009\u0000\u0005\u1009\u0001", os);
            }
            case 3: {
                return new RangeRequest();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = RangeRequest.parser;
                if (parser == null) {
                    synchronized (RangeRequest.class) {
                        parser = RangeRequest.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            RangeRequest.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeRequest.class, defaultInstance);
    }

    private static volatile Parser<RangeRequest> parser;
}
