package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RectInfoA extends GeneratedMessageLite<RectInfoA, MessageBuilder<RectInfoA>> implements MessageLiteOrBuilder {
    public SizeInfo b;
    public int a;
    public static final RectInfoA defaultInstance = new RectInfoA();

    private RectInfoA() {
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
                Object[] os = {"a", "b"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", os);
            }
            case 3: {
                return new RectInfoA();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = RectInfoA.parser;
                if (parser == null) {
                    synchronized (RectInfoA.class) {
                        parser = RectInfoA.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            RectInfoA.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RectInfoA.class, defaultInstance);
    }

    private static volatile Parser<RectInfoA> parser;
}
