package unnamed;

/**
 * Key, type and value strings, serialized by FirmwareCommonTypeAdapter.
 */
public abstract class FirmwareCommon {
    @SerializedName(a="key")
    public abstract String key();

    @SerializedName(a="type")
    public abstract String type();

    @SerializedName(a="value")
    public abstract String value();

    public static TypeAdapter<FirmwareCommon> typeAdapter(Gson gson) {
        return new FirmwareCommonTypeAdapter(gson);
    }
}
