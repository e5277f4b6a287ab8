package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PackageMetadata extends GeneratedMessageLite<PackageMetadata, MessageBuilder<PackageMetadata>> implements MessageLiteOrBuilder {
    private static volatile Parser<PackageMetadata> PARSER;
    public static final PackageMetadata DEFAULT_INSTANCE;
    static {
        PackageMetadata packageMetadata = new PackageMetadata();
        DEFAULT_INSTANCE = packageMetadata;
        GeneratedMessageLite.registerDefaultInstance(PackageMetadata.class, packageMetadata);
    }

    private PackageMetadata() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        MethodToInvoke methodToInvoke2 = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"a", "b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001a\u0002\u1008\u0000", objArr);
            case 3:
                return new PackageMetadata();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PackageMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (PackageMetadata.class) {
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

    // Field names are looked up through the message info above.
    public int a;
    public ProtobufList<String> b = GeneratedMessageLite.emptyProtobufList();
    public String c = "";

}
