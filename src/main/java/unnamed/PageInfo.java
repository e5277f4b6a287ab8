package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageInfo extends GeneratedMessageLite<PageInfo, MessageBuilder<PageInfo>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<PageInfo> parser;
    public static final PageInfo defaultInstance = new PageInfo();
    // Field names must match the names passed to newMessageInfo.
    public int a;
    public int b;
    public boolean d;
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PageInfo.class, defaultInstance);
    }

    private PageInfo() {}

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
                    Object[] objects = {"a", "b", "c", "d"};
                    return newMessageInfo(defaultInstance,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\f\u0002\u000b\u0003\u0208\u0004\u0007", objects);
                }
            case 3:
                return new PageInfo();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<PageInfo> localParser = parser;
                    if (localParser == null) {
                        synchronized (PageInfo.class) {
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
