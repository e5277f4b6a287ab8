package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Settings payload: refresh token and interval, a free-form sdkSettings map, and per-vid/pid
 * firmware settings.
 */
public abstract class PlatformSettingsInfo {
    /**
     * A primitive, so the adapter yields 0 when the key is absent.
     */
    @SerializedName(a="refreshInterval")
    public abstract long refreshInterval();

    @SerializedName(a="refreshToken")
    public abstract String refreshToken();

    @SerializedName(a="sdkSettings")
    public abstract HashMap<String, Object> sdkSettings();

    @SerializedName(a="firmwareSettings")
    public abstract List<FirmwareSettings> firmwareSettings();

    public static TypeAdapter<PlatformSettingsInfo> typeAdapter(Gson gson) {
        return new PlatformSettingsInfoTypeAdapter(gson);
    }
}
