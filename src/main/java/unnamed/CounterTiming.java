package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CounterTiming extends GeneratedMessageLite<CounterTiming, MessageBuilder<CounterTiming>> implements MessageLiteOrBuilder {
    public int a;
    public long b;
    public long c;
    public static final CounterTiming defaultInstance = new CounterTiming();

    private CounterTiming() {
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
                Object[] os = {"a", "b", "c"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1003\u0000\u0002\u1003\u0001", os);
            }
            case 3: {
                return new CounterTiming();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = CounterTiming.parser;
                if (parser == null) {
                    synchronized (CounterTiming.class) {
                        parser = CounterTiming.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            CounterTiming.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CounterTiming.class, defaultInstance);
    }

    private static volatile Parser<CounterTiming> parser;
}
