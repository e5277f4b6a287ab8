package unnamed;

import java.util.List;

/**
 * One vid/pid pair with its list of FirmwareCommon entries, serialized by
 * FirmwareSettingsTypeAdapter.
 */
public abstract class FirmwareSettings {
    @SerializedName(a="pid")
    public abstract String pid();

    @SerializedName(a="vid")
    public abstract String vid();

    @SerializedName(a="common")
    public abstract List<FirmwareCommon> common();

    public static TypeAdapter<FirmwareSettings> typeAdapter(Gson gson) {
        return new FirmwareSettingsTypeAdapter(gson);
    }
}
