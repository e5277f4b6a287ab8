package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RouteEntry extends GeneratedMessageLite<RouteEntry, MessageBuilder<RouteEntry>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<RouteEntry> parser;
    public static final RouteEntry defaultInstance = new RouteEntry();
    // Field names must match the names passed to newMessageInfo.
    public Request2 a;
    public SurveyInfoMessage b;

    static {
        GeneratedMessageLite.registerDefaultInstance(RouteEntry.class, defaultInstance);
    }

    private RouteEntry() {}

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
                return new RouteEntry();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<RouteEntry> localParser = parser;
                    if (localParser == null) {
                        synchronized (RouteEntry.class) {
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
