/*
 * A protobuf-lite message type with no fields, whose every runtime operation is answered by a
 * switch on the ordinal of the requested method in dynamicMethod.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest extends GeneratedMessageLite<EmptyRequest, MessageBuilder<EmptyRequest>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<EmptyRequest> parser;
    public static final EmptyRequest defaultInstance = new EmptyRequest();

    static {
        // Runs after defaultInstance is assigned, since static initializers run in textual order,
        // so the registered instance is never null.
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class, defaultInstance);
    }

    private EmptyRequest() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke isInitializedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // Ordinals follow the library enum order: get and set memoized initialization, build
        // message info, new instance, new builder, default instance, parser.
        switch (method.ordinal()) {
            case 0:
                // With no required fields the message is always initialized, so 1 is returned and
                // setting the flag does nothing.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\0\0", null);
            case 3:
                return new EmptyRequest();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<EmptyRequest> localParser = parser;
                    if (localParser == null) {
                        // Re-reading under the lock stops two racing threads from each creating a
                        // parser; the volatile field publishes it.
                        synchronized (EmptyRequest.class) {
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
