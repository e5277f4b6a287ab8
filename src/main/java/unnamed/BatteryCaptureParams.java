/*
 * Immutable bundle of a name, a BatterySource, the PrimesConfiguration and a BatteryMetricConfig
 * provider, passed around as one value; the provider defers building the battery config until get
 * is called.
 */
package unnamed;

import javax.inject.Provider;

final class BatteryCaptureParams {

    public static final LogTag TAG = LogTag.of("com/google/android/libraries/performance/primes/metrics/battery/BatteryCapture");

    public final String name;

    public final BatterySource source;

    public final PrimesConfiguration config;

    public final Provider<BatteryMetricConfig> batteryProvider;

    public BatteryCaptureParams(
            String name,
            BatterySource source,
            PrimesConfiguration config,
            Provider<BatteryMetricConfig> batteryProvider) {
        this.name = name;
        this.source = source;
        this.config = config;
        this.batteryProvider = batteryProvider;
    }
}
