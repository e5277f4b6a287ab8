package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder;
import com.google.protobuf.Parser;

/**
 * The span of an impression record. Its timestamp and what listeners add ride on extensions.
 */
public final class ImpressionSpan extends ExtendableMessage<ImpressionSpan, ExtendableBuilder<ImpressionSpan>> implements ExtendableMessageOrBuilder<ImpressionSpan, ExtendableBuilder<ImpressionSpan>> {
    public static final ImpressionSpan defaultInstance = new ImpressionSpan();
    private static volatile Parser<ImpressionSpan> PARSER;


    static {
        GeneratedMessageLite.registerDefaultInstance(ImpressionSpan.class, defaultInstance);
    }

    private ImpressionSpan() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {};
                return newMessageInfo(defaultInstance, "\u0001\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ImpressionSpan();
            case NEW_BUILDER:
                return new unnamed.ExtendableBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ImpressionSpan> parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionSpan.class) {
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
