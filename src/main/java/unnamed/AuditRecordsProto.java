package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AuditRecordsProto extends GeneratedMessageLite<AuditRecordsProto, MessageBuilder<AuditRecordsProto>> implements MessageLiteOrBuilder {
    public static final AuditRecordsProto DEFAULT_INSTANCE = new AuditRecordsProto();
    private static volatile Parser<AuditRecordsProto> PARSER;
    // Field names b and c are looked up by name through the message info.
    private int b;
    private int c;
    private byte memoizedIsInitialized = 2;

    private AuditRecordsProto() {
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AuditRecordsProto.class, DEFAULT_INSTANCE);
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
                Object[] objects = {"b", "c"};
                String info = "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1504\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new AuditRecordsProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AuditRecordsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AuditRecordsProto.class) {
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
