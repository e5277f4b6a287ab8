package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message that other messages carry as a field. No code reads its fields, so it declares none:
 * what it holds is kept as unknown fields and written back unchanged.
 */
public final class ContextMessage extends GeneratedMessageLite<ContextMessage, MessageBuilder<ContextMessage>> implements MessageLiteOrBuilder {
    private static volatile Parser<ContextMessage> PARSER;
    public static final ContextMessage DEFAULT_INSTANCE = new ContextMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ContextMessage.class, DEFAULT_INSTANCE);
    }

    private ContextMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = null;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ContextMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ContextMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ContextMessage.class) {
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
