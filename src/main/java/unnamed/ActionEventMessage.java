package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One action of a logged event: the element it was done on (reference), its kind (stored one less
 * than its mapped number), the parent element when the event has several actions, the time in
 * milliseconds, and whether it came from the previous screen.
 */
public final class ActionEventMessage extends GeneratedMessageLite<ActionEventMessage, MessageBuilder<ActionEventMessage>> implements MessageLiteOrBuilder {
    public static final ActionEventMessage defaultInstance = new ActionEventMessage();
    private static volatile Parser<ActionEventMessage> PARSER;
    public int bitField0;
    public EventReference reference;
    public int actionType;
    public EventReference parentRef;
    public long timestamp;
    public boolean fromPrevious;

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionEventMessage.class, defaultInstance);
    }

    private ActionEventMessage() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "reference", "actionType", "parentRef", "timestamp", "fromPrevious"};
                return newMessageInfo(defaultInstance, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001\u0003\u1009\u0002\u0004\u1002\u0004\u0005\u1007\u0005", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ActionEventMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ActionEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionEventMessage.class) {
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
