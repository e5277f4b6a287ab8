package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class QueryEnvelope extends GeneratedMessageLite<QueryEnvelope, MessageBuilder<QueryEnvelope>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<QueryEnvelope> parser;
    public static final QueryEnvelope defaultInstance = new QueryEnvelope();
    // Field names must match the names passed to newMessageInfo.
    public StringListMessage2 a;
    public ResponseMessage b;

    static {
        GeneratedMessageLite.registerDefaultInstance(QueryEnvelope.class, defaultInstance);
    }

    private QueryEnvelope() {}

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
                    Object[] objects = {"a", "b"};
                    return newMessageInfo(defaultInstance, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t", objects);
                }
            case 3:
                return new QueryEnvelope();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<QueryEnvelope> localParser = parser;
                    if (localParser == null) {
                        synchronized (QueryEnvelope.class) {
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
