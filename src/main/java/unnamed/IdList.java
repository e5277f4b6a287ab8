package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdList extends GeneratedMessageLite<IdList, MessageBuilder<IdList>> implements MessageLiteOrBuilder {
    public IntList a = emptyIntList();
    public static final IdList defaultInstance = new IdList();

    private IdList() {
    }

    /** Appends an id; call it on the builder's writable instance. */
    public void addId(int id) {
        if (!a.isModifiable()) {
            a = MessageBuilder.mutableCopy(a);
        }
        a.addInt(id);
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
                Object[] os = {"a"};
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0016", os);
            }
            case 3: {
                return new IdList();
            }
            case 4: {
                return new MessageBuilder<>(defaultInstance);
            }
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser = IdList.parser;
                if (parser == null) {
                    synchronized (IdList.class) {
                        parser = IdList.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            IdList.parser = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IdList.class, defaultInstance);
    }

    private static volatile Parser<IdList> parser;
}
