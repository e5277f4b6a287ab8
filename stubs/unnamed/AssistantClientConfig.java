// Stand-in for the assistant app-integration library's client config message: the voice plate mode and the device model id, each with its presence bit (bit 1 and bit 2 of presenceFlags). No assistant service exists to read it, so its fields are not serialized.
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AssistantClientConfig extends GeneratedMessageLite<AssistantClientConfig, MessageBuilder<AssistantClientConfig>> implements MessageLiteOrBuilder {
    private static volatile Parser<AssistantClientConfig> PARSER;
    public static final AssistantClientConfig DEFAULT_INSTANCE = new AssistantClientConfig();

    static {
        GeneratedMessageLite.registerDefaultInstance(AssistantClientConfig.class, DEFAULT_INSTANCE);
    }

    public int presenceFlags;
    /** The proto number of the voice plate mode, minus one. */
    public int voicePlateMode;
    public String deviceModelId = "";

    private AssistantClientConfig() {
    }

    public static MessageBuilder<AssistantClientConfig> newBuilder() {
        return new MessageBuilder<>(DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case NEW_MUTABLE_INSTANCE: {
                AssistantClientConfig copy = new AssistantClientConfig();
                return copy;
            }
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AssistantClientConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (AssistantClientConfig.class) {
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
