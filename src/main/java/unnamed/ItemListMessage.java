package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemListMessage extends GeneratedMessageLite<ItemListMessage, MessageBuilder<ItemListMessage>> implements MessageLiteOrBuilder {
    public Internal.ProtobufList<TimedRecord> a = emptyProtobufList();

    private ItemListMessage() {
    }

    public static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile Parser<ItemListMessage> PARSER;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemListMessage();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // field names are resolved reflectively by the runtime
                Object[] objects = new Object[]{"a", TimedRecord.class};
                String info = "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ItemListMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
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
        DEFAULT_INSTANCE = new ItemListMessage();
        registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

}
