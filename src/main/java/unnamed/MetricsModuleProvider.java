/*
 * Factory whose get() builds one of twenty-one kinds of object, chosen by switchId, each from the
 * single wrapped provider. Each case casts the provider to what it needs: a ContextSupplier, a
 * plain Provider, or an InstanceFactory whose stored value is read directly, so the provider given
 * to the constructor must fit its switchId's case. Several cases turn boolean settings into
 * enabled or disabled metric configs, and some return the Absent placeholder instead of a real
 * EventSink. Cases 14 and 15 also change global state: a static manager instance and registered
 * Bluetooth broadcast receivers.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import javax.inject.Provider;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Random;

public final class MetricsModuleProvider implements Factory {
    /**
     * Chooses the branch taken in get(); it is set only by the two-argument constructor and stays
     * 0 with the one-argument one.
     */
    private int switchId;
    /**
     * Input for every case; a provider of the wrong type for the chosen case throws
     * ClassCastException only when get() runs.
     */
    private final Provider provider;

    @Override
    public final Object get() {
        Provider delegate;

        switch (switchId) {
            case 0:
                // Cases 0 and 1 differ only in which module singleton turns the context into a
                // ProcessStateTracker.
                Context context = ((ContextSupplier) provider).get();
                ProcessStateTracker result = StartupModule.INSTANCE.getModule().create(context);
                ComponentRegistry.checkNotNull(result);
                return result;
            case 1:
                Context context1 = ((ContextSupplier) provider).get();
                ProcessStateTracker result1 = ForegroundModule.INSTANCE.getModule().create(context1);
                ComponentRegistry.checkNotNull(result1);
                return result1;
            case 2:
                LifecycleSource lifecycleSource = (LifecycleSource) provider.get();
                return new LifecycleCallbacks(lifecycleSource);
            case 3:
                Object callbacks = provider.get();
                // Wraps whatever LifecycleCallbacks the provider returns in the holder that
                // AppLifecycleRegistrar reads.
                return new LifecycleTrackerHolder((LifecycleCallbacks) callbacks);
            case 4:
                // DoubleCheck.lazy postpones provider.get() until the recorder first asks for the
                // value, then keeps returning that one result.
                Lazy lazyProvider = DoubleCheck.lazy(provider);
                return new MetricsRecorder(lazyProvider);
            case 5:
                Context ctx = ((ContextSupplier) provider).get();
                PackageManager pm = ctx.getPackageManager();
                String pkgName = ctx.getPackageName();
                // Stays null when the package lookup fails, so this case can return null; the
                // failure is only logged as a warning.
                String versionName = null;
                try {
                    // Flag 0 asks for no extra PackageInfo fields; only versionName is read.
                    PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
                    versionName = pkgInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {

                    CoreLogger.instance
                            .atWarning()
                            .withCause(e)
                            .withSource(
                                    "com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule",
                                    "provideVersionName",
                                    84,
                                    "PrimesCoreMetricDaggerModule.java")
                            .log("Failed to get PackageInfo for: %s", pkgName);
                }
                return versionName;
            case 6:
                ConfigHolder configHolder = (ConfigHolder) provider.get();
                return new ConfigReader(configHolder);
            case 7:
                delegate = provider;
                EventSink optional;
                // On API 30 and newer the ProcessInfo from the provider is wrapped; on older
                // versions the provider is never called and Absent is returned.
                if (Build.VERSION.SDK_INT >= 30) {
                    optional = EventSink.of((ProcessInfo) delegate.get());
                } else {
                    optional = Absent.INSTANCE;
                }
                ComponentRegistry.checkNotNull(optional);
                return optional;
            case 8:
                return new ProviderLink(provider);
            case 9:
                // The provider must be an InstanceFactory here; its stored value is used as the
                // sink without calling get.
                EventSink sink = (EventSink) ((InstanceFactory) provider).value;
                // A builder made from null supplies the name and value of the published
                // EventResult, and whatever publish returns must be an EventResult or the cast
                // throws.
                EventBuilder requestBuilder = new EventBuilder(null);

                EventResult result8 = new EventResult(
                        requestBuilder.name,
                        requestBuilder.value);
                return (EventResult) sink.publish(result8);
            case 10:
                Random random = (Random) provider.get();
                return new RandomSource(random);
            case 11:
                EventSink gateSink = (EventSink) ((InstanceFactory) provider).value;
                // The sink's reply to Boolean.FALSE decides whether a transmitter is created; a
                // null reply throws NullPointerException when the if unboxes it.
                Boolean allow = (Boolean) gateSink.publish(Boolean.FALSE);
                EventSink transmitter;
                if (allow) {
                    Object factory = ServiceFactory.createTransmitter();
                    transmitter = EventSink.of(factory);
                } else {
                    transmitter = Absent.INSTANCE;
                }
                ComponentRegistry.checkNotNull(transmitter);
                return transmitter;
            case 12:
                ResourceProvider resources = (ResourceProvider) provider.get();
                return new SpannableHelper(resources);
            case 13:
                AbilityEngine engine = (AbilityEngine) provider.get();
                return engine.abilityStorage;
            case 14:
                Context ctx1 = ((ContextSupplier) provider).get();
                // The string resource read here becomes the second GearConfigManager constructor
                // argument.
                String region = ctx1.getResources().getString(R.string.metrics_client_id);
                // Each call in this case replaces the static shared instance with a new manager.
                GearConfigManager.instance = new GearConfigManager(ctx1, region);
                GearConfigManager manager = GearConfigManager.instance;
                ComponentRegistry.checkNotNull(manager);
                return manager;
            case 15:
                Context bleContext = ((ContextSupplier) provider).get();
                JacquardBleManager ble = JacquardBleManager.getInstance(bleContext);

                // The initialized flag limits connecting and receiver registration to one run per
                // manager; without a context only a warning is logged and the flag stays false, so
                // a later call retries.
                if (ble.initialized) {
                    FileLogger.logInfo(JacquardBleManager.TAG, "Already initialized");
                } else if (ble.context != null) {

                    ble.connectBondedDevices();
                    // The flag is set before the receivers are registered, so if a registration
                    // throws, later calls still skip setup.
                    ble.initialized = true;

                    BondStateReceiver2 bond = new BondStateReceiver2(ble);
                    // Two receivers follow the standard Bluetooth bond-state and adapter-state
                    // broadcasts, both handed the same manager.
                    ble.context.registerReceiver(
                            bond, new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"));
                    AdapterStateReceiver adapter = new AdapterStateReceiver(ble);
                    ble.context.registerReceiver(
                            adapter, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
                } else {
                    FileLogger.logWarning(JacquardBleManager.TAG, "Context Unavailable!");
                }
                ComponentRegistry.checkNotNull(ble);
                return ble;
            case 16:
                Context pctx = ((ContextSupplier) provider).get();
                PrimesConfigurationBuilder pcfg = PrimesConfiguration.defaults();
                // Whether the metric is enabled comes from the named setting; the third argument
                // is true here and in cases 17 and 20 onward, but false for the network setting in
                // case 19.
                boolean enableMem = SettingsReader.getBooleanSetting(pctx, "JACQUARD:enable_memory_metric", true);
                pcfg.setEnabled(enableMem);
                return pcfg.build();
            case 17:
                Context bctx = ((ContextSupplier) provider).get();
                BatteryMetricConfigBuilder bcfg = BatteryMetricConfig.defaults();
                boolean enableBatt = SettingsReader.getBooleanSetting(bctx, "JACQUARD:enable_battery_metric", true);
                bcfg.setEnabled(enableBatt);
                return bcfg.build();
            case 18:
                ((ContextSupplier) provider).get();
                ProcessMetricConfigBuilder ccfg = ProcessMetricConfig.defaults();
                // Unlike its neighbours, this case reads no setting, so the process metric config
                // is always enabled.
                ccfg.setEnabled(true);
                return ccfg.build();
            case 19:
                Context nctx = ((ContextSupplier) provider).get();
                NetworkConfigurationsBuilder ncfg = NetworkConfigurations.defaults();
                boolean enableNet = SettingsReader.getBooleanSetting(nctx, "JACQUARD:enable_network_metric", false);
                ncfg.setEnabled(enableNet);
                return ncfg.build();
            // Every switchId outside 0 to 19, negatives included, lands here and builds the
            // package metric config.
            default:
                Context pmctx = ((ContextSupplier) provider).get();
                PackageMetricConfigBuilder pmcfg = PackageMetricConfig.defaults();
                boolean enablePm = SettingsReader.getBooleanSetting(pmctx, "JACQUARD:enable_package_metric", true);
                pmcfg.setEnabled(enablePm);
                return pmcfg.build();
        }
    }

    /**
     * switchId keeps its default 0, so get() runs case 0 and treats the provider as a
     * ContextSupplier.
     */
    public MetricsModuleProvider(Provider<Context> provider) {
        this.provider = provider;
    }

    public MetricsModuleProvider(Provider provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }
}
