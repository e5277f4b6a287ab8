package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SelectionMessage extends GeneratedMessageLite<SelectionMessage, MessageBuilder<SelectionMessage>> implements MessageLiteOrBuilder {
    private static volatile Parser<SelectionMessage> PARSER;
    public static final SelectionMessage DEFAULT_INSTANCE = new SelectionMessage();
    // Field names are matched by name against the message info entries; b holds the oneof value, a its case.
    public Object b;
    public int c;
    public int a = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(SelectionMessage.class, DEFAULT_INSTANCE);
    }

    private SelectionMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"b", "a", "c", RangeWrapper.class, MessageList.class, ValueWrapper2.class, TextValue.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new SelectionMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SelectionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SelectionMessage.class) {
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
