package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The tile id may be null; the state is required. Built by the no-argument constructor it is also
 * the tile's cloud model; while its state is null it compares, hashes and prints as that model.
 */
public final class TileConfig extends CloudModel {
   public Long tileId;
   public TileState tileState;

   public TileConfig(Long tileId, TileState tileState) {
      this.tileId = tileId;
      // A null state is rejected so that equals and hashCode can dereference it.
      if(tileState == null) {
         throw new NullPointerException("Null tileState");
      } else {
         this.tileState = tileState;
      }
   }

   public static TileConfig create(Long tileId, TileState tileState) {
      return new TileConfig(tileId, tileState);
   }

   @Override
   public final boolean equals(Object other) {
      if(this.tileState == null) {
         return super.equals(other);
      }
      if(other == this) {
         return true;
      }

      if(other instanceof TileConfig) {
         TileConfig config = (TileConfig)other;
         Long tileId = this.tileId;
         return (tileId == null ? config.tileId == null : tileId.equals(config.tileId)) && this.tileState.equals(config.tileState);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      if(this.tileState == null) {
         return super.hashCode();
      }
      Long tileId = this.tileId;
      int tileIdHash;
      if(tileId == null) {
         tileIdHash = 0;
      } else {
         tileIdHash = tileId.hashCode();
      }

      // A null id hashes as 0 before mixing.
      return (tileIdHash ^ 1000003) * 1000003 ^ this.tileState.hashCode();
   }

   @Override
   public final String toString() {
      if(this.tileState == null) {
         return super.toString();
      }
      String tileIdText = String.valueOf(this.tileId);
      String tileStateText = String.valueOf(this.tileState);
      int tileIdLength = tileIdText.length();
      int tileStateLength = tileStateText.length();
      // The 31 is the length of the fixed label text, presizing the builder exactly.
      return (new StringBuilder(tileIdLength + 31 + tileStateLength)).append("TileConfig{tileId=").append(tileIdText).append(", tileState=").append(tileStateText).append("}").toString();
   }

  /**
   * Every field gets a non-null default except tileModel, interimTileId and tileAuthKey, which
   * stay null until set. tileState too is left null, so it must be set before equals or hashCode
   * use it.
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
  @SerializedName("modelId")
  public String tileModel;
  @SerializedName("interimTileId")
  public String interimTileId;
  @SerializedName("authKey")
  public String tileAuthKey;
  @SerializedName("name")
  public String name;
  @SerializedName("care")
  public CareInfo care;
  @SerializedName("details")
  public DetailsInfo details;
  @SerializedName("inferenceMap")
  public List<InferenceEntry> inferenceMaps;
  @SerializedName("sysmenu")
  public SysMenuConfig sysMenuConfigData;
  @SerializedName("gearCommandMap")
  public List<Pattern2> gearCommandMap;
  @SerializedName("gearType")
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
