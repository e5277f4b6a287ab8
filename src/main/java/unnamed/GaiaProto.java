package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GaiaProto extends GeneratedMessageLite<GaiaProto, MessageBuilder<GaiaProto>> implements MessageLiteOrBuilder {
    public static final GaiaProto DEFAULT_INSTANCE = new GaiaProto();
    private static volatile Parser<GaiaProto> PARSER;
    public int bitField;
    public int type;
    public String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GaiaProto.class, DEFAULT_INSTANCE);
    }

    private GaiaProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        MethodToInvoke var3 = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;

        Parser parser;
        switch (((MethodToInvoke) methodToInvoke).ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100c\u0001", new Object[]{"bitField", "name", "type", ProtoClasses.typeClass});
            case 3:
                return new GaiaProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GaiaProto> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (GaiaProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
