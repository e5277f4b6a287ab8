/*
 * Abstract form of the platform settings document. It holds a refresh interval, an optional
 * refresh token, a free-form sdkSettings map and a list of FirmwareSettings. typeAdapter returns
 * PlatformSettingsInfoTypeAdapter, which reads and writes it with Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import java.util.List;

public abstract class PlatformSettingsInfo {
    @SerializedName("refreshInterval")
    public abstract long refreshInterval();

    @SerializedName("refreshToken")
    public abstract String refreshToken();

    @SerializedName("sdkSettings")
    public abstract HashMap<String, Object> sdkSettings();

    @SerializedName("firmwareSettings")
    public abstract List<FirmwareSettings> firmwareSettings();

    public static TypeAdapter<PlatformSettingsInfo> typeAdapter(Gson gson) {
        return new PlatformSettingsInfoTypeAdapter(gson);
    }
}
