package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledItem extends GeneratedMessageLite<LabeledItem, MessageBuilder<LabeledItem>> implements MessageLiteOrBuilder {
    public NamedItem b;
    public int a;
    public static final LabeledItem defaultInstance = new LabeledItem();

    private LabeledItem() {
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
                return new LabeledItem();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = LabeledItem.parser;
                if (parser == null) {
                    synchronized (LabeledItem.class) {
                        parser = LabeledItem.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            LabeledItem.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LabeledItem.class, defaultInstance);
    }

    private static volatile Parser<LabeledItem> parser;
}
