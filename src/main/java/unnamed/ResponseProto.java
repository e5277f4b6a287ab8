package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResponseProto extends GeneratedMessageLite<ResponseProto, MessageBuilder<ResponseProto>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<ResponseProto> parser;
    public static final ResponseProto defaultInstance = new ResponseProto();
    // Field names must match the names passed to newMessageInfo.
    public boolean c;
    public String a = "";
    public ProtobufList<String> b = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponseProto.class, defaultInstance);
    }

    private ResponseProto() {}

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
                    Object[] objects = {"a", "b", "c"};
                    return newMessageInfo(defaultInstance,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u021a\u0003\u0007", objects);
                }
            case 3:
                return new ResponseProto();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<ResponseProto> localParser = parser;
                    if (localParser == null) {
                        synchronized (ResponseProto.class) {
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
