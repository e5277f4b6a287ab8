package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One flag of a FlagConfiguration: its name and its value, whose case (1 long, 2 boolean, 3 double,
 * 4 string, 5 bytes) follows the flag's type.
 */
public final class FlagEntry extends GeneratedMessageLite<FlagEntry, MessageBuilder<FlagEntry>> implements MessageLiteOrBuilder {
    public static final FlagEntry DEFAULT_INSTANCE = new FlagEntry();
    private static volatile Parser<FlagEntry> PARSER;
    public int bitField;
    public int valueCase = 0;
    public Object value;
    public String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagEntry.class, DEFAULT_INSTANCE);
    }

    private FlagEntry() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"value", "valueCase", "bitField", "name"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0035\u0000\u0002\u003a\u0000\u0003\u0033\u0000\u0004\u003b\u0000\u0005\u003d\u0000\u0006\u1008\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new FlagEntry();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FlagEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (FlagEntry.class) {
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
}
