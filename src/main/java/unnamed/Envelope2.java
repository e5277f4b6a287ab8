package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Envelope2 extends GeneratedMessageLite<Envelope2, MessageBuilder<Envelope2>> implements MessageLiteOrBuilder {
    private static volatile Parser<Envelope2> PARSER;
    public static final Envelope2 DEFAULT_INSTANCE = new Envelope2();
    // Field names are matched by name against the message info entries; b and d hold oneof values, a and c their cases.
    public Object b;
    public Object d;
    public int a = 0;
    public int c = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(Envelope2.class, DEFAULT_INSTANCE);
    }

    private Envelope2() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"b", "a", "d", "c", SurveyRequestProto.class, PacketBody.class, ServiceDescriptor.class, EmptyRequest.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0002\u0000\u0002\u0005\u0004\u0000\u0000\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0001\u0005<\u0001", objects);
            case NEW_MUTABLE_INSTANCE:
                return new Envelope2();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Envelope2> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
