/*
 * User-level settings record stored under the "mobileUser/" path: boolean preferences, a schema
 * version, a pin string and a list of DeviceData. createWithMap reads each entry through toString,
 * so flags arrive either as Boolean values or as strings. Keys absent from the map keep the field
 * defaults. dictionaryValue writes the same keys back, with devices as a list of maps that
 * createWithMap can read again. clone copies devices deeply, and equals and hashCode consider the
 * device list alone.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileUser extends CloudModel {

    public static final String DATABASE_PATH = "mobileUser/";

    /**
     * Key names shared by createWithMap and dictionaryValue, so reading and writing use the same
     * spelling.
     */
    private static final String IS_FIRST_ONBOARD  = "isFirstOnboard";
    private static final String SUPPRESS_SHAKE_TO_SEND_FEEDBACK = "suppressShakeToSendFeedback";

    private boolean enableAlwaysTogether;
    private boolean enableDiagnosticsReporting;
    private boolean enableEmailUpdates;
    private String evalKitPin;
    /**
     * Defaults used when the map lacks the key: Android onboarding starts true, iOS false.
     */
    private boolean onboarded_android = true;
    private boolean onboarded_ios = false;
    private String schemaVersion;
    private boolean musicTrackConsent = false;
    private boolean suppressNotifications = false;
    private boolean suppressAudio = false;
    private boolean suppressShakeToSendFeedback = false;
    /**
     * Starts true, so a map without the key reports a first onboarding.
     */
    private boolean isFirstOnboard = true;
    private List<DeviceData> devices = new ArrayList<DeviceData>();

    public static MobileUser createWithMap(AbstractMap dict) {
        MobileUser mobileUser = new MobileUser();

        // Each list element must be a map or the cast fails; a null element yields a DeviceData
        // whose fields are all "".
        List list = dictList(dict, "devices");
        if (list != null) {
            for (Object device : list) {
                mobileUser.devices.add(DeviceData.createWithMap((AbstractMap) device));
            }
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case; values such as "yes"
        // or "1" become false.
        if (dict.get("enableEmailUpdates") != null) {
            mobileUser.enableEmailUpdates = Boolean.parseBoolean(dict
                    .get("enableEmailUpdates").toString());
        }

        if (dict.get("enableDiagnosticsReporting") != null) {
            mobileUser.enableDiagnosticsReporting = Boolean.parseBoolean(dict
                    .get("enableDiagnosticsReporting").toString());
        }

        if (dict.get("enableAlwaysTogether") != null) {
            mobileUser.enableAlwaysTogether = Boolean.parseBoolean(dict
                    .get("enableAlwaysTogether").toString());
        }

        if (dict.get("onboarded_android") != null) {
            mobileUser.onboarded_android = Boolean.parseBoolean(dict
                    .get("onboarded_android").toString());
        }

        if (dict.get("onboarded_ios") != null) {
            mobileUser.onboarded_ios = Boolean.parseBoolean(dict
                    .get("onboarded_ios").toString());
        }

        if (dict.get("schemaVersion") != null) {
            // Any non-null value is kept as its toString form, so a number is stored as that
            // number's text.
            mobileUser.schemaVersion = String.valueOf(dict
                    .get("schemaVersion").toString());
        }

        if (dict.get("evalKitPin") != null) {
            mobileUser.evalKitPin = String.valueOf(dict
                    .get("evalKitPin").toString());
        }

        if (dict.get("musicTrackConsent") != null) {
            mobileUser.musicTrackConsent = Boolean.parseBoolean(dict
                    .get("musicTrackConsent").toString());
        }

        if (dict.get("suppressNotifications") != null) {
            mobileUser.suppressNotifications = Boolean.parseBoolean(dict
                    .get("suppressNotifications").toString());
        }
        if (dict.get("suppressAudio") != null) {
            mobileUser.suppressAudio = Boolean.parseBoolean(dict
                    .get("suppressAudio").toString());
        }

        // Unlike the other flags, this one is selected by key presence through containsKey rather
        // than by a non-null value.
        if(dict.containsKey(IS_FIRST_ONBOARD)){
            mobileUser.isFirstOnboard = Boolean.parseBoolean(dict.get(IS_FIRST_ONBOARD).toString());
        }

        if(dict.get(SUPPRESS_SHAKE_TO_SEND_FEEDBACK) != null){
            mobileUser.suppressShakeToSendFeedback = Boolean.parseBoolean(
                    dict.get(SUPPRESS_SHAKE_TO_SEND_FEEDBACK).toString());
        }

        return mobileUser;
    }

    private static List dictList(AbstractMap dict, String key) {
        // Returns null when the key is absent; a present value that is not a List fails the cast.
        return (List) (dict.containsKey(key) ? dict.get(key) : null);
    }

    @Override
    public void fetch() {
    }

    @Override
    public
    @PathMarker
    String getPath() {
        // Fixed storage path for every user; the PathMarker annotation marks this getter.
        return DATABASE_PATH;
    }

    public List<DeviceData> getDevices() {
        // Returns the live list, so callers adding or removing devices change this user's equality
        // and hash.
        return devices;
    }

    public String getEvalKitPin() {
        return evalKitPin;
    }

    public String getSchemaVersion() {
        return schemaVersion;
    }

    public boolean hasMusicTrackingConsent() {
        return musicTrackConsent;
    }

    public boolean isAudioSuppressed() {
        return suppressAudio;
    }

    public boolean isEnableAlwaysTogether() {
        return enableAlwaysTogether;
    }

    public boolean isEnableDiagnosticsReporting() {
        return enableDiagnosticsReporting;
    }

    public boolean isEnableEmailUpdates() {
        return enableEmailUpdates;
    }

    public boolean isFirstOnboard() {
        return isFirstOnboard;
    }

    public boolean isNotificationsSuppressed() {
        return suppressNotifications;
    }

    public boolean isOnboarded_android() {
        return onboarded_android;
    }

    public boolean isOnboarded_ios() {
        return onboarded_ios;
    }

    public boolean isShakeToSendFeedbackSuppressed() {
        return suppressShakeToSendFeedback;
    }

    public void setAudioSuppressed(boolean suppressAudio) {
        this.suppressAudio = suppressAudio;
    }

    /**
     * The new list must be non-null, since clone, dictionaryValue, equals and hashCode iterate or
     * call it directly.
     */
    public void setDevices(List<DeviceData> devices) {
        this.devices = devices;
    }

    public void setEnableAlwaysTogether(boolean enableAlwaysTogether) {
        this.enableAlwaysTogether = enableAlwaysTogether;
    }

    public void setEnableDiagnosticsReporting(
            boolean enableDiagnosticsReporting) {
        this.enableDiagnosticsReporting = enableDiagnosticsReporting;
    }

    public void setEnableEmailUpdates(boolean enableEmailUpdates) {
        this.enableEmailUpdates = enableEmailUpdates;
    }

    public void setEvalKitPin(String evalKitPin) {
        this.evalKitPin = evalKitPin;
    }

    public void setFirstOnboard(boolean firstOnboard) {
        isFirstOnboard = firstOnboard;
    }

    public void setMusicTrackingConsent(boolean trackingConsent) {
        this.musicTrackConsent = trackingConsent;
    }

    public void setNotificationsSuppressed(boolean suppressNotifications) {
        this.suppressNotifications = suppressNotifications;
    }

    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public void setShakeToSendFeedbackSuppressed(boolean suppressShakeToSendFeedback) {
        this.suppressShakeToSendFeedback = suppressShakeToSendFeedback;
    }

    /**
     * Creates a deep copy of the MobileUser
     */
    @Override
    public MobileUser clone() {
        MobileUser user = new MobileUser();
        // Each device is copied through DeviceData.clone, so every device must meet that method's
        // non-null field precondition.
        for (DeviceData device : devices) {
            user.devices.add(device.clone());
        }
        // The primitive is unboxed against Boolean.TRUE, so each of these lines copies the flag's
        // own value: true gives true, false gives false.
        user.enableDiagnosticsReporting =
                enableDiagnosticsReporting == Boolean.TRUE;
        user.enableEmailUpdates =
                enableEmailUpdates == Boolean.TRUE;
        user.enableAlwaysTogether =
                enableAlwaysTogether == Boolean.TRUE;
        user.onboarded_android = onboarded_android == Boolean.TRUE;
        user.onboarded_ios = onboarded_ios == Boolean.TRUE;
        user.schemaVersion = schemaVersion;
        user.evalKitPin = evalKitPin;
        user.musicTrackConsent = musicTrackConsent;
        user.suppressNotifications = suppressNotifications;
        user.suppressAudio = suppressAudio;
        user.suppressShakeToSendFeedback = suppressShakeToSendFeedback;
        user.isFirstOnboard = isFirstOnboard;
        return user;
    }

    @Override
    public HashMap<String, Object> dictionaryValue() {
        HashMap<String, Object> dict = new HashMap<String, Object>();

        // Primitive flags are autoboxed to Boolean in the map.
        dict.put("enableEmailUpdates", enableEmailUpdates);
        dict.put("enableDiagnosticsReporting", enableDiagnosticsReporting);
        dict.put("enableAlwaysTogether", enableAlwaysTogether);
        dict.put("onboarded_android", onboarded_android);
        dict.put("onboarded_ios", onboarded_ios);
        dict.put("schemaVersion", schemaVersion);
        dict.put("evalKitPin", evalKitPin);
        dict.put("musicTrackConsent", musicTrackConsent);
        dict.put("suppressNotifications", suppressNotifications);
        dict.put("suppressAudio", suppressAudio);
        dict.put(SUPPRESS_SHAKE_TO_SEND_FEEDBACK, suppressShakeToSendFeedback);
        dict.put(IS_FIRST_ONBOARD, isFirstOnboard);

        // Convert and add devices.
        List<Map<String, Object>> deviceList =
                new ArrayList<Map<String, Object>>();
        for (DeviceData deviceData : devices) {
            deviceList.add(deviceData.dictionaryValue());
        }
        dict.put("devices", deviceList);
        return dict;
    }

    /**
     * Only the devices are compared.
     *
     * @return true if two {@link MobileUser} instances have equal device
     * lists, otherwise false
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o instanceof MobileUser) {
            MobileUser user = (MobileUser) o;
            // Users with different flags, pins or schema versions but equal device lists are
            // equal.
            return devices.equals(user.devices);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sum of device hashes with int wraparound. Equal lists always produce equal sums, so this
        // agrees with equals even though the sum ignores order.
        int result = 0;
        for (DeviceData device : devices) {
            result = result + device.hashCode();
        }
        return result;
    }

}
