package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RuleValueProto extends GeneratedMessageLite<RuleValueProto, MessageBuilder<RuleValueProto>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<RuleValueProto> parser;
    public static final RuleValueProto defaultInstance = new RuleValueProto();
    // Field names must match the names passed to newMessageInfo;
    // b holds the oneof value and a its case.
    public Object b;
    public int a = 0;
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RuleValueProto.class, defaultInstance);
    }

    private RuleValueProto() {}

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
                    Object[] objects = {"b", "a", "c", RuleValueInnerProto.class};
                    return newMessageInfo(defaultInstance, "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002<\0", objects);
                }
            case 3:
                return new RuleValueProto();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<RuleValueProto> localParser = parser;
                    if (localParser == null) {
                        synchronized (RuleValueProto.class) {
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
