package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueWrapper extends GeneratedMessageLite<ValueWrapper, MessageBuilder<ValueWrapper>> implements MessageLiteOrBuilder {
    public ValueHolder b;
    public int a;
    public static final ValueWrapper defaultInstance = new ValueWrapper();

    private ValueWrapper() {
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
                return new ValueWrapper();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = ValueWrapper.parser;
                if (parser == null) {
                    synchronized (ValueWrapper.class) {
                        parser = ValueWrapper.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            ValueWrapper.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueWrapper.class, defaultInstance);
    }

    private static volatile Parser<ValueWrapper> parser;
}
