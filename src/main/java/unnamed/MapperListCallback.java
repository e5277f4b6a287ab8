package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MapperListCallback implements Callback3 {

  @Override
  public final void onSuccess(Object obj) {
    // obj must be a TileConfig, or the cast throws.
    TileConfig tileConfig = (TileConfig) obj;
    List<InferenceEntry> inferenceList = tileConfig.inferenceMaps;
    String tag = GestureMapper.TAG;
    String inferenceText = String.valueOf(inferenceList);
    FileLogger.logDebug(tag, new StringBuilder(String.valueOf(inferenceText).length() + 32).append("createMapperListNew() onSuccess ").append(inferenceText).toString());
    // A null list leaves the GESTURE entry unset, so findGesture keeps returning null.
    if (inferenceList != null) {
      Iterator<InferenceEntry> iterator = inferenceList.iterator();
      while (iterator.hasNext()) {
        InferenceEntry inferenceEntry = iterator.next();
        String key = inferenceEntry.firebaseKey;
        // Stores the key without its first four characters, so a non-empty key needs at least
        // four. An empty or null key becomes "". The icon must be non-null.
        this.mapperList.add(new GestureOption(TextUtils.isEmpty(key) ? "" : key.substring(4), inferenceEntry.icon.src, "", inferenceEntry.displayName));
      }
      String addedTag = GestureMapper.TAG;
      int size = this.mapperList.size();
      FileLogger.logDebug(addedTag, new StringBuilder(53).append("createMapperListNew() gesture list added: ").append(size).toString());
      // Reads owner.gestureMap at callback time. If the map was rebuilt since the request, the
      // list lands in the newer map, replacing any GESTURE entry.
      this.owner.gestureMap.put(TriggerType.GESTURE, this.mapperList);
    }
  }

  /**
   * Failure is only logged; the GESTURE entry stays unset.
   */
  @Override
  public final void onError2(int errorCode, Object obj) {
    FileLogger.logWarning("TriggerCategoryMapper", "getProductConfig cloud call is failing with status -1");
  }

  public MapperListCallback(GestureMapper owner, ArrayList mapperList) {
    this.owner = owner;
    this.mapperList = mapperList;
  }

  final GestureMapper owner;

  final ArrayList mapperList;

}
