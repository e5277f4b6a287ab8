package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Dimensions extends GeneratedMessageLite<Dimensions, MessageBuilder<Dimensions>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<Dimensions> parser;
    public static final Dimensions defaultInstance = new Dimensions();
    // Field names must match the names passed to newMessageInfo.
    public int a;
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(Dimensions.class, defaultInstance);
    }

    private Dimensions() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke isInitializedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"a", "b"};
                    return newMessageInfo(defaultInstance, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\f", objects);
                }
            case 3:
                return new Dimensions();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<Dimensions> localParser = parser;
                    if (localParser == null) {
                        synchronized (Dimensions.class) {
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new DefaultInstanceBasedParser<>(defaultInstance);
                                parser = localParser;
                            }
                        }
                    }
                    return localParser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
