package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The limits of a survey trigger config: a header, a count and a list of codes, laid out as the SourceMessage that logs them. */
public final class TargetingMessageInner extends GeneratedMessageLite<TargetingMessageInner, MessageBuilder<TargetingMessageInner>> implements MessageLiteOrBuilder {
    private static volatile Parser<TargetingMessageInner> PARSER;
    public static final TargetingMessageInner DEFAULT_INSTANCE = new TargetingMessageInner();
    public MessagePair header;
    public int count;
    public IntList codes = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetingMessageInner.class, DEFAULT_INSTANCE);
    }

    private TargetingMessageInner() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"header", "count", "codes"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0004\u0003\u0000\u0001\u0000\u0001\t\u0003\f\u0004,", objects);
            case NEW_MUTABLE_INSTANCE:
                return new TargetingMessageInner();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TargetingMessageInner> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetingMessageInner.class) {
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
