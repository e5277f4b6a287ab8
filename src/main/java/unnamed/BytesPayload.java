package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BytesPayload extends GeneratedMessageLite<BytesPayload, MessageBuilder<BytesPayload>> implements MessageLiteOrBuilder {
    public int a;
    public ByteString b = ByteString.EMPTY;
    public static final BytesPayload defaultInstance = new BytesPayload();

    private BytesPayload() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke memoized = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names and verifiers read by the encoded schema string.
                Object[] os = {"a", "b"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u100a\u0000", os);
            }
            case 3: {
                return new BytesPayload();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = BytesPayload.parser;
                if (parser == null) {
                    synchronized (BytesPayload.class) {
                        parser = BytesPayload.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            BytesPayload.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BytesPayload.class, defaultInstance);
    }

    private static volatile Parser<BytesPayload> parser;
}
