package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The setting action extension of an ImpressionInfo (100000002): its setting code.
 */
public final class SettingValue extends GeneratedMessageLite<SettingValue, MessageBuilder<SettingValue>> implements MessageLiteOrBuilder {
    public static final SettingValue defaultInstance = new SettingValue();
    private static volatile Parser<SettingValue> PARSER;
    public int bitField0;
    public int code;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingValue.class, defaultInstance);
    }

    private SettingValue() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "code"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new SettingValue();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<SettingValue> parser = PARSER;
                if (parser == null) {
                    synchronized (SettingValue.class) {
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
