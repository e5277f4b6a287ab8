/*
 * Abstract key/type/value string triple whose accessors carry Gson names. typeAdapter supplies the
 * hand-written adapter that reads into FirmwareCommonValue and writes all three fields.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FirmwareCommon {
    @SerializedName("key")
    public abstract String key();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("value")
    public abstract String value();

    public static TypeAdapter<FirmwareCommon> typeAdapter(Gson gson) {
        return new FirmwareCommonTypeAdapter(gson);
    }
}
