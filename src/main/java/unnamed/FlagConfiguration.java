package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The flags fetched for a package, flattened from its Configurations by ConfigurationsConverter:
 * tokens, version, whether it patches the previous snapshot, every flag and the removed names.
 */
public final class FlagConfiguration extends GeneratedMessageLite<FlagConfiguration, MessageBuilder<FlagConfiguration>> implements MessageLiteOrBuilder {
    public static final FlagConfiguration DEFAULT_INSTANCE = new FlagConfiguration();
    private static volatile Parser<FlagConfiguration> PARSER;
    public int bitField;
    public String snapshotToken = "";
    public ByteString bytes = ByteString.EMPTY;
    public String serverToken = "";
    public ProtobufList<FlagEntry> flags = emptyProtobufList();
    public ProtobufList<String> removedFlags = emptyProtobufList();
    public boolean isDelta;
    public long configurationVersion;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagConfiguration.class, DEFAULT_INSTANCE);
    }

    private FlagConfiguration() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField", "snapshotToken", "bytes", "serverToken", "flags", FlagEntry.class, "removedFlags", "isDelta", "configurationVersion"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u1008\u0002\u0004\u001b\u0005\u001a\u0006\u1007\u0003\u0007\u1002\u0004", objects);
            case NEW_MUTABLE_INSTANCE:
                return new FlagConfiguration();
            case NEW_BUILDER:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FlagConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (FlagConfiguration.class) {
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
