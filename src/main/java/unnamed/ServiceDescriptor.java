package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A survey request as it is logged: the survey, its config as a RequestMessage, the trigger and survey ids and the error codes, laid out as the SearchRequest that it copies. */
public final class ServiceDescriptor extends GeneratedMessageLite<ServiceDescriptor, MessageBuilder<ServiceDescriptor>> implements MessageLiteOrBuilder {
    private static volatile Parser<ServiceDescriptor> PARSER;
    public static final ServiceDescriptor defaultInstance = new ServiceDescriptor();
    public TypedMessage survey;
    public RequestMessage config;
    public String triggerId = "";
    public IntList codes = emptyIntList();
    public String surveyId = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ServiceDescriptor.class, defaultInstance);
    }

    private ServiceDescriptor() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"survey", "config", "triggerId", "codes", "surveyId"};
                return newMessageInfo(defaultInstance, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\t\u0002\t\u0003\u0208\u0004,\u0005\u0208", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ServiceDescriptor();
            case NEW_BUILDER:
                return new MessageBuilder<>(defaultInstance);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<ServiceDescriptor> parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceDescriptor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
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
