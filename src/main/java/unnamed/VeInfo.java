package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder;
import com.google.protobuf.Parser;

/**
 * The visual element info of a logged item: its visual element, its node among the event's
 * records and the time it happened. Extensions carry the rest (profile, display settings, click).
 */
public final class VeInfo extends ExtendableMessage<VeInfo, ExtendableBuilder<VeInfo>> implements ExtendableMessageOrBuilder<VeInfo, ExtendableBuilder<VeInfo>> {
    public static final VeInfo defaultInstance = new VeInfo();
    private static volatile Parser<VeInfo> PARSER;
    public int bitField0;
    public VisualElementProto visualElement;
    public VeRefNode node;
    public long timestampMs;

    static {
        GeneratedMessageLite.registerDefaultInstance(VeInfo.class, defaultInstance);
    }

    private VeInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "visualElement", "node", "timestampMs"};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1002\u0002", objects);
            case NEW_MUTABLE_INSTANCE:
                return new VeInfo();
            case NEW_BUILDER:
                return new unnamed.ExtendableBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<VeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VeInfo.class) {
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
