/*
 * Cloud model that stores survey data at a fixed database path as a map from category key to an
 * inner map of string-keyed values. Instances are built through createWithMap, which clone also
 * uses, and dictionaryValue exposes a copy of the outer map for writing back.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the data model of survey data.
 */
public final class SurveyData2 extends CloudModel {
    public static final String DATABASE_PATH = "v2/surveyData";
    public static final String APP_VISITS_COUNT = "count";

    /**
     * These keys name the survey event categories; their strings equal the SurveyEventType values.
     */
    public static final String APP_VISITS = "appVisits";
    public static final String SCREEN_VISITS = "screenVisits";
    public static final String ASSIGNMENT = "assignment";
    public static final String EXECUTION = "execution";
    public static final String ONBOARDING = "onboarding";

    public static final String SCREEN_VISITS_TUTORIAL = "TUTORIAL";
    public static final String SCREEN_VISITS_STORY = "STORY";

    /**
     * Copies the top-level entries of map into a new instance, and a null map yields an empty one.
     * The inner maps are shared, not copied.
     */
    public static SurveyData2 createWithMap(Map<String, Map<String, Object>> map) {
        SurveyData2 data = new SurveyData2();

        if (map != null) {
            data.getSurveyData().putAll(map);

        }
        return data;
    }



    private final HashMap<String, Map<String, Object>> surveyData = new HashMap<>();

    public HashMap<String, Map<String, Object>> getSurveyData() { return surveyData; }

    /**
     * Because this goes through createWithMap, the copy has its own outer HashMap but shares every
     * inner map with this object.
     */
    @Override
    public SurveyData2 clone() {
        SurveyData2 newcopy = createWithMap(surveyData);
        return newcopy;
    }

    /**
     * Returns a new outer map on each call, so callers can add or remove keys without touching
     * surveyData, though the inner maps are shared.
     */
    @Override
    public Map<String, Object> dictionaryValue() {
        Map<String, Object> data = new HashMap<>(this.surveyData);
        return data;
    }


    @Override
    @PathMarker
    public String getPath() {
        return DATABASE_PATH;
    }

    @Override
    public void fetch() {
    }
}
