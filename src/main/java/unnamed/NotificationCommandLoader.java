package unnamed;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ListMultimap;

import android.content.Context;

import com.google.android.jacquard.gear.GearCommand;
import com.google.android.jacquard.gear.JQGearProto;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Helper class to load notification commands.
 *
 * <p>The commands are cached based on the vendor/product id of the attached component and the
 * LedPattern to reduce the load from disk
 */
public final class NotificationCommandLoader {
    private static final String TAG = NotificationCommandLoader.class.getSimpleName();
    /**
     * Keyed by vendor/product only. Device name and locale are not part of the key, so an entry
     * built under one locale is reused after a locale change.
     */
    private final Map<VidPid, ListMultimap<LedPattern, GearCommand<?>>> commandCache;

    public NotificationCommandLoader() {
        this.commandCache = new HashMap<>();
    }

    /**
     * Returns the ids of the first attached component, or null when every component is detached or
     * the list is empty.
     */
    private static VidPid findVidPid(JqDevice device) {
        for (Component component : device.getDevicesView()) {
            if (!component.isDetached()) {
                return new VidPid(component.vendorLabel(), component.productLabel());
            }
        }
        return null;
    }

    /**
     * Provides the list of commands for the given LED pattern.
     *
     * @param application Application Context
     * @param device {@link JqDevice}
     * @param pattern      {@link LedPattern}
     * @return list of GEAR commands
     */
    public List<GearCommand<?>> loadCommands(Context application, JqDevice device, LedPattern pattern) {
        // With fewer than two components, ImmutableList.of() is returned without touching the cache.
        if (device.getDevicesView().size() < 2) {
            return ImmutableList.of();
        }

        VidPid vidPid = findVidPid(device);
        // Without an attached component, lookups and stores go to UnattachedCommandCache.COMMANDS instead of a per-VidPid
        // entry.
        ListMultimap cached =
                (vidPid == null) ?
                        UnattachedCommandCache.COMMANDS :
                        commandCache.computeIfAbsent(vidPid, (ignored) -> ArrayListMultimap.create());
        List cachedList = cached.get(pattern);
        if (cached.containsKey(pattern)) {
            return cachedList;
        }
        String componentOrDeviceName = device.getDeviceName();
        List<GearCommand<?>> commands =
                loadCommandsInternalV2(componentOrDeviceName, application, device, pattern);
        // Stores whatever was produced, including the empty result from a missing pattern or a
        // JSON failure.
        cached.putAll(pattern, commands);
        return commands;
    }

    private List<GearCommand<?>> loadCommandsInternalV2(
            String deviceName, Context application, JqDevice device, LedPattern pattern) {
        // Recomputed here, so it may differ from the caller's if components change in between.
        VidPid vidPid = findVidPid(device);
        if (vidPid == null) {
            return ImmutableList.of();
        }
        try {
            String vendor = vidPid.vendor;
            String product = vidPid.product;
            String patternName = pattern.name();
            // The config key combines vendor, product, device name and the default locale tag.
            String key =
                    ConfigRequestClient.buildCacheKey(
                            vendor,
                            product,
                            deviceName,
                            Locale.getDefault().toLanguageTag(),
                            "key");
            LocalDataCache store = new LocalDataCache(application);
            String jsonCommandsForPattern = null;
            boolean found = false;
            // Null entries skip both lookup and the "No data" warning, ending in the not-found
            // fallback below.
            if (store.getCachedMap() != null) {
                if (store.getCachedMap().containsKey(key)) {
                    for (Pattern2 entry :
                            store.getCachedObject(TileConfig.class, key).gearCommandMap) {
                        // The first entry whose name matches wins; later duplicates are ignored.
                        if (Objects.equals(entry.name(), patternName)) {
                            FileLogger.logVerbose(
                                    "NotificationHelper",
                                    "Reading a pattern [" + patternName + "] for key " + key);
                            jsonCommandsForPattern = entry.commands();
                            found = true;
                            break;
                        }
                    }
                } else {
                    FileLogger.logWarning("NotificationHelper", "No data present for key " + key);
                }
            }
            // Every lookup that finds no matching pattern falls back to an empty command list.
            if (!found) {
                FileLogger.logWarning(
                        "NotificationHelper",
                        "Command not present for pattern [" + patternName + "] with key " + key);
                // Parses to an empty JSONArray, giving an empty command list.
                jsonCommandsForPattern = "[]";
            }
            return JQGearProto.convertToGearCommands(new JSONArray(jsonCommandsForPattern));
        } catch (JSONException jsonException) {
            FileLogger.logErrorWithException(
                    TAG,
                    String.format("Failed to load notification %s for %s", pattern, vidPid),
                    jsonException);
            return ImmutableList.of();
        }
    }


}
