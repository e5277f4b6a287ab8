package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StringListMessage2 extends GeneratedMessageLite<StringListMessage2, MessageBuilder<StringListMessage2>>
        implements MessageLiteOrBuilder {

    private StringListMessage2() {
    }

    public String a = "";
    public Internal.ProtobufList<String> b = emptyProtobufList();
    public boolean c;

    public static final StringListMessage2 DEFAULT_INSTANCE;
    private static volatile Parser<StringListMessage2> PARSER;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StringListMessage2();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // field names are resolved reflectively by the runtime
                Object[] objects = new Object[]{"a", "b", "c"};
                String info = "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u0208\u0002\u021a\u0003\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<StringListMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (StringListMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new StringListMessage2();
        registerDefaultInstance(StringListMessage2.class, DEFAULT_INSTANCE);
    }

}
