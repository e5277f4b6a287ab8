package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DetailsMessage extends GeneratedMessageLite<DetailsMessage, MessageBuilder<DetailsMessage>> implements MessageLiteOrBuilder {
    private DetailsMessage() {
    }

    public static final DetailsMessage DEFAULT_INSTANCE = new DetailsMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod ( MethodToInvoke method, Object arg0, Object arg1){
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DetailsMessage();
            }
            case NEW_BUILDER: {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "a",
                        "b",
                        "c",
                        "d",
                        "e",
                };

                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                        "\u0208\u0004\u0208\u0005\u0208";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DetailsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DetailsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DetailsMessage>(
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

    private static volatile Parser<DetailsMessage> PARSER;

    public String a = "";
    public String b = "";
    public String c = "";
    public String d = "";
    public String e = "";

}
