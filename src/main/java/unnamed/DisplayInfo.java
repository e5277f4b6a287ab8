package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A display record handed to ResultFactory; no caller reads a field of it.
 */
public final class DisplayInfo extends GeneratedMessageLite<DisplayInfo, MessageBuilder<DisplayInfo>> implements MessageLiteOrBuilder {
    public static final DisplayInfo defaultInstance = new DisplayInfo();
    private static volatile Parser<DisplayInfo> PARSER;


    static {
        GeneratedMessageLite.registerDefaultInstance(DisplayInfo.class, defaultInstance);
    }

    private DisplayInfo() {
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
                return new DisplayInfo();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<DisplayInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayInfo.class) {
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
