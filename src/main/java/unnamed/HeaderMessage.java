package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class HeaderMessage extends GeneratedMessageLite<HeaderMessage, MessageBuilder<HeaderMessage>> implements MessageLiteOrBuilder {
    private static volatile Parser<HeaderMessage> PARSER;
    public static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();
    // Field names are matched by name against the message info entries.
    public boolean a;
    public String b = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(HeaderMessage.class, DEFAULT_INSTANCE);
    }

    private HeaderMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"a", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new HeaderMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HeaderMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (HeaderMessage.class) {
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
