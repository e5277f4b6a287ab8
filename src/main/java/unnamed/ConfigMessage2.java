package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigMessage2 extends ExtendableMessage<ConfigMessage2, ExtendableBuilder<ConfigMessage2>> implements ExtendableMessageOrBuilder<ConfigMessage2, ExtendableBuilder<ConfigMessage2>> {
    public int a;
    public long b;
    public long c;
    public int d;
    public boolean i;
    public String e = "";
    public ByteString f;
    public long g;
    public ByteString h;
    public String j;

    private ConfigMessage2() {
        emptyProtobufList();
        f = ByteString.EMPTY;
        g = 180000L;
        h = ByteString.EMPTY;
        emptyIntList();
        emptyIntList();
        j = "";
    }

    public static final ConfigMessage2 DEFAULT_INSTANCE;
    private static volatile Parser<ConfigMessage2> PARSER;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (o == null ? 0 : 1);
                return null;
            case BUILD_MESSAGE_INFO: {
                // field names are resolved reflectively by the runtime
                Object[] objects = new Object[]{
                        "a", "b", "f", "d", "g", "c", "h", "i", "e", "j"
                };
                String info = "\u0001\t\0\u0001\u0001\u001c\t\0\0\0\u0001\u1002\0\u0006\u100a\n\u000b\u1004\u0004\u000f\u1010\u0010\u0011\u1002\u0001\u0012\u100a\u0012\u0019\u1007\u0017\u001a\u1008\u0005\u001c\u1008\u0018";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage2();
            case NEW_BUILDER:
                return new unnamed.ExtendableBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ConfigMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }
}
