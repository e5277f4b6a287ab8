package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContainerMessage extends GeneratedMessageLite<ContainerMessage, MessageBuilder<ContainerMessage>> implements MessageLiteOrBuilder {
    private ContainerMessage() {
    }

    public static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ContainerMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod ( MethodToInvoke method, Object arg0, Object arg1){
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ContainerMessage();
            }
            case NEW_BUILDER: {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "b",
                        "a",
                        ConfigMessage.class,
                        SettingsMessage.class,
                        FlagMessage.class,
                        ScopeMessage.class,
                        MetadataMessage.class,
                        EmptyMessage.class,
                };

                String info =
                    "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000" +
                    "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ContainerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ContainerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ContainerMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<ContainerMessage> PARSER;

    // b holds the value of the set oneof field, a its field number
    public Object b;
    public int a = 0;
}
