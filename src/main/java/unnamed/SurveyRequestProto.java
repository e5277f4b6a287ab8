package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SurveyRequestProto extends GeneratedMessageLite<SurveyRequestProto, MessageBuilder<SurveyRequestProto>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<SurveyRequestProto> parser;
    public static final SurveyRequestProto defaultInstance = new SurveyRequestProto();
    // Field names must match the names passed to newMessageInfo.
    public ResponseProto a;

    static {
        GeneratedMessageLite.registerDefaultInstance(SurveyRequestProto.class, defaultInstance);
    }

    private SurveyRequestProto() {}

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
                    return newMessageInfo(defaultInstance, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", objects);
                }
            case 3:
                return new SurveyRequestProto();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<SurveyRequestProto> localParser = parser;
                    if (localParser == null) {
                        synchronized (SurveyRequestProto.class) {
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
