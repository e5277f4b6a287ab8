package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The least share of a view's area, in percent, that counts as visible.
 */
public final class VisibilityThreshold extends GeneratedMessageLite<VisibilityThreshold, MessageBuilder<VisibilityThreshold>> implements MessageLiteOrBuilder {
    public static final VisibilityThreshold DEFAULT_INSTANCE = new VisibilityThreshold();
    private static volatile Parser<VisibilityThreshold> PARSER;
    public int bitField0;
    public int minPercent;

    static {
        GeneratedMessageLite.registerDefaultInstance(VisibilityThreshold.class, DEFAULT_INSTANCE);
    }

    private VisibilityThreshold() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "minPercent"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new VisibilityThreshold();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VisibilityThreshold> parser = PARSER;
                if (parser == null) {
                    synchronized (VisibilityThreshold.class) {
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
