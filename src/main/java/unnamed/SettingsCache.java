/*
 * Reads the platform settings that SettingsFetchObserver stores as JSON in the
 * platform-settings-cache preferences, and memoizes the parsed object in a static field.
 * loadPlatformSettings is the single read path, and findFirmwareSettings and getRefreshToken build
 * on it. prefs and edit2 also serve other callers that keep their own keys in the same file.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Cache class used to load the settings data from the cache & gives access to its firmware settings and refresh
 * token. A static memory cache is used for the process lifetime.
 */


public final class SettingsCache {
    public static final String TAG = SettingsCache.class.getSimpleName();
    /**
     * Once this is non-null it is returned without rereading prefs. SettingsFetchObserver replaces
     * it directly when new settings arrive, which keeps memory and storage in step.
     */
    public static PlatformSettingsInfo cachedSettings;

    public static SharedPreferences.Editor edit2(Context context) {
        return prefs(context).edit();
    }

    public static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences("platform-settings-cache", 0);
    }

    static FirmwareSettings findFirmwareSettings(Context context, String vidHex, String pidHex) {
        PlatformSettingsInfo loadPlatformSettings = loadPlatformSettings(context);
        if (loadPlatformSettings != null && loadPlatformSettings.firmwareSettings() != null) {
            List firmwareSettings = (ArrayList) loadPlatformSettings.firmwareSettings();
            if (firmwareSettings != null) {
                for (int i = 0; i < firmwareSettings.size(); i++) {
                    FirmwareSettings firmwareSettings2 = (FirmwareSettings) firmwareSettings.get(i);
                    // Linear scan in which the first entry whose vid and pid strings both match
                    // wins. TextUtils.equals treats two nulls as equal.
                    if (TextUtils.equals(firmwareSettings2.vid(), vidHex) && TextUtils.equals(firmwareSettings2.pid(), pidHex)) {
                        return firmwareSettings2;
                    }
                }
            }
        }
        return null;
    }

    static PlatformSettingsInfo loadPlatformSettings(Context context) {
        // While nothing is stored the field stays null, so each call rereads prefs until settings
        // are saved.
        if (cachedSettings != null) {
            return cachedSettings;
        }
        String string = prefs(context).getString("platform_settings", "");
        if (!TextUtils.isEmpty(string)) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // The no-argument factory has kind 0, the settings family, so nested FirmwareSettings
            // and FirmwareCommon objects are read with their own typeAdapter methods.
            gsonBuilder.registerTypeAdapterFactory(new SettingsTypeAdapterFactory());
            cachedSettings = (PlatformSettingsInfo) gsonBuilder.create().fromJson(string, PlatformSettingsInfo.class);
        }
        return cachedSettings;
    }

    static String getRefreshToken(Context context) {
        PlatformSettingsInfo loadPlatformSettings = loadPlatformSettings(context);
        if (loadPlatformSettings != null) {
            return loadPlatformSettings.refreshToken();
        }
        // Returns an empty string when no settings are cached; the worker sends this value as its
        // refresh token in that case.
        return "";
    }

    private SettingsCache() {
    }
}
