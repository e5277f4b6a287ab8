package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The conditions of a survey event as they are logged: a copy of a PageList. */
public final class ConditionListProto extends GeneratedMessageLite<ConditionListProto, MessageBuilder<ConditionListProto>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<ConditionListProto> parser;
    public static final ConditionListProto DEFAULT_INSTANCE = new ConditionListProto();
    // Field names must match the names passed to newMessageInfo.
    public ProtobufList<ConditionProto> conditions = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConditionListProto.class, DEFAULT_INSTANCE);
    }

    private ConditionListProto() {}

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
                    Object[] objects = {"conditions", ConditionProto.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
                }
            case 3:
                return new ConditionListProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    Parser<ConditionListProto> localParser = parser;
                    if (localParser == null) {
                        synchronized (ConditionListProto.class) {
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
