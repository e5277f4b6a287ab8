/*
 * Creates the device updater through a factory. The factory looks up a named subclass by
 * reflection and builds it with the same task provider and retry policy, using its public
 * two-argument constructor. If loading or building fails, the error is logged and an instance of
 * this base class is used instead. The base methods only log a warning. They return a stream that
 * completes, an empty list or nothing, so callers of the fallback never get update states or
 * Boolean answers.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/* Abstracts the updating of modules and ujt (device).
 *
 * Uses DeviceUpdaterV2Impl when that class can be loaded; otherwise this default
 * implementation does not perform any operations.
 */
public class DeviceUpdater {

    public static final String IMAGE_CACHE_DIR_NAME = "DfuImages";

    private static final String TAG = DeviceUpdater.class.getSimpleName();

    protected TaskProvider deviceManager;
    protected RetryPolicy settings;

    /**
     * Returns a DeviceUpdaterV2Impl instance, or null if it cannot be created.
     */
    private static DeviceUpdater getDeviceUpdaterV2Impl(
            TaskProvider deviceManager, RetryPolicy settings) {

        try {
            // Passing false loads the class without running its static initializers; they run
            // later, when the constructor is first invoked.
            Class<?> deviceUpdaterV2ImplClass =
                    Class.forName(
                            "com.google.android.jacquard.firmware.update.DeviceUpdaterV2Impl",
                            false,
                            DeviceUpdater.class.getClassLoader());
            // Only a public constructor taking exactly (TaskProvider, RetryPolicy) is found; any
            // other signature throws NoSuchMethodException, which leads to the fallback.
            Constructor<?> deviceUpdaterV2ImplConstructor =
                    deviceUpdaterV2ImplClass.getConstructor(TaskProvider.class, RetryPolicy.class);

            // The loaded class must extend DeviceUpdater for this cast to succeed.
            return (DeviceUpdater)
                    deviceUpdaterV2ImplConstructor.newInstance(deviceManager, settings);

        } catch (ClassNotFoundException
                | IllegalAccessException
                | InstantiationException
                | NoSuchMethodException
                | InvocationTargetException e) {
            // An exception thrown inside the subclass constructor arrives here wrapped in
            // InvocationTargetException; returning null lets getInstance fall back.
            FileLogger.logErrorWithException(TAG, e.getMessage(), e);
            return null;
        }
    }

    /**
     * Never returns null: either the reflectively built subclass or a new base instance.
     */
    public static DeviceUpdater getInstance(
            TaskProvider deviceManager, RetryPolicy settings) {
        // Returns an instance of the v2 implementation if it exists.
        DeviceUpdater deviceUpdater = getDeviceUpdaterV2Impl(deviceManager, settings);

        // Otherwise falls back to this default implementation.
        if (deviceUpdater == null) {
            deviceUpdater = new DeviceUpdater(deviceManager, settings);
        }
        return deviceUpdater;
    }

    /**
     * Stores both dependencies in protected fields; none of the base methods below read them.
     */
    public DeviceUpdater(TaskProvider deviceManager, RetryPolicy settings) {
        this.deviceManager = deviceManager;
        this.settings = settings;
    }

    public void setMinimumBatteryLevelForDFU(int batteryLevelForDFU) {
        FileLogger.logWarning(TAG, "Not implemented!");
    }

        public Observable2<UpdateStateV2> applyUpdates(JqDevice device,
                ImmutableList<ImageInfo2> updateDescriptors,
                boolean forced,
                boolean isUserInitiated) {
        FileLogger.logWarning(TAG, "Not implemented!");
        // A stream that completes without a value means subscribers of this and the three Boolean
        // queries must handle receiving no result at all.
        return Observable2.justComplete();
    }

    public Observable2<UpdateStateV2> executeUpdates(JqDevice device) {
        FileLogger.logWarning(TAG, "Not implemented!");
        return Observable2.justComplete();
    }

    public Observable2<Boolean> hasAnyUpdates(
            JqDevice device, List<ImageInfo2> updateDescriptors) {
        FileLogger.logWarning(TAG, "Not implemented!");
        return Observable2.justComplete();
    }

    public Observable2<Boolean> hasMandatoryUpdates(
            JqDevice device, List<ImageInfo2> updateDescriptors) {
        FileLogger.logWarning(TAG, "Not implemented!");
        return Observable2.justComplete();
    }

    public Observable2<Boolean> hasOptionalUpdates(
            JqDevice device, List<ImageInfo2> updateDescriptors) {
        FileLogger.logWarning(TAG, "Not implemented!");
        return Observable2.justComplete();
    }

    public void haltAllUpdates() {
        FileLogger.logWarning(TAG, "Not implemented!");
    }

    public ImmutableList<UpdateData> checkForUpdates(
            JqDevice device,
            boolean forceUpdateCheck,
            Collection<ImageInfo2> updateDescriptors,
            Set<ModuleInfo> modules) {
        FileLogger.logWarning(TAG, "Not implemented!");
        // Returns an empty list rather than null, so callers can iterate the result directly.
        return ImmutableList.of();
    }
}
