/*
 * Adds one to a counter in the survey data model held by CloudSyncManager. Each mode maps answers
 * to counts. The given answer's count goes up by one, or starts at 1, and then update is called on
 * the model. If the model is null, the method logs and changes nothing.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SurveyDataUpdater {



    private static final String tag = SurveyDataUpdater.class.getSimpleName();
    public CloudDataAccess dataSource;

    /**
     * Fetches the CloudSyncManager from the global GearConfigManager instance and delegates to
     * updateSurveyDataObject.
     */
    @Deprecated
    public static void updateSurveyData(String mode, String data) {
        CloudSyncManager cloudSyncManager = (CloudSyncManager) GearConfigManager.instance
                .serviceStore
                .data;
        updateSurveyDataObject(cloudSyncManager, mode, data);
    }

    public static void updateSurveyDataObject(CloudSyncManager cloudSyncManager, String mode, String data){
        SurveyData2 surveyDataModel = cloudSyncManager.getModel(SurveyData2.class);
        boolean nullSurveyObject = surveyDataModel == null;

        if (nullSurveyObject) {
            FileLogger.logDebug(tag, "Failed to update survey data object on firebase, SurveyDataObject is null.");
            return;
        }
        HashMap<String, Map<String, Object>> surveyData = surveyDataModel.getSurveyData();
        Map<String, Object> modeData;
        // An existing entry for the mode is reused and changed in place; otherwise a new map is
        // started.
        if (surveyData.containsKey(mode)) {
            try {
                modeData = surveyData.get(mode);
            } catch (ClassCastException e) {
                // the stored value is not a map: read it as a count and wrap it in a new map
                Long mapData = Long.parseLong(String.valueOf(surveyData.get(mode)));
                modeData = new HashMap<>();
                modeData.put(data, mapData);
            }
        } else {
            modeData = new HashMap<>();
        }

        if (modeData.containsKey(data)) {
            // Counts are parsed from their string form, so both the Integer written below and
            // later Long values are read; for example, a stored 1 becomes 2L.
            Long val = Long.parseLong(String.valueOf(modeData.get(data)));
            val = val + 1;
            modeData.put(data, val);
        } else {
            int one = 1;
            // A new answer starts as an Integer 1, and later increments store a Long.
            modeData.put(data, one);
        }
        // Putting the map back is needed when a new map was created above; for a reused map it is
        // the same object.
        surveyData.put(mode, modeData);
        surveyDataModel.update();
    }
}
