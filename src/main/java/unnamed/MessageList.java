package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class MessageList extends GeneratedMessageLite<MessageList, MessageBuilder<MessageList>> implements MessageLiteOrBuilder {
    private static volatile Parser<MessageList> PARSER;
    public static final MessageList DEFAULT_INSTANCE = new MessageList();
    // Field names are matched by name against the message info entries.
    public ProtobufList<NamedRange> a = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(MessageList.class, DEFAULT_INSTANCE);
    }

    private MessageList() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"a", NamedRange.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new MessageList();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MessageList> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageList.class) {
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
