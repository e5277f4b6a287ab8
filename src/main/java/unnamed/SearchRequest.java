package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SearchRequest extends GeneratedMessageLite<SearchRequest, MessageBuilder<SearchRequest>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<SearchRequest> parser;
    public static final SearchRequest defaultInstance = new SearchRequest();
    // Field names must match the names passed to newMessageInfo.
    public NamedPayloadMessage a;
    public TriggerSettings b;
    public String c = "";
    public ProtobufList<String> d = GeneratedMessageLite.emptyProtobufList();
    public String e = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchRequest.class, defaultInstance);
    }

    private SearchRequest() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke isInitializedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"a", "b", "c", "d", "e"};
                    return newMessageInfo(defaultInstance,
                            "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\t\u0002\t\u0003\u0208\u0004\u021a\u0005\u0208",
                            objects);
                }
            case 3:
                return new SearchRequest();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<SearchRequest> localParser = parser;
                    if (localParser == null) {
                        synchronized (SearchRequest.class) {
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new DefaultInstanceBasedParser<>(defaultInstance);
                                parser = localParser;
                            }
                        }
                    }
                    return localParser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
