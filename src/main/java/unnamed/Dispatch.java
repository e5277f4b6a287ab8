package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Dispatch extends GeneratedMessageLite<Dispatch, MessageBuilder<Dispatch>> implements MessageLiteOrBuilder {
    private static volatile Parser<Dispatch> PARSER;
    public static final Dispatch DEFAULT_INSTANCE = new Dispatch();
    // Field names are matched by name against the message info entries; b holds the oneof value, a its case.
    public Object b;
    public Coordinate c;
    public int a = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(Dispatch.class, DEFAULT_INSTANCE);
    }

    private Dispatch() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"b", "a", "c", EmptyResponse.class, TimedSpan.class, BooleanFlag2.class, SelectionMessage.class, EmptyRequest2.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new Dispatch();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Dispatch> parser = PARSER;
                if (parser == null) {
                    synchronized (Dispatch.class) {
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
