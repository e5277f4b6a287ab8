/*
 * Defines an empty protobuf-lite message whose builder, parser, default instance and schema are
 * all served from one dynamicMethod switch keyed on the requested operation's ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyResult extends GeneratedMessageLite<EmptyResult, MessageBuilder<EmptyResult>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<EmptyResult> parser;
    public static final EmptyResult defaultInstance = new EmptyResult();

    static {
        // Must follow the defaultInstance initializer, which it does by textual order, so the
        // lookup table gets a non-null instance.
        GeneratedMessageLite.registerDefaultInstance(EmptyResult.class, defaultInstance);
    }

    private EmptyResult() {
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        MethodToInvoke isInitializedMethod = MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (method.ordinal()) {
            case 0:
                // Case 0 reports the memoized initialization state; with no required fields this
                // is always 1 (true), and case 1 has nothing to store.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // No field names exist to bind, so the objects array is null.
                return newMessageInfo(defaultInstance, "\0\0", null);
            case 3:
                return new EmptyResult();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    // Reading the volatile field once into a local keeps the fast path to one
                    // volatile read; the lock and re-check create the parser at most once.
                    Parser<EmptyResult> localParser = parser;
                    if (localParser == null) {
                        synchronized (EmptyResult.class) {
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
                // Any other ordinal is not a supported operation.
                throw new UnsupportedOperationException();
        }
    }
}
