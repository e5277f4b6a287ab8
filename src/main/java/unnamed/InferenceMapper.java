package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 *  Map the inf to the gesture string
 */
public final class InferenceMapper {
    private final static String TAG = InferenceMapper.class.getSimpleName();
    public final static int DEFAULT_ID = 0;

    /**
     * Looks up the gesture name of an inference in the inference list stored under path and leaf.
     *
     * @param infId : used for matching in the config list to get the unique inf.
     * @param path  : path is used as a key to fetch the inference list.
     * @param leaf  : leaf is used as a key to fetch the inference list.
     * @return the string corresponding to the inf.
     */
    public static final String getGestureName(int infId, String path, String leaf) {
        HashMap<String, List<InferenceConfig>> pendingCallbacks =
                ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).pendingCallbacks;

        // The key joins path and leaf with no separator, so "ab"+"c" and "a"+"bc" share one entry.
        List<InferenceConfig> configs = pendingCallbacks.get(path + leaf);

        if(configs != null) {
            for (InferenceConfig config:configs) {
                if (config.infId == infId) {
                    // The first config with this infId wins. Its first four characters are
                    // dropped: "abcdSWIPE_IN" gives "SWIPE_IN". firebasekey must be at least four
                    // characters long.
                    return config.firebasekey.substring(4);
                }
            }
        } else {
            // list not loaded yet, start watching the path
            FileLogger.logDebug(TAG, "Inference mapper list is not available");
            ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).watchPath(path, leaf);
        }

        // Returned both while the list is not loaded and when no infId matches.
        return GestureType.NO_GESTURE.name();
    }

}
