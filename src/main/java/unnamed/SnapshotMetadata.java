package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The snapshot that an optimistic flag update registers: its flags, tokens, version and the time of
 * the update in milliseconds.
 */
public final class SnapshotMetadata extends GeneratedMessageLite<SnapshotMetadata, MessageBuilder<SnapshotMetadata>> implements MessageLiteOrBuilder {
    public static final SnapshotMetadata DEFAULT_INSTANCE = new SnapshotMetadata();
    private static volatile Parser<SnapshotMetadata> PARSER;
    public int bitField;
    public String snapshotToken = "";
    public ByteString bytes = ByteString.EMPTY;
    public String serverToken = "";
    public long configurationVersion;
    public long timestamp;
    public ProtobufList<FlagRecord> flags = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SnapshotMetadata.class, DEFAULT_INSTANCE);
    }

    private SnapshotMetadata() {
    }

    /** Appends to flags; call it on the builder's writable instance. */
    public void addFlag(FlagRecord value) {
        if (!flags.isModifiable()) {
            flags = MessageBuilder.mutableCopy(flags);
        }
        flags.add(value);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField", "snapshotToken", "bytes", "serverToken", "configurationVersion", "timestamp", "flags", FlagRecord.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new SnapshotMetadata();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SnapshotMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (SnapshotMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
