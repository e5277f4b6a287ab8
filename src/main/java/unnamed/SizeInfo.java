package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizeInfo extends GeneratedMessageLite<SizeInfo, MessageBuilder<SizeInfo>> implements MessageLiteOrBuilder {
    public int a;
    public int b;
    public static final SizeInfo defaultInstance = new SizeInfo();

    private SizeInfo() {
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
                Object[] os = {"a", "b", EnumVerifiers.SIZE_INFO};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000", os);
            }
            case 3: {
                return new SizeInfo();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = SizeInfo.parser;
                if (parser == null) {
                    synchronized (SizeInfo.class) {
                        parser = SizeInfo.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            SizeInfo.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SizeInfo.class, defaultInstance);
    }

    private static volatile Parser<SizeInfo> parser;
}
