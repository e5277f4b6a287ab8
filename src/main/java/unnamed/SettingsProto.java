package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * How a visual element's visibility is tracked: its mode id and the share of its area that must
 * be on screen.
 */
public final class SettingsProto extends GeneratedMessageLite<SettingsProto, MessageBuilder<SettingsProto>> implements MessageLiteOrBuilder {
    public static final SettingsProto defaultInstance = new SettingsProto();
    private static volatile Parser<SettingsProto> PARSER;
    public int bitField0;
    public int id;
    public VisibilityThreshold threshold;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }

    private SettingsProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "id", "threshold"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001", objects);
            case NEW_MUTABLE_INSTANCE:
                return new SettingsProto();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<SettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsProto.class) {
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
