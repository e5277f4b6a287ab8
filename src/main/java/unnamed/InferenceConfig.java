/*
 * Turns nested Object maps into inference records, each with a numeric id, a key string and a map
 * of title strings. buildInferences walks the list under "inferenceMap" and passes each element to
 * createWithMap, which copies the scalar fields and then the titles through fillTitleHashMap. The
 * two-argument constructor instead builds a slash-separated path from a vendor id and a product
 * id, and clone returns a copy whose title map is independent.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InferenceConfig extends CloudModel {

  private static final String INFERENCE_ID = "inferenceId";
  private static final String DISPLAY_NAME = "displayName";
  private static final String FIREBASE_KEY = "firebaseKey";
  public String firebasekey;
  public long infId;
  public HashMap<String, String> titleMap = new HashMap<>();
  private final String config = "config";
  private final String vendor = "vendor";
  private final String product = "product";
  private static final String GESTURE_MAP = "inferenceMap";
  /**
   * This field belongs to each instance. The two-argument constructor sets it, and getPath
   * returns it, or null if it was never set.
   */
  private String databasePath;

  public InferenceConfig() {
  }

  public InferenceConfig(String venId, String pid) {
    // For venId "12" and pid "34" the path is "config/product/vendor/12/product/34"; the product
    // segment appears twice.
    databasePath = config + "/" + product + "/" + vendor + "/" + venId + "/" + product + "/" + pid;
  }

  /**
   * The map must hold an ArrayList of maps under "inferenceMap". The result keeps that list's
   * order, with one record per element.
   */
  public static List<InferenceConfig> buildInferences(Map<String, Object> infMap) {
    List<InferenceConfig> infList = new ArrayList<>();
    List inferences = (ArrayList) infMap.get(GESTURE_MAP);
    int listSize = inferences.size();
    for (int i = 0; i < listSize; i++) {
      Map<String, Object> inference = (AbstractMap) inferences.get(i);
      InferenceConfig inferenceConfig = createWithMap(inference);
      infList.add(inferenceConfig);
    }
    return infList;
  }

  public static InferenceConfig createWithMap(Map<String, Object> map) {
    InferenceConfig inference = new InferenceConfig();
    // A null map yields a default record: id 0, null key and an empty title map.
    if (map != null) {
      // The titles must be a HashMap or absent, and the id must be a boxed Long. An Integer fails
      // the cast, and a missing id fails when unboxed.
      HashMap<String, String> titleMap = (HashMap<String, String>) map.get(DISPLAY_NAME);
      inference.firebasekey = (String) map.get(FIREBASE_KEY);
      inference.infId = (Long) map.get(INFERENCE_ID);
      if (titleMap != null) {
        fillTitleHashMap(titleMap, inference);
      }
    }
    return inference;
  }

  /**
   * Casts each key and value to String into the record's existing map, so a repeated key
   * overwrites the earlier value.
   */
  private static void fillTitleHashMap(AbstractMap titleMap, InferenceConfig inference) {
    for (Object key : titleMap.keySet()) {
      inference.titleMap.put((String) key, (String) titleMap.get(key));
    }
  }

  @Override
  public void fetch() {
  }

  @Override
  public String getPath() {
    return databasePath;
  }

  @Override
  public Map<String, Object> dictionaryValue() {
    return null;
  }

  @Override
  protected InferenceConfig clone() {
    InferenceConfig newInference = new InferenceConfig();
    newInference.infId = this.infId;
    newInference.firebasekey = this.firebasekey;
    newInference.databasePath = this.databasePath;
    // A fresh map filled entry by entry means later puts on either record's titles leave the
    // other's untouched.
    newInference.titleMap = new HashMap<>();
    for (Map.Entry<String, String> entry : this.titleMap.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      newInference.titleMap.put(key, value);
    }
    return newInference;
  }
}
