package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The actions of one logged event. */
public final class EventBatch extends GeneratedMessageLite<EventBatch, MessageBuilder<EventBatch>> implements MessageLiteOrBuilder {
    public static final EventBatch defaultInstance = new EventBatch();
    private static volatile Parser<EventBatch> PARSER;
    public ProtobufList<ActionEventMessage> items = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventBatch.class, defaultInstance);
    }

    private EventBatch() {
    }

    /** Appends an action; the list is copied first if it is the shared empty one. */
    final void addItem(ActionEventMessage item) {
        item.getClass();
        if (!items.isModifiable()) {
            items = MessageBuilder.mutableCopy(items);
        }
        items.add(item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"items", ActionEventMessage.class};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new EventBatch();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<EventBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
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
