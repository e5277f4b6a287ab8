package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A reference from an action to a logged element: the element by identifier or full ref, and its
 * node among the records. Each of the two is a choice whose case field (bitField0, kind) holds the
 * field number of the value that is set.
 */
public final class EventReference extends GeneratedMessageLite<EventReference, MessageBuilder<EventReference>> implements MessageLiteOrBuilder {
    public static final EventReference defaultInstance = new EventReference();
    private static volatile Parser<EventReference> PARSER;
    /** The element ref: a VeIdentifier when bitField0 is 1, a full VeRef when it is 3. */
    public Object refVe;
    public int bitField0;
    /** The node of the element among the event's records when kind is 2. */
    public Object refNode;
    public int kind;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventReference.class, defaultInstance);
    }

    private EventReference() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"refVe", "bitField0", "refNode", "kind", VeIdentifier.class, VeRefNode.class, VeRef.class};
                return newMessageInfo(defaultInstance, "\u0001\u0003\u0002\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0001\u0003\u003c\u0000", objects);
            case NEW_MUTABLE_INSTANCE:
                return new EventReference();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<EventReference> parser = PARSER;
                if (parser == null) {
                    synchronized (EventReference.class) {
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
