package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder;
import com.google.protobuf.Parser;

public final class AuditConfigProto extends ExtendableMessage<AuditConfigProto, ExtendableBuilder<AuditConfigProto>> implements ExtendableMessageOrBuilder<AuditConfigProto, ExtendableBuilder<AuditConfigProto>> {
    public static final AuditConfigProto DEFAULT_INSTANCE = new AuditConfigProto();
    private static volatile Parser<AuditConfigProto> PARSER;
    // Field names a, c and d are looked up by name through the message info.
    public int a;
    private int c;
    private int d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(AuditConfigProto.class, DEFAULT_INSTANCE);
    }

    private AuditConfigProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = 1;
        MethodToInvoke methodToInvoke2 = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                Object[] objects = {"c", "a", "d"};
                String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u150b\0\u0002\u150b\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new AuditConfigProto();
            case 4:
                return new unnamed.ExtendableBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AuditConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AuditConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
