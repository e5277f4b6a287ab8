package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message that other messages carry as a field. No code reads its fields, so it declares none:
 * what it holds is kept as unknown fields and written back unchanged.
 */
public final class ConditionList extends GeneratedMessageLite<ConditionList, MessageBuilder<ConditionList>> implements MessageLiteOrBuilder {
    private static volatile Parser<ConditionList> PARSER;
    public static final ConditionList defaultInstance = new ConditionList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConditionList.class, defaultInstance);
    }

    private ConditionList() {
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
                return newMessageInfo(defaultInstance, "\u0000\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ConditionList();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ConditionList> parser = PARSER;
                if (parser == null) {
                    synchronized (ConditionList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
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
