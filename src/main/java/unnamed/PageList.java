package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PageList extends GeneratedMessageLite<PageList, MessageBuilder<PageList>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<PageList> parser;
    public static final PageList defaultInstance = new PageList();
    // Field names must match the names passed to newMessageInfo.
    public ProtobufList<PageInfo> a = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PageList.class, defaultInstance);
    }

    private PageList() {}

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
                    Object[] objects = {"a", PageInfo.class};
                    return newMessageInfo(defaultInstance, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
                }
            case 3:
                return new PageList();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<PageList> localParser = parser;
                    if (localParser == null) {
                        synchronized (PageList.class) {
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
