package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Parser;

/**
 * An impression to log: its kind and the numbers of the extensions it carries
 * (100000001 to 100000003 are copied onto the impression record).
 */
public final class ImpressionInfo extends ExtendableMessage<ImpressionInfo, ExtendableBuilder<ImpressionInfo>> implements ExtendableMessageOrBuilder<ImpressionInfo, ExtendableBuilder<ImpressionInfo>> {
    public static final ImpressionInfo defaultInstance = new ImpressionInfo();
    private static volatile Parser<ImpressionInfo> PARSER;
    public int bitField0;
    public int kind;
    public IntList extensionTypes = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ImpressionInfo.class, defaultInstance);
    }

    private ImpressionInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0", "kind", "extensionTypes"};
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u0016", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ImpressionInfo();
            case NEW_BUILDER:
                return new unnamed.ExtendableBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ImpressionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionInfo.class) {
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
