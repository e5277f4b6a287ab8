package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TileConfig extends CloudModel {

  /**
   * Every field gets a non-null default except tileModel, interimTileId and tileAuthKey, which
   * stay null until set.
   */
  public TileConfig() {
    this.inferenceMaps = new ArrayList<>();
    this.name = "";
    this.care = new CareInfo();
    this.details = new DetailsInfo();
    this.sysMenuConfigData = new SysMenuConfig();
    this.gearCommandMap = new ArrayList<>();
    this.gearType = "";
  }

  /**
   * The JSON key modelId binds this field, not the field's own name.
   */
  @SerializedName(a = "modelId")
  public String tileModel;
  @SerializedName(a = "interimTileId")
  public String interimTileId;
  @SerializedName(a = "authKey")
  public String tileAuthKey;
  @SerializedName(a = "name")
  public String name;
  @SerializedName(a = "care")
  public CareInfo care;
  @SerializedName(a = "details")
  public DetailsInfo details;
  @SerializedName(a = "inferenceMap")
  public List<InferenceEntry> inferenceMaps;
  @SerializedName(a = "sysmenu")
  public SysMenuConfig sysMenuConfigData;
  @SerializedName(a = "gearCommandMap")
  public List<Pattern2> gearCommandMap;
  @SerializedName(a = "gearType")
  public String gearType;

  @Override
  public void fetch() {
  }

  @Override
  public Map<String, Object> dictionaryValue() {
    return null;
  }

  /**
   * Returns null, so this model names no storage path.
   */
  @Override
  public String getPath() {
    return null;
  }
}
