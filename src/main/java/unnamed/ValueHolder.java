package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueHolder extends GeneratedMessageLite<ValueHolder, MessageBuilder<ValueHolder>> implements MessageLiteOrBuilder {
    public int a = 0;
    public Object b;
    public static final ValueHolder defaultInstance = new ValueHolder();

    private ValueHolder() {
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
                Object[] os = {"b", "a"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u103b\u0000\u0002\u103a\u0000", os);
            }
            case 3: {
                return new ValueHolder();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = ValueHolder.parser;
                if (parser == null) {
                    synchronized (ValueHolder.class) {
                        parser = ValueHolder.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            ValueHolder.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueHolder.class, defaultInstance);
    }

    private static volatile Parser<ValueHolder> parser;
}
