package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

/**
 * The record of a click or an impression in a LogEvent: the node it happened on, its position,
 * the impression, click and setting kinds (each stored one less than its mapped number), the click
 * setting, the impression span and the spans of its source elements. It carries extensions, such
 * as the click time stamp.
 */
public final class ImpressionRecord extends ExtendableMessage<ImpressionRecord, ExtendableBuilder<ImpressionRecord>> implements ExtendableMessageOrBuilder<ImpressionRecord, ExtendableBuilder<ImpressionRecord>> {
    public static final ImpressionRecord defaultInstance = new ImpressionRecord();
    private static volatile Parser<ImpressionRecord> PARSER;
    public int bitField0;
    public VeRefNode veRef;
    public int position;
    public int impressionType;
    public int clickType;
    public int settingType;
    public int clickSetting;
    public ImpressionSpan impressionSpan;
    public ProtobufList<SourceSpan> sourceSpans = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ImpressionRecord.class, defaultInstance);
    }

    private ImpressionRecord() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "veRef", "position", "impressionType", "clickType", "settingType", "clickSetting", "impressionSpan", "sourceSpans", SourceSpan.class};
                return newMessageInfo(defaultInstance, "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1004\u0002\u0003\u1004\u0004\u0004\u1004\u0005\u0005\u1004\u0006\u0006\u1004\u0007\u0007\u1009\u000e\u0008\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ImpressionRecord();
            case NEW_BUILDER:
                return new unnamed.ExtendableBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ImpressionRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionRecord.class) {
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
