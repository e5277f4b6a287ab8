package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemGroup extends GeneratedMessageLite<ItemGroup, MessageBuilder<ItemGroup>> implements MessageLiteOrBuilder {
    public IdList b;
    public LabeledItem c;
    public int a;
    public static final ItemGroup defaultInstance = new ItemGroup();

    private ItemGroup() {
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
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0002\u0019\u0002\u0000\u0000\u0000\u0002\u1009\n\u0019\u1009\u0012", os);
            }
            case 3: {
                return new ItemGroup();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = ItemGroup.parser;
                if (parser == null) {
                    synchronized (ItemGroup.class) {
                        parser = ItemGroup.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            ItemGroup.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemGroup.class, defaultInstance);
    }

    private static volatile Parser<ItemGroup> parser;
}
