package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpanInfo extends GeneratedMessageLite<SpanInfo, MessageBuilder<SpanInfo>> implements MessageLiteOrBuilder {
    public int a;
    public int b;
    public LocatedValue c;
    public static final SpanInfo defaultInstance = new SpanInfo();

    private SpanInfo() {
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
                Object[] os = {"a", "b", SpanEnumVerifiers.SPAN_INFO, "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001", os);
            }
            case 3: {
                return new SpanInfo();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = SpanInfo.parser;
                if (parser == null) {
                    synchronized (SpanInfo.class) {
                        parser = SpanInfo.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            SpanInfo.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SpanInfo.class, defaultInstance);
    }

    private static volatile Parser<SpanInfo> parser;
}
