package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventMessage extends GeneratedMessageLite<EventMessage, MessageBuilder<EventMessage>> implements MessageLiteOrBuilder {
    private EventMessage() {
    }

    public static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod ( MethodToInvoke method, Object arg0, Object arg1){
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventMessage();
            }
            case NEW_BUILDER: {
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "b",
                        "a",
                        "c",
                        "d",
                        "g",
                        TargetingRuleProto.class,
                        WrapperMessage.class,
                        RangeMessage.class,
                        PairMessage.class,
                        "h",
                        "e",
                        "f",
                        TaggedPayloadMessage.class,
                };

                String info =
                        "\u0000\n\u0001\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u000b\u0002\u0208\u0003\f\u0004" +
                        "<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b\u0007\t\u0208\n\u001b";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EventMessage>(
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

    private static volatile Parser<EventMessage> PARSER;

    // b holds the value of the set oneof field, a its field number
    public Object b;
    public int c;
    public int g;
    public boolean h;
    public int a = 0;
    public String d = "";
    public String e = "";
    public ProtobufList<TaggedPayloadMessage> f = emptyProtobufList();

}
