/*
 * Reads the DFU fetch interval, in hours, from the cached platform settings JSON. It falls back to
 * 12 when the sdkSettings object has no such key or the JSON cannot be parsed.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class DfuFetchIntervalReader {
    private static final String tag = DfuFetchIntervalReader.class.getSimpleName();

    public static int getDfuFetchInterval(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        String settings = context.getSharedPreferences("platform-settings-cache", 0).getString("platform_settings", "");
        Object interval = null;
        try {
            JSONObject sdkSettings = new JSONObject(settings).getJSONObject("sdkSettings");
            if (sdkSettings.has("dfuFetchIntervalHrs")) {
                interval = sdkSettings.get("dfuFetchIntervalHrs");
            }
        }
        catch (JSONException jSONException) {
            // A parse failure is only logged, so interval stays null and the method returns the
            // default.
            String error = String.valueOf(jSONException);
            FileLogger.logDebug(tag, new StringBuilder(26 + String.valueOf(error).length()).append("Json Exception occurred : ").append(error).toString());
        }
        if (interval != null) {
            // A JSON number or a string is read from its text, so 6 or "6" gives 6. A fractional
            // value such as 1.5 makes parseInt throw NumberFormatException, which is not caught
            // here.
            return Integer.parseInt(interval.toString());
        }
        return 12;
    }

    private DfuFetchIntervalReader() {
    }
}
