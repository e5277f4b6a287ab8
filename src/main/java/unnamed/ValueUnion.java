package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueUnion extends GeneratedMessageLite<ValueUnion, MessageBuilder<ValueUnion>> implements MessageLiteOrBuilder {
    public int a = 0;
    public Object b;
    public static final ValueUnion defaultInstance = new ValueUnion();

    private ValueUnion() {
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
                Object[] os = {"b", "a", IndexedRect.class, RectInfoA.class, RectInfoB.class, BoundsInfo.class};
                return newMessageInfo(defaultInstance, "\u0001\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u103c\u0000\u0002\u103c\u0000\u0003\u103c\u0000\u0004\u103c\u0000", os);
            }
            case 3: {
                return new ValueUnion();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = ValueUnion.parser;
                if (parser == null) {
                    synchronized (ValueUnion.class) {
                        parser = ValueUnion.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            ValueUnion.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueUnion.class, defaultInstance);
    }

    private static volatile Parser<ValueUnion> parser;
}
