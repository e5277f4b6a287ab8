/*
 * Holds a garment UUID and an ordered list of modes for that garment. A new instance always starts
 * with one placeholder mode whose UUID is "INITIAL" and which has no recipes.
 * createGearDataWithDic and createGearDataWithMap build instances from nested maps and replace
 * that list wholesale, which removes the placeholder. clone copies each mode through
 * GarmentMode.clone and keeps the placeholder only when the source has no modes.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GarmentData {
  private List<GarmentMode> garmentModes;
  private String garmentUUID;

  /**
   * The placeholder mode is created here, so getGarmentModes is never empty right after
   * construction.
   */
  public GarmentData() {
    this.garmentModes = new ArrayList<>();
    this.garmentUUID = "";

    GarmentMode initialGarmentMode = new GarmentMode();

    initialGarmentMode.setGarmentModeUUID("INITIAL");
    initialGarmentMode.setFriendlyName("Initial Mode");
    initialGarmentMode.setGarmentUUID("");

    List<ModeRecipe> recipes = new ArrayList<>();
    initialGarmentMode.setModeRecipes(recipes);

    this.setGarmentUUID("");
    getGarmentModes().add(initialGarmentMode);
  }

  /**
   * The new GarmentData already holds its own placeholder, so appending another leaves two modes
   * with UUID "INITIAL". Only the first of those two has a friendly name.
   */
  private GarmentData createDefaultSchema() {
    GarmentMode initialGarmentMode = new GarmentMode();

    initialGarmentMode.setGarmentModeUUID("INITIAL");
    initialGarmentMode.setGarmentUUID("");

    List<ModeRecipe> initialRecipes = new ArrayList<>();
    initialGarmentMode.setModeRecipes(initialRecipes);

    GarmentData data = new GarmentData();
    data.setGarmentUUID("");
    data.getGarmentModes().add(initialGarmentMode);

    return data;
  }

  /**
   * A null or empty input gives an empty list. Each element must be an AbstractMap, and each is
   * turned into a GarmentMode in the same order.
   */
  public static ArrayList createGarmentModes(List array) {
    ArrayList garmentModes = new ArrayList<>();
    if (array != null && array.size() > 0) {
      for (Object obj : array) {
        AbstractMap gMap = (AbstractMap) obj;
        GarmentMode garmentMode = GarmentMode.createWithMap(gMap);
        garmentModes.add(garmentMode);
      }
    }

    return garmentModes;
  }

  /**
   * Reads the "garmentData" entry as a collection of maps, in order. A missing key yields an empty
   * list, and a value that is not a collection throws ClassCastException.
   */
  public static List<GarmentData> createGearDataWithDic(Map<String, Object> datas) {

    List<GarmentData> gData = new ArrayList<>();
    List<Map<String, Object>> gDataDicts = null;

    if (datas.containsKey("garmentData")) {
      gDataDicts =
          new ArrayList<Map<String, Object>>(
              (Collection<Map<String, Object>>) datas.get("garmentData"));
    }

    if (gDataDicts != null) {
      for (int i = 0, count = gDataDicts.size(); i < count; i++) {
        gData.add(createGearDataWithMap(gDataDicts.get(i)));
      }
    }

    return gData;
  }

  public static GarmentData createGearDataWithMap(Map<String, Object> datas) {

    AbstractMap aMap = (AbstractMap) datas;

    // The value must be an ArrayList, or the cast throws. A missing key gives null, which
    // createGarmentModes turns into an empty list, so the result then has no modes at all.
    ArrayList garmentModesArray = (ArrayList<AbstractMap<String, Object>>) aMap.get("garmentModes");
    String garmentUUID = (String) aMap.get("garmentUUID");

    ArrayList garmentModes = createGarmentModes(garmentModesArray);

    GarmentData gData = new GarmentData();
    gData.setGarmentModes(garmentModes);
    gData.setGarmentUUID(garmentUUID);

    return gData;
  }

  @SuppressWarnings("MethodDoesntCallSuperMethod")
  @Override
  public GarmentData clone() {
    GarmentData data = new GarmentData();

    int index = 0;
    for (GarmentMode mode : garmentModes) {
      // The first mode replaces the default initial mode, the others are appended.
      if (index == 0) {
        data.garmentModes.set(0, mode.clone());
      } else {
        data.garmentModes.add(mode.clone());
      }
      index++;
    }

    data.garmentUUID = garmentUUID;

    return data;
  }

  /**
   * garmentModes goes in as the live list of GarmentMode objects rather than as nested maps.
   */
  public Map<String, Object> dictionaryValue() {
    Map<String, Object> retDict = new HashMap<>();

    retDict.put("garmentModes", garmentModes);
    retDict.put("garmentUUID", garmentUUID);

    return retDict;
  }

  public List<GarmentMode> getGarmentModes() {
    return garmentModes;
  }

  public String getGarmentUUID() {
    return garmentUUID;
  }

  public void setGarmentModes(List<GarmentMode> garmentModes) {
    this.garmentModes = garmentModes;
  }

  public void setGarmentUUID(String garmentUUID) {
    this.garmentUUID = garmentUUID == null ? "" : garmentUUID;
  }
}
