package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RuleValueInnerProto extends GeneratedMessageLite<RuleValueInnerProto, MessageBuilder<RuleValueInnerProto>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<RuleValueInnerProto> parser;
    public static final RuleValueInnerProto defaultInstance = new RuleValueInnerProto();
    // Field names must match the names passed to newMessageInfo.
    public int a;

    static {
        GeneratedMessageLite.registerDefaultInstance(RuleValueInnerProto.class, defaultInstance);
    }

    private RuleValueInnerProto() {}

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
                    Object[] objects = {"a"};
                    return newMessageInfo(defaultInstance, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u000b", objects);
                }
            case 3:
                return new RuleValueInnerProto();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<RuleValueInnerProto> localParser = parser;
                    if (localParser == null) {
                        synchronized (RuleValueInnerProto.class) {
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
