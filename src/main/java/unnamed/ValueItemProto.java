package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A survey trigger value as it is logged: a copy of a NamedRange. */
public final class ValueItemProto extends GeneratedMessageLite<ValueItemProto, MessageBuilder<ValueItemProto>> implements MessageLiteOrBuilder {
    private static volatile Parser<ValueItemProto> PARSER;
    public static final ValueItemProto DEFAULT_INSTANCE = new ValueItemProto();
    // Field names are matched by name against the message info entries.
    public int id;
    public int value;
    public String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueItemProto.class, DEFAULT_INSTANCE);
    }

    private ValueItemProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"id", "value", "label"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ValueItemProto();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValueItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueItemProto.class) {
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
