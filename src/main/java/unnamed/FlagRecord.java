package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One flag of a SnapshotMetadata: its name and its value, whose case (2 long, 3 boolean, 4 double,
 * 5 string, 6 bytes) is the flag's type plus one.
 */
public final class FlagRecord extends GeneratedMessageLite<FlagRecord, MessageBuilder<FlagRecord>> implements MessageLiteOrBuilder {
    public static final FlagRecord DEFAULT_INSTANCE = new FlagRecord();
    private static volatile Parser<FlagRecord> PARSER;
    public int bitField;
    public int valueCase = 0;
    public Object value;
    public String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagRecord.class, DEFAULT_INSTANCE);
    }

    private FlagRecord() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u0035\u0000\u0003\u003a\u0000\u0004\u0033\u0000\u0005\u003b\u0000\u0006\u003d\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new FlagRecord();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FlagRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (FlagRecord.class) {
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
