package unnamed;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ScopeMessage extends GeneratedMessageLite<ScopeMessage, MessageBuilder<ScopeMessage>> implements MessageLiteOrBuilder {
    private static volatile Parser<ScopeMessage> PARSER;
    public static final ScopeMessage DEFAULT_INSTANCE = new ScopeMessage();
    // Field names are matched by name against the message info entries.
    public int a;
    public int b;
    public int d;
    public int e;
    public IntList c = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ScopeMessage.class, DEFAULT_INSTANCE);
    }

    private ScopeMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"a", "b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002,\u0003\u100c\u0001\u0004\u100c\u0002", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ScopeMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScopeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ScopeMessage.class) {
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
