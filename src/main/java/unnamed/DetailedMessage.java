package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DetailedMessage extends GeneratedMessageLite<DetailedMessage, MessageBuilder<DetailedMessage>> implements MessageLiteOrBuilder {
    private DetailedMessage() {
    }

    public static final DetailedMessage DEFAULT_INSTANCE = new DetailedMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod ( MethodToInvoke method, Object arg0, Object arg1){
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DetailedMessage();
            }
            case NEW_BUILDER: {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "a",
                        "b",
                };

                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000" + "\u0000\u0001\t\u0002\t";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DetailedMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DetailedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DetailedMessage>(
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

    private static volatile Parser<DetailedMessage> PARSER;

    public DetailsMessage a;
    public NameValueListMessage b;

}
