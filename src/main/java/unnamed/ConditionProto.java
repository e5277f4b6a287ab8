package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** One logged condition: a copy of a PageInfo. */
public final class ConditionProto extends GeneratedMessageLite<ConditionProto, MessageBuilder<ConditionProto>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<ConditionProto> parser;
    public static final ConditionProto DEFAULT_INSTANCE = new ConditionProto();
    // Field names must match the names passed to newMessageInfo.
    public int type;
    public int id;
    public boolean flagged;
    public String value = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ConditionProto.class, DEFAULT_INSTANCE);
    }

    private ConditionProto() {}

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
                    Object[] objects = {"type", "id", "value", "flagged"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\f\u0002\u000b\u0003\u0208\u0004\u0007", objects);
                }
            case 3:
                return new ConditionProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser<ConditionProto> localParser = parser;
                    if (localParser == null) {
                        synchronized (ConditionProto.class) {
                            localParser = parser;
                            if (localParser == null) {
                                localParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
