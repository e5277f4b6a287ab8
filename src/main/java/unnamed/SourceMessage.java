package unnamed;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SourceMessage extends GeneratedMessageLite<SourceMessage, MessageBuilder<SourceMessage>> implements MessageLiteOrBuilder {
    private static volatile Parser<SourceMessage> PARSER;
    public static final SourceMessage DEFAULT_INSTANCE = new SourceMessage();
    // Field names are matched by name against the message info entries.
    public MessagePair a;
    public int b;
    public IntList c = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SourceMessage.class, DEFAULT_INSTANCE);
    }

    private SourceMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"a", "b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0004\u0003\u0000\u0001\u0000\u0001\t\u0003\f\u0004,", objects);
            case NEW_MUTABLE_INSTANCE:
                return new SourceMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SourceMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SourceMessage.class) {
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
