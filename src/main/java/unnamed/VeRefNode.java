package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A node of a logged event: the index of its record among the event's records and, with its
 * presence bit 0x800, the visual element ref it stands for.
 */
public final class VeRefNode extends GeneratedMessageLite<VeRefNode, MessageBuilder<VeRefNode>> implements MessageLiteOrBuilder {
    public static final VeRefNode defaultInstance = new VeRefNode();
    private static volatile Parser<VeRefNode> PARSER;
    public int bitField0;
    public int index;
    public VeRef veRef;

    static {
        GeneratedMessageLite.registerDefaultInstance(VeRefNode.class, defaultInstance);
    }

    private VeRefNode() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "index", "veRef"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u000b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new VeRefNode();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<VeRefNode> parser = PARSER;
                if (parser == null) {
                    synchronized (VeRefNode.class) {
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
