package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder;
import com.google.protobuf.Parser;

/**
 * One visual element record of a logged event: the element id in two 32-bit halves and the indexes
 * of its child records. It carries extensions, such as the packed id that ProviderHolder stamps.
 */
public final class SourceSpan extends ExtendableMessage<SourceSpan, ExtendableBuilder<SourceSpan>> implements ExtendableMessageOrBuilder<SourceSpan, ExtendableBuilder<SourceSpan>> {
    public static final SourceSpan DEFAULT_INSTANCE = new SourceSpan();
    private static volatile Parser<SourceSpan> PARSER;
    public int veHigh;
    public int veLow;
    public IntList childIndexes = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SourceSpan.class, DEFAULT_INSTANCE);
    }

    private SourceSpan() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"veHigh", "veLow", "childIndexes"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u0016", objects);
            case NEW_MUTABLE_INSTANCE:
                return new SourceSpan();
            case NEW_BUILDER:
                return new unnamed.ExtendableBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SourceSpan> parser = PARSER;
                if (parser == null) {
                    synchronized (SourceSpan.class) {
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
