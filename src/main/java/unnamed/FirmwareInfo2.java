/*
 * Describes a firmware release: version strings, release date and a force-downgrade flag, read
 * from a map and turned into FirmwareVersion values. The keyed constructors build the database
 * path into static fields shared by all instances. getPath on any instance therefore returns
 * whatever the most recently run keyed constructor produced. The no-arg constructor, createWithMap
 * and clone leave that path unchanged.
 */
package unnamed;

import java.util.Map;

public final class FirmwareInfo2 extends CloudModel {
    public String minimumUJTFirmwareVersion;
    public String minimumMandatoryFirmwareVersion;
    public String firmwareVersion;
    private String date;
    private final String path;
    private final String latestPath;
    private static final String JQ_FIREBASE_PATH_SEPARATOR = "/";
    /**
     * Static: written by both keyed constructors, read by getPath on every instance, and null
     * until one of those constructors runs.
     */
    private static String DATABASE_PATH;
    private static String currentComponentName;
    public boolean forceDowngrade;

    public FirmwareInfo2() {
        path = "otadfu/";
        latestPath = JQ_FIREBASE_PATH_SEPARATOR + "latest";
    }

    public static FirmwareInfo2 createWithMap(Map<String, Object> infoMap) {
        FirmwareInfo2 firmwareInfo = new FirmwareInfo2();
        // Missing keys leave the matching fields null, and a value that is not a String throws
        // ClassCastException.
        firmwareInfo.date = (String) infoMap.get("date");
        firmwareInfo.firmwareVersion = (String) infoMap.get("version");
        firmwareInfo.minimumMandatoryFirmwareVersion = (String) infoMap.get("minimumMandatory");
        // Boolean.valueOf of the text is true only for "true" in any letter case, so "yes" or 1
        // gives false. An absent key also gives false.
        firmwareInfo.forceDowngrade = infoMap.containsKey("forceDowngrade")
                ? Boolean.valueOf(infoMap.get("forceDowngrade").toString()) : false;
        firmwareInfo.minimumUJTFirmwareVersion = (String) infoMap.get("minUjtVersion");
        return firmwareInfo;
    }

    public FirmwareInfo2(String guid) {
        path = "otadfu/";
        latestPath = JQ_FIREBASE_PATH_SEPARATOR + "latest";
        currentComponentName = "tag";
        // For guid "abc" this produces "otadfu/tag/abc/latest". The StringBuilder capacity is only
        // a size hint.
        DATABASE_PATH = new StringBuilder(String.valueOf(path).length() + 7 + String.valueOf(currentComponentName).length() + String.valueOf(JQ_FIREBASE_PATH_SEPARATOR).length() + String.valueOf(guid).length() + String.valueOf(latestPath).length()).append(path).append(currentComponentName).append(JQ_FIREBASE_PATH_SEPARATOR).append(guid).append(latestPath).toString();
    }

    public FirmwareInfo2(String vendorId, String productId) {
        path = "otadfu/";
        latestPath = JQ_FIREBASE_PATH_SEPARATOR + "latest";
        currentComponentName = "vendor";
        // For vendorId "v" and productId "p" this produces "otadfu/vendor/v/product/p/latest".
        DATABASE_PATH = new StringBuilder(String.valueOf(path).length() + 7 + String.valueOf(currentComponentName).length() + String.valueOf(JQ_FIREBASE_PATH_SEPARATOR).length() + String.valueOf(vendorId).length() + 9 + String.valueOf(JQ_FIREBASE_PATH_SEPARATOR).length() + String.valueOf(productId).length() + String.valueOf(latestPath).length()).append(path).append(currentComponentName).append(JQ_FIREBASE_PATH_SEPARATOR).append(vendorId).append("/product/").append(productId).append(latestPath).toString();
    }

    @Override
    public FirmwareInfo2 clone() {
        // The copy takes its instance path fields from the no-arg constructor, and the shared
        // static path is not touched. Every data field and the downgrade flag carry over.
        FirmwareInfo2 fi2 = new FirmwareInfo2();
        if (date != null) {
            fi2.date = date;
        }
        if (minimumMandatoryFirmwareVersion != null) {
            fi2.minimumMandatoryFirmwareVersion = minimumMandatoryFirmwareVersion;
        }
        if (firmwareVersion != null) {
            fi2.firmwareVersion = firmwareVersion;
        }
        if (minimumUJTFirmwareVersion != null) {
            fi2.minimumUJTFirmwareVersion = minimumUJTFirmwareVersion;
        }
        fi2.forceDowngrade = forceDowngrade;
        return fi2;
    }

    @Override
    public Map<String, Object> dictionaryValue() {
        return null;
    }

    @Override
    public void fetch() {
    }

    @Override
    public String getPath() {
        return DATABASE_PATH;
    }

    public FirmwareVersion mandatoryTagVersion() {
        return FirmwareVersion.fromZeroString(minimumUJTFirmwareVersion);
    }
    public FirmwareVersion mandatoryVersion() {
        return FirmwareVersion.fromZeroString(minimumMandatoryFirmwareVersion);
    }
    public FirmwareVersion version() {
        return FirmwareVersion.fromZeroString(firmwareVersion);
    }
    /**
     * Only the version string is checked, so the minimum versions and the date may still be null.
     */
    public boolean isValid() {
        return this.firmwareVersion != null;
    }
}
