package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One logged interaction event: the element it came from, its parent element, the record of a
 * click or impression, the element records of the event as spans, and the batch of its actions.
 */
public final class LogEvent extends GeneratedMessageLite<LogEvent, MessageBuilder<LogEvent>> implements MessageLiteOrBuilder {
    public static final LogEvent defaultInstance = new LogEvent();
    private static volatile Parser<LogEvent> PARSER;
    public int bitField0;
    public VeRef sourceRef;
    public VeRef parentRef;
    public ImpressionRecord clickRecord;
    public ProtobufList<SourceSpan> spans = emptyProtobufList();
    public EventBatch batch;

    static {
        GeneratedMessageLite.registerDefaultInstance(LogEvent.class, defaultInstance);
    }

    private LogEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "sourceRef", "parentRef", "clickRecord", "spans", SourceSpan.class, "batch"};
                return newMessageInfo(defaultInstance, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0004\u0004\u001b\u0005\u1009\u0006", objects);
            case NEW_MUTABLE_INSTANCE:
                return new LogEvent();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<LogEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (LogEvent.class) {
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
