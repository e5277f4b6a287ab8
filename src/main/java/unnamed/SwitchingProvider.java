/*
 * A single Provider type that builds one of many objects, chosen by the index fixed at
 * construction, from the wrapped provider. Each case casts the provider to the concrete factory it
 * expects: InstanceFactory, ContextSupplier, MapFactory, SwitchingProvider3 or a plain Provider.
 * The index and the provider passed in must therefore match, or get throws a ClassCastException.
 * Many cases look up a config provider by key in an EventSink and return its value after a
 * non-null check; the others construct resolvers, stores, registries or factories. get itself
 * stores nothing, so every call repeats its case's work.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import java.util.Map;

public final class SwitchingProvider implements Provider {
    /**
     * Leaves index at 0, so this instance builds the GaiaIdentityResolver case; the provider must
     * be an InstanceFactory holding an EventSink.
     */
    public SwitchingProvider(Provider<? extends EventSink<AccountIdentity>> provider) {
        this.provider = provider;
    }

    public SwitchingProvider(Provider provider, int id) {
        this.index = id;
        this.provider = provider;
    }

    private final Provider provider;
    private int index;

    @Override
    public final Object get() {
        boolean z = false;
        switch (this.index) {
            case 0:
                {
                    // Looks up the identity stored under AccountIdentity(4, null). z is true only
                    // for type 4 or 3, and that is what checkArgument receives, so a type such as
                    // 1 gives it false.
                    AccountIdentity identity = (AccountIdentity) ((EventSink) ((InstanceFactory) this.provider).value).lookup(new AccountIdentity(4, null));
                    int type = identity.type;
                    if (type != 4) {
                        if (type == 3) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    Preconditions2.checkArgument(z);
                    return new GaiaIdentityResolver(identity);
                }
            case 1:
                {
                    Context context = ((ContextSupplier) this.provider).get();
                    return new DeviceIdProvider(context);
                }
            case 2:
                // Exposes the impl inside the provided ElementFactory instead of building a new
                // one.
                return ((ElementFactory) this.provider.get()).impl;
            case 3:
                {
                    ListenerList listenerList = (ListenerList) this.provider.get();
                    return new ElementFactory(listenerList);
                }
            case 4:
                {
                    EmptyConfig emptyConfig = EmptyConfig.modeDefault;
                    // Pairs the default EmptyConfig with the map produced by the MapFactory.
                    Map map = ((MapFactory) this.provider).get();
                    return new ConfigProvider(emptyConfig, map);
                }
            case 5:
                {
                    // Cases 5, 6 and 7 are identical: each wraps the map held by the
                    // InstanceFactory in a new MapRegistry.
                    Map map = (Map) ((InstanceFactory) this.provider).value;
                    return new MapRegistry<>(map);
                }
            case 6:
                {
                    Map map = (Map) ((InstanceFactory) this.provider).value;
                    return new MapRegistry<>(map);
                }
            case 7:
                {
                    Map map = (Map) ((InstanceFactory) this.provider).value;
                    return new MapRegistry<>(map);
                }
            case 8:
                {
                    AccountConverter converter = (AccountConverter) this.provider.get();
                    return new AccountUpdateState<>(converter, null, null, null);
                }
            case 9:
                {
                    Context context = ((ContextSupplier) this.provider).get();
                    return new DeviceStore(context);
                }
            case 10:
                {
                    // Cases 10 to 19, except 16, share one shape: look up a key, call get on the
                    // resulting Provider, and require a non-null value. Cases 12, 15 and 18 reach
                    // the lookup through SwitchingProvider3.resolve instead of an InstanceFactory.
                    Object config = ((Provider) ((EventSink) ((InstanceFactory) this.provider).value).lookup(ServiceKeys.thirdConfigKey)).get();
                    Preconditions.checkNotNull(config);
                    return config;
                }
            case 11:
                {
                    Object config = ((Provider) ((EventSink) ((InstanceFactory) this.provider).value).lookup(ServiceKeys.fourthConfigKey)).get();
                    Preconditions.checkNotNull(config);
                    return config;
                }
            case 12:
                {
                    Object config = ((Provider) ((SwitchingProvider3) this.provider).resolve().lookup(ServiceKeys.fifthConfigKey)).get();
                    Preconditions.checkNotNull(config);
                    return config;
                }
            case 13:
                {
                    Object config = ((Provider) ((EventSink) ((InstanceFactory) this.provider).value).lookup(ServiceKeys.sixthConfigKey)).get();
                    Preconditions.checkNotNull(config);
                    return config;
                }
            case 14:
                {
                    Object config = ((Provider) ((EventSink) ((InstanceFactory) this.provider).value).lookup(ServiceKeys.seventhConfigKey)).get();
                    Preconditions.checkNotNull(config);
                    return config;
                }
            case 15:
                {
                    Object config = ((Provider) ((SwitchingProvider3) this.provider).resolve().lookup(ServiceKeys.eighthConfigKey)).get();
                    Preconditions.checkNotNull(config);
                    return config;
                }
            case 16:
                {
                    EventSink sink = (EventSink) ((InstanceFactory) this.provider).value;
                    // Priority 11, pool size 2 and deferred tasks enabled are set right here
                    // before the null test below.
                    PrimesExecutorConfigBuilder builder = new PrimesExecutorConfigBuilder();
                    builder.primesMetricExecutorPriority = 11;
                    builder.primesMetricExecutorPoolSize = 2;
                    builder.enableDeferredTasks = true;
                    Integer priority = builder.primesMetricExecutorPriority;
                    if (priority != null && builder.primesMetricExecutorPoolSize != null && builder.enableDeferredTasks != null) {
                        int intValue = priority;
                        int intValue1 = builder.primesMetricExecutorPoolSize;
                        boolean booleanValue = builder.enableDeferredTasks;
                        PrimesExecutorConfig executorConfig = new PrimesExecutorConfig(intValue, intValue1, booleanValue);
                        int poolSize = executorConfig.primesMetricExecutorPoolSize;
                        // The pool size must be in 1..2, so the value 2 set above passes. The
                        // built config then goes through the sink's lookup, and that result is
                        // returned.
                        Preconditions2.checkArgumentFormatted(poolSize > 0 && poolSize <= 2 ? true : z, "Thread pool size must be less than or equal to %s", 2);
                        return (PrimesExecutorConfig) sink.lookup(executorConfig);
                    }
                    // Names each property that is still null; for example, a null pool size
                    // appends " primesMetricExecutorPoolSize" after "Missing required
                    // properties:".
                    StringBuilder missing = new StringBuilder();
                    if (builder.primesMetricExecutorPriority == null) {
                        missing.append(" primesMetricExecutorPriority");
                    }
                    if (builder.primesMetricExecutorPoolSize == null) {
                        missing.append(" primesMetricExecutorPoolSize");
                    }
                    if (builder.enableDeferredTasks == null) {
                        missing.append(" enableDeferredTasks");
                    }
                    String s = String.valueOf(missing);
                    // 28 is the length of "Missing required properties:", so the builder is
                    // presized to the exact message length.
                    int length = String.valueOf(s).length() + 28;
                    String message = new StringBuilder(length).append("Missing required properties:").append(s).toString();
                    throw new IllegalStateException(message);
                }
            case 17:
                {
                    Object config = ((Provider) ((EventSink) ((InstanceFactory) this.provider).value).lookup(ServiceKeys.ninthConfigKey)).get();
                    Preconditions.checkNotNull(config);
                    return config;
                }
            case 18:
                {
                    Object config = ((Provider) ((SwitchingProvider3) this.provider).resolve().lookup(ServiceKeys.secondConfigKey)).get();
                    Preconditions.checkNotNull(config);
                    return config;
                }
            case 19:
                {
                    Object config = ((Provider) ((EventSink) ((InstanceFactory) this.provider).value).lookup(ServiceKeys.firstConfigKey)).get();
                    Preconditions.checkNotNull(config);
                    return config;
                }
            // Any index outside 0..19, including a negative one, builds a ServiceStore from the
            // supplied Context.
            default:
                {
                    Context context = ((ContextSupplier) this.provider).get();
                    return new ServiceStore(context);
                }
        }
    }
}
