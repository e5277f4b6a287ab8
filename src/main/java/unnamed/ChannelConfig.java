package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChannelConfig extends GeneratedMessageLite<ChannelConfig, MessageBuilder<ChannelConfig>>
        implements MessageLiteOrBuilder {
    private static volatile Parser<ChannelConfig> parser;
    public static final ChannelConfig defaultInstance = new ChannelConfig();
    // Field names must match the names passed to newMessageInfo.
    public ContainerMessage b;
    public ChannelOptions c;
    public Dimensions d;
    public ChannelLimits e;
    public String a = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ChannelConfig.class, defaultInstance);
    }

    private ChannelConfig() {}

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
                    Object[] objects = {"a", "b", "c", "d", "e"};
                    return newMessageInfo(defaultInstance,
                            "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\t\u0003\t\u0004\t\u0005\t", objects);
                }
            case 3:
                return new ChannelConfig();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                {
                    Parser<ChannelConfig> localParser = parser;
                    if (localParser == null) {
                        synchronized (ChannelConfig.class) {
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
