package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TaggedPayloadMessage extends GeneratedMessageLite<TaggedPayloadMessage, MessageBuilder<TaggedPayloadMessage>> implements MessageLiteOrBuilder {
    private TaggedPayloadMessage() {
    }

    public int a = 0;
    public String c = "";
    public Object b;

    public static final TaggedPayloadMessage DEFAULT_INSTANCE;
    private static volatile Parser<TaggedPayloadMessage> PARSER;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TaggedPayloadMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // field names are resolved reflectively by the runtime
                Object[] objects = new Object[]{"b", "a", "c", IntValueMessage.class};
                String info = "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002<\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<TaggedPayloadMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TaggedPayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new TaggedPayloadMessage();
        registerDefaultInstance(TaggedPayloadMessage.class, DEFAULT_INSTANCE);
    }

}
