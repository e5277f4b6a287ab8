/*
 * Holds the record for one garment and converts between it and a nested string-keyed map, such as
 * one decoded from JSON. createGarmentsWithDic and createGearWithMap build instances from the map,
 * and dictionaryValue turns an instance back into a map under the same keys. Every String setter
 * turns null into "", so parsed records never hold null strings. configVars is a free-form
 * settings map, and the suppress and ride-share accessors read and write fixed keys in it. The
 * tile is decoded through the shared Gson from GsonProvider and falls back to a default instance
 * when the data does not fit.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Garment {
  private static final String TAG = Garment.class.getSimpleName();
  private boolean isOnBoardSuccessful;
  private String vendorId;
  private String productId;
  private String sku;
  private boolean isActive;
  private String currentMode = "";
  private String friendlyName = "";
  private String garmentUUID = "";
  private String interposerId = "";
  private String interposerRev = "";
  private String interposerVersion = "";
  private String lastKnownTagUUID = "";
  /**
   * locked is stored as text, not as a boolean. It starts as "false", but setLocked(null) leaves
   * "" instead.
   */
  private String locked = "false";
  private String make = "";
  private String model = "";
  private String serialNumber = "";
  private String tagId = "";
  private String tagRev = "";
  private String tagVersion = "";
  private TileSettings tile = new TileSettings();
  /**
   * Holds free-form settings keyed by name. The suppress accessors read this map back through
   * toString.
   */
  private Map<String, Object> configVars = new HashMap<>();

  /**
   * Together with the field initialisers, every string starts as "" and the tile starts as a
   * default instance. isOnBoardSuccessful starts false here, while createGearWithMap defaults it
   * to true.
   */
  public Garment() {
    this.vendorId = "";
    this.productId = "";
    this.sku = "";
    this.isActive = false;
  }

  /**
   * Each string is copied into the new garment. configVars becomes a new HashMap, but its values
   * are shared with this garment, so a ride-share list changed through the copy also changes here.
   */
  @SuppressWarnings("MethodDoesntCallSuperMethod")
  @Override
  public Garment clone() {
    Garment garment = new Garment();
    garment.configVars = new HashMap<>();
    garment.configVars.putAll(this.configVars);

    garment.garmentUUID = new String(this.garmentUUID);
    garment.currentMode = new String(this.currentMode);
    garment.friendlyName = new String(this.friendlyName);
    garment.garmentUUID = new String(this.garmentUUID);
    garment.interposerId = new String(this.interposerId);
    garment.interposerRev = new String(this.interposerRev);
    garment.interposerVersion = new String(this.interposerVersion);
    garment.lastKnownTagUUID = new String(this.lastKnownTagUUID);
    garment.locked = new String(this.locked);
    garment.make = new String(this.make);
    garment.model = new String(this.model);
    garment.serialNumber = new String(this.serialNumber);
    garment.tagId = new String(this.tagId);
    garment.tagRev = new String(this.tagRev);
    garment.tagVersion = new String(this.tagVersion);
    garment.productId = new String(this.productId);
    garment.vendorId = new String(this.vendorId);

    garment.sku = new String(this.sku);
    garment.isActive = new Boolean(this.isActive);
    garment.isOnBoardSuccessful = this.isOnBoardSuccessful;

    // tile must be non-null here; setTile stores whatever it is given.
    garment.tile = tile.clone();

    return garment;
  }

  /**
   * Reads the "garments" entry as a collection of maps and builds one Garment per element, in
   * order. A missing key yields an empty list. A value that is not a collection throws
   * ClassCastException.
   */
  public static List<Garment> createGarmentsWithDic(Map<String, Object> dictionary) {
    List<Garment> garments = new ArrayList<>();
    List<Map<String, Object>> garmentArray = null;

    if (dictionary.containsKey("garments")) {
      garmentArray = new ArrayList<>((Collection<Map<String, Object>>) dictionary.get("garments"));
    }

    if (garmentArray != null) {
      for (int i = 0, count = garmentArray.size(); i < count; i++) {
        // Each element must be an AbstractMap, such as HashMap, or the cast throws.
        AbstractMap gMap = (AbstractMap) garmentArray.get(i);

        garments.add(createGearWithMap(gMap));
      }
    }

    return garments;
  }

  /**
   * Always starts from a fresh map, so each call discards what earlier calls copied in.
   */
  private void assignAbstractMapToConfigVars(AbstractMap map) {
    configVars = new HashMap<>();
    if (map == null) {
      return;
    }
    Set keys = map.keySet();
    if (keys == null) {
      return;
    }
    Iterator<String> keysIterator = keys.iterator();
    if (keysIterator == null || !keysIterator.hasNext()) {
      return;
    }
    // hasNext is checked before the first next and after each put, so an empty key set never
    // reaches next. Every key must be a String, or the assignment throws ClassCastException.
    for (; ; ) {
      String key = keysIterator.next();
      configVars.put(key, map.get(key));
      if (!keysIterator.hasNext()) {
        break;
      }
    }
  }

  /**
   * "configVars" may hold either a list of maps or a single map. Casting a single map to List
   * throws ClassCastException, and the catch wraps that map in a one-element list. This lets the
   * map written by dictionaryValue be read back.
   */
  public static Garment createGearWithMap(Map<String, Object> map) {
    AbstractMap aMap = (AbstractMap<String, Object>) map;

    Garment garment = new Garment();
    List<AbstractMap<String, Object>> configVarsArray;
    try {
      configVarsArray = (List<AbstractMap<String, Object>>) aMap.get("configVars");
    } catch (ClassCastException e) {
      configVarsArray = new ArrayList<>();
      configVarsArray.add((AbstractMap<String, Object>) aMap.get("configVars"));
    }
    if (configVarsArray != null) {
      // Each call replaces configVars, so only the last map in the list survives. For example,
      // [{a:1},{b:2}] leaves configVars as {b:2}.
      for (AbstractMap aMap1 : configVarsArray) {
        garment.assignAbstractMapToConfigVars(aMap1);
      }
    }

    // A missing key yields null, which the setter turns into "". A value that is not a String
    // throws ClassCastException.
    garment.setCurrentMode((String) aMap.get("currentMode"));
    garment.setFriendlyName((String) aMap.get("friendlyName"));
    garment.setGarmentUUID((String) aMap.get("garmentUUID"));
    garment.setInterposerId((String) aMap.get("interposerId"));
    garment.setInterposerRev((String) aMap.get("interposerRev"));
    garment.setInterposerVersion((String) aMap.get("interposerVersion"));
    garment.setLastKnownTagUUID((String) aMap.get("lastKnownTagUUID"));
    garment.setLocked((String) aMap.get("locked"));
    garment.setMake((String) aMap.get("make"));
    garment.setModel((String) aMap.get("model"));
    garment.setSerialNumber((String) aMap.get("serialNumber"));
    garment.setTagId((String) aMap.get("tagId"));
    garment.setTagRev((String) aMap.get("tagRev"));
    garment.setTagVersion((String) aMap.get("tagVersion"));

    garment.setProductId((String) aMap.get("productId"));
    garment.setVendorId((String) aMap.get("vendorId"));
    garment.setSku((String) aMap.get("sku"));
    Object activeObj = aMap.get("active");
    // A missing "active" defaults to false. A present value must be a Boolean, or the cast throws.
    garment.setActive(activeObj != null && (boolean) activeObj);
    Object onBoardSuccessfulObj = aMap.get("onBoardSuccessful");
    // Unlike "active", a missing "onBoardSuccessful" defaults to true. For example, the map {}
    // gives active false and onBoardSuccessful true.
    garment.setOnBoardSuccessful(onBoardSuccessfulObj == null || (boolean) onBoardSuccessfulObj);
    garment.setTile(parseTile(aMap.get("tile")));
    return garment;
  }

  /**
   * Converts the object to a Gson tree and decodes that tree as TileSettings. This works both for
   * a parsed map and for the TileSettings object that dictionaryValue stores. A null input, or a
   * JsonParseException, gives a default instance; other exceptions propagate.
   */
  private static TileSettings parseTile(Object tileObject) {
    if (tileObject == null) {
      return new TileSettings();
    }
    Gson gson = GsonProvider.getGson();
    try {
      return gson.fromJson(gson.toJsonTree(tileObject), TileSettings.class);
    } catch (JsonParseException e) {
      // Thrown when the data doesn't conform to the TileSettings schema.
      FileLogger.logErrorWithException(
          TAG, "Failed to parse tile from cloud. Creating default instance.", e);
      return new TileSettings();
    }
  }

  /**
   * Uses the same keys that createGearWithMap reads. configVars and tile go in as live objects
   * rather than copies, so changing them through the returned map changes this garment.
   */
  public Map<String, Object> dictionaryValue() {
    Map<String, Object> map = new HashMap<>();

    map.put("configVars", configVars);
    map.put("currentMode", currentMode);
    map.put("friendlyName", friendlyName);
    map.put("garmentUUID", garmentUUID);
    map.put("interposerId", interposerId);
    map.put("interposerRev", interposerRev);
    map.put("interposerVersion", interposerVersion);
    map.put("lastKnownTagUUID", lastKnownTagUUID);
    map.put("locked", locked);
    map.put("make", make);
    map.put("model", model);
    map.put("serialNumber", serialNumber);
    map.put("tagId", tagId);
    map.put("tagRev", tagRev);
    map.put("tagVersion", tagVersion);

    map.put("vendorId", vendorId);
    map.put("productId", productId);
    map.put("sku", sku);
    map.put("active", isActive);
    map.put("onBoardSuccessful", isOnBoardSuccessful);
    map.put("tile", tile);

    return map;
  }

  /**
   * Returns the live list stored under the key, or null when the key is absent. The stored value
   * must be an ArrayList, or the cast throws.
   */
  public ArrayList<String> getRideShareConnectedServices() {
    if (configVars.containsKey("SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES")) {
      return ((ArrayList<String>)
          configVars.get("SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES"));
    }
    return null;
  }

  /**
   * Parses the value's text, so Boolean true and the string "TRUE" both count as suppressed, while
   * any other text counts as not suppressed. A key mapped to null throws on toString.
   */
  public boolean isAudioSuppressed() {
    if (configVars.containsKey("suppressAudio")) {
      return Boolean.parseBoolean(
          configVars.get("suppressAudio").toString());
    }
    return false;
  }

  /**
   * Parses the value the same way as isAudioSuppressed, under the plural key
   * "suppressLEDFeedbacks".
   */
  public boolean isLEDFeedbackSuppressed() {
    if (configVars.containsKey("suppressLEDFeedbacks")) {
      return Boolean.parseBoolean(
          configVars.get("suppressLEDFeedbacks").toString());
    }
    return false;
  }

  /**
   * Compares productId and vendorId against two fixed literals through Strings.areEqual.
   */
  public boolean isLegacyLeviSnapTag() {
    return Strings.areEqual("Interposer", productId) && Strings.areEqual("Google", vendorId);
  }

  /**
   * Parses the value the same way as isAudioSuppressed.
   */
  public boolean isTagNotificationsSuppressed() {
    if (configVars.containsKey("suppressNotifications")) {
      return Boolean.parseBoolean(
          configVars.get("suppressNotifications").toString());
    }
    return false;
  }

  /**
   * Stores the list by reference under the same key that getRideShareConnectedServices reads.
   */
  public void setRideShareConnectedServices(ArrayList<String> rideShareServices) {
    this.configVars.put(
        "SERVICEJQ_INTERNAL_PHONERIDESHARE_CONNECTED_SERVICES", rideShareServices);
  }

  /**
   * Stores a Boolean that isLEDFeedbackSuppressed reads back through toString.
   */
  public void suppressLEDFeedback(boolean value) {
    this.configVars.put("suppressLEDFeedbacks", value);
  }

  public void supressAudio(boolean value) {
    this.configVars.put("suppressAudio", value);
  }

  public void supressTagNotifications(boolean value) {
    this.configVars.put("suppressNotifications", value);
  }

  private String makeEmptyIfNull(String str) {
    return str == null ? "" : str;
  }

  /**
   * Returns the live map, so changes made by the caller change this garment.
   */
  public Map<String, Object> getConfigVars() {
    return configVars;
  }

  public String getCurrentMode() {
    return currentMode;
  }

  public String getFriendlyName() {
    return friendlyName;
  }

  public String getGarmentUUID() {
    return garmentUUID;
  }

  public String getInterposerId() {
    return interposerId;
  }

  public String getInterposerRev() {
    return interposerRev;
  }

  public String getInterposerVersion() {
    return interposerVersion;
  }

  public String getLastKnownTagUUID() {
    return lastKnownTagUUID;
  }

  public String getLocked() {
    return locked;
  }

  public String getMake() {
    return make;
  }

  public String getModel() {
    return model;
  }

  public String getProductId() {
    return productId;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getSku() {
    return sku;
  }

  public String getTagId() {
    return tagId;
  }

  public String getTagRev() {
    return tagRev;
  }

  public String getTagVersion() {
    return tagVersion;
  }

  public TileSettings getTile() {
    return tile;
  }

  public String getVendorId() {
    return vendorId;
  }

  public boolean isActive() {
    return isActive;
  }

  public boolean isOnBoardSuccessful() {
    return isOnBoardSuccessful;
  }

  public void setActive(boolean active) {
    isActive = active;
  }

  /**
   * Stores the map by reference. The accessors that call containsKey need it to be non-null.
   */
  public void setConfigVars(Map<String, Object> configVars) {
    this.configVars = configVars;
  }

  public void setCurrentMode(String currentMode) {
    this.currentMode = makeEmptyIfNull(currentMode);
  }

  public void setFriendlyName(String friendlyName) {
    this.friendlyName = makeEmptyIfNull(friendlyName);
  }

  public void setGarmentUUID(String garmentUUID) {
    this.garmentUUID = makeEmptyIfNull(garmentUUID);
  }

  public void setInterposerId(String interposerId) {
    this.interposerId = makeEmptyIfNull(interposerId);
  }

  public void setInterposerRev(String interposerRev) {
    this.interposerRev = makeEmptyIfNull(interposerRev);
  }

  public void setInterposerVersion(String interposerVersion) {
    this.interposerVersion = makeEmptyIfNull(interposerVersion);
  }

  public void setLastKnownTagUUID(String lastKnownTagUUID) {
    this.lastKnownTagUUID = makeEmptyIfNull(lastKnownTagUUID);
  }

  public void setLocked(String locked) {
    this.locked = makeEmptyIfNull(locked);
  }

  public void setMake(String make) {
    this.make = makeEmptyIfNull(make);
  }

  public void setModel(String model) {
    this.model = makeEmptyIfNull(model);
  }

  public void setOnBoardSuccessful(boolean onBoardSuccessful) {
    isOnBoardSuccessful = onBoardSuccessful;
  }

  public void setProductId(String productId) {
    this.productId = makeEmptyIfNull(productId);
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = makeEmptyIfNull(serialNumber);
  }

  public void setSku(String sku) {
    this.sku = makeEmptyIfNull(sku);
  }

  public void setTagId(String tagId) {
    this.tagId = makeEmptyIfNull(tagId);
  }

  public void setTagRev(String tagRev) {
    this.tagRev = makeEmptyIfNull(tagRev);
  }

  public void setTagVersion(String tagVersion) {
    this.tagVersion = makeEmptyIfNull(tagVersion);
  }

  /**
   * Stored as given with no null check, and clone dereferences it.
   */
  public void setTile(TileSettings tile) {
    this.tile = tile;
  }

  public void setVendorId(String vendorId) {
    this.vendorId = makeEmptyIfNull(vendorId);
  }
}
