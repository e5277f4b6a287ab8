package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MetadataMap extends GeneratedMessageLite<MetadataMap, MessageBuilder<MetadataMap>> implements MessageLiteOrBuilder {
    private static volatile Parser<MetadataMap> PARSER;
    public static final MetadataMap DEFAULT_INSTANCE;
    static {
        MetadataMap metadataMap = new MetadataMap();
        DEFAULT_INSTANCE = metadataMap;
        GeneratedMessageLite.registerDefaultInstance(MetadataMap.class, metadataMap);
    }

    private MetadataMap() {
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
                Object[] objArr = {"a", MetadataMapEntry.DEFAULT_ENTRY};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0002\u0002\u0001\u0001\u0000\u0000\u00022", objArr);
            case 3:
                return new MetadataMap();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MetadataMap> parser = PARSER;
                if (parser == null) {
                    synchronized (MetadataMap.class) {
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

    // Field name is looked up through the message info above.
    public MapFieldLite<String, PackageMetadata> a = MapFieldLite.emptyMapField();

}
