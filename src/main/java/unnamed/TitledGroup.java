package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitledGroup extends GeneratedMessageLite<TitledGroup, MessageBuilder<TitledGroup>> implements MessageLiteOrBuilder {
    public int a;
    public int b;
    public String c = "";
    public ItemGroup d;
    public static final TitledGroup defaultInstance = new TitledGroup();

    private TitledGroup() {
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
                Object[] os = {"a", "b", EnumVerifiers.TITLED_GROUP, "c", "d"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1008\u0001\u0003\u1009\u0003", os);
            }
            case 3: {
                return new TitledGroup();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = TitledGroup.parser;
                if (parser == null) {
                    synchronized (TitledGroup.class) {
                        parser = TitledGroup.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            TitledGroup.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TitledGroup.class, defaultInstance);
    }

    private static volatile Parser<TitledGroup> parser;
}
