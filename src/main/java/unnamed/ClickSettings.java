package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The settings extension of an ImpressionInfo: the click setting copied onto the record.
 */
public final class ClickSettings extends GeneratedMessageLite<ClickSettings, MessageBuilder<ClickSettings>> implements MessageLiteOrBuilder {
    public static final ClickSettings defaultInstance = new ClickSettings();
    private static volatile Parser<ClickSettings> PARSER;
    public int bitField0;
    public int setting;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClickSettings.class, defaultInstance);
    }

    private ClickSettings() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "setting"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ClickSettings();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ClickSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (ClickSettings.class) {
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
