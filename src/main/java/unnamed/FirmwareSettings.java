/*
 * Abstract firmware entry for one vid/pid pair, holding a list of FirmwareCommon triples and using
 * Gson field names. typeAdapter returns the hand-written FirmwareSettingsTypeAdapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public abstract class FirmwareSettings {
    @SerializedName("pid")
    public abstract String pid();

    @SerializedName("vid")
    public abstract String vid();

    @SerializedName("common")
    public abstract List<FirmwareCommon> common();

    public static TypeAdapter<FirmwareSettings> typeAdapter(Gson gson) {
        return new FirmwareSettingsTypeAdapter(gson);
    }
}
