/*
 * Holds a map from string keys to Boolean flags, stored at path "v1/tutorialStatus". createWithMap
 * copies every entry from the given map, and a null map gives an empty status. clone and
 * dictionaryValue each copy the entries into a new map, sharing the values.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class TutorialStatus extends CloudModel {

    public static final String DATABASE_PATH = "v1/tutorialStatus";
    private Map<String, Boolean> tutorialStatus = new HashMap<String, Boolean>();

    public static TutorialStatus createWithMap(AbstractMap dict) {
        TutorialStatus tutorialStatus = new TutorialStatus();

        if (dict != null) {
            // putAll on the raw map does no runtime type check, so values that are not Boolean are
            // stored as they are.
            tutorialStatus.tutorialStatus.putAll(dict);
        }

        return tutorialStatus;
    }

    @Override
    public TutorialStatus clone() {
        TutorialStatus status = new TutorialStatus();
        status.tutorialStatus = new HashMap<String, Boolean>();
        status.tutorialStatus.putAll(tutorialStatus);
        return status;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        Map<String, Object> dict = new HashMap<String, Object>();
        dict.putAll(tutorialStatus);
        return dict;
    }

    @Override
    public void fetch() {
    }

    @Override
    public
    @PathMarker
    String getPath() {
        return DATABASE_PATH;
    }

    public Map<String, Boolean> getTutorialStatus() {
        // Returns the live map; changes made through it alter this object.
        return tutorialStatus;
    }

    public void setTutorialStatus(Map<String, Boolean> tutorialStatus) {
        this.tutorialStatus = tutorialStatus;
    }

}
