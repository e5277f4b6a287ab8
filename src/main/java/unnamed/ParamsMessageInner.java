package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The options of a survey trigger config: three strings and a list of codes. */
public final class ParamsMessageInner extends GeneratedMessageLite<ParamsMessageInner, MessageBuilder<ParamsMessageInner>> implements MessageLiteOrBuilder {
    private static volatile Parser<ParamsMessageInner> PARSER;
    public static final ParamsMessageInner DEFAULT_INSTANCE = new ParamsMessageInner();
    public String data = "";
    public String payload = "";
    public String source = "";
    public IntList codes = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ParamsMessageInner.class, DEFAULT_INSTANCE);
    }

    private ParamsMessageInner() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"data", "payload", "source", "codes"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004,", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ParamsMessageInner();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParamsMessageInner> parser = PARSER;
                if (parser == null) {
                    synchronized (ParamsMessageInner.class) {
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
