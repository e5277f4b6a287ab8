/*
 * Names the kinds of trigger an ability reacts to; Gson and getType map the same JSON strings to
 * the same constants.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public enum TriggerType {
    @SerializedName(value = "trigger_gesture") GESTURE,
    @SerializedName(value = "trigger_light") NOTIFICATION,
    @SerializedName(value = "trigger_motion") MOTION;

    /**
     * Unknown keys yield null, and a null key throws NullPointerException from the string switch.
     */
    public static TriggerType getType(String key) {
        switch (key) {
            case "trigger_gesture":
                return GESTURE;
            case "trigger_light":
                return NOTIFICATION;
            case "trigger_motion":
                return MOTION;
            default:
                return null;
        }
    }
}
