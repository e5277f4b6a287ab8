/*
 * Holds descriptive strings for one device (maker, model, OS release, locale, UTC offset, weather
 * unit, app version) and converts them to and from a string-keyed map. createDeviceData fills the
 * fields from the running Android device and the given user. createWithMap rebuilds them from a
 * stored map, and dictionaryValue writes the same eight keys back. equals compares all eight
 * fields null-safely, while hashCode uses only the model, which still gives equal objects equal
 * hashes.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Android version, type name, etc..
 */
public final class DeviceData {

    private String appVersion;
    private String language;
    private String make;
    private String manufacturer;
    private String model;
    private String softwareVersion;
    private String utcTimeOffset;
    private String weatherUnit;

    /**
     * @return true if both strings not-null and equal, or both strings are
     * nulls, otherwise false
     */
    private static boolean areStringsEqual(String str1, String str2) {
        // Worked cases: (null, null) gives true; ("a", null) fails the first clause; ("a", "a")
        // passes both clauses.
        return (str1 == null) == (str2 == null)
                && (str1 == null || str1.equals(str2));
    }

    /**
     * Static factory method to create an initialised DeviceData instance.
     *
     * @return an instance of {@link DeviceData}
     */
    public static DeviceData createDeviceData(MobileUser mobileUser) {
        DeviceData deviceData = new DeviceData();

        deviceData.setManufacturer(DeviceInfo2.getManufacturer());
        deviceData.setMake("Android");

        // Matching is case-sensitive. For example, manufacturer "Foo" with MODEL "Foo X1" keeps
        // the model and passes it through HexUtils.capitalizeWords, while MODEL "X1" becomes "Foo
        // X1".
        String manufacturer = DeviceInfo2.getManufacturer();
        String model = android.os.Build.MODEL;
        if (model.startsWith(manufacturer)) {
            model = HexUtils.capitalizeWords(model);
        } else {
            model = manufacturer + " " + model;
        }
        deviceData.setModel(model);
        deviceData.setSoftwareVersion(android.os.Build.VERSION.RELEASE);
        deviceData.setLanguage(Locale.getDefault().toString());
        // Offset in milliseconds from UTC at the current instant, daylight saving included; a zone
        // two hours ahead gives "7200000".
        deviceData.setUtcTimeOffset(Integer.toString(
                TimeZone.getDefault().getOffset(new Date().getTime())));
        deviceData.setWeatherUnit("metric");
        // mobileUser must be non-null, since getAppVersionName reads its device list and schema
        // version.
        deviceData.setAppVersion(getAppVersionName(mobileUser));

        return deviceData;
    }

    /**
     * Missing or null entries become empty strings.
     */
    public static DeviceData createWithMap(AbstractMap dict) {
        DeviceData deviceData = new DeviceData();

        deviceData.manufacturer = dictGet(dict, "manufacturer");
        deviceData.make = dictGet(dict, "make");
        deviceData.model = dictGet(dict, "model");
        deviceData.softwareVersion = dictGet(dict, "softwareVersion");
        deviceData.appVersion = dictGet(dict, "appVersion");
        deviceData.language = dictGet(dict, "language");
        deviceData.utcTimeOffset = dictGet(dict, "utcTimeOffset");
        deviceData.weatherUnit = dictGet(dict, "weatherUnit");
        return deviceData;
    }

    private static String dictGet(AbstractMap dict, String key) {
        // A null map, a missing key or a null value all yield "", so every field built here is
        // non-null.
        Object value = dict != null ? dict.get(key) : null;
        return value != null ? value.toString() : "";
    }

    /**
     * A first device data entry will provide the object with the app version
     * string; if this is empty the schema version of the user is returned.
     */
    private static String getAppVersionName(MobileUser mobileUser) {
        List<DeviceData> objects = mobileUser.getDevices();
        // Takes the app version of the user's first stored device. When that is null or empty, the
        // user's schema version is used instead, and the result may still be null.
        String appVersion = ((objects == null) || objects.isEmpty())
                ? null : objects.get(0).appVersion;

        if (TextUtils.isEmpty(appVersion)) {
            appVersion = mobileUser.getSchemaVersion();
        }
        return appVersion;
    }

    /**
     * Deep copy
     */
    @Override
    public DeviceData clone() {

        // Each of the seven strings passed to new String must be non-null, or the constructor
        // throws NullPointerException; appVersion is assigned directly and so may be null.
        DeviceData deviceData = new DeviceData();

        deviceData.language = new String(language);
        deviceData.make = new String(make);
        deviceData.manufacturer = new String(manufacturer);
        deviceData.model = new String(model);
        deviceData.softwareVersion = new String(softwareVersion);
        deviceData.utcTimeOffset = new String(utcTimeOffset);
        deviceData.weatherUnit = new String(weatherUnit);
        deviceData.appVersion = appVersion;

        return deviceData;
    }

    public HashMap<String, Object> dictionaryValue() {
        // Field values go in as they are, nulls included; createWithMap turns any null back into
        // "" when reading.
        HashMap<String, Object> dict = new HashMap<String, Object>();

        dict.put("manufacturer", manufacturer);
        dict.put("make", make);
        dict.put("model", model);
        dict.put("softwareVersion", softwareVersion);
        dict.put("appVersion", appVersion);
        dict.put("language", language);
        dict.put("utcTimeOffset", utcTimeOffset);
        dict.put("weatherUnit", weatherUnit);
        return dict;
    }

    /**
     * @return true if two {@link DeviceData} instances have identical field
     * values, otherwise false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DeviceData) {
            DeviceData deviceData = (DeviceData) o;
            return areStringsEqual(manufacturer, deviceData.manufacturer)
                    && areStringsEqual(make, deviceData.make)
                    && areStringsEqual(model, deviceData.model)
                    && areStringsEqual(softwareVersion,
                    deviceData.softwareVersion)
                    && areStringsEqual(appVersion, deviceData.appVersion)
                    && areStringsEqual(language, deviceData.language)
                    && areStringsEqual(utcTimeOffset, deviceData.utcTimeOffset)
                    && areStringsEqual(weatherUnit, deviceData.weatherUnit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Using only the model keeps hashCode consistent with equals, because equal objects always
        // have equal models.
        return (model == null) ? 0 : model.hashCode();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getMake() {
        return make;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getUtcTimeOffset() {
        return utcTimeOffset;
    }

    public String getWeatherUnit() {
        return weatherUnit;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public void setUtcTimeOffset(String utcTimeOffset) {
        this.utcTimeOffset = utcTimeOffset;
    }

    public void setWeatherUnit(String weatherUnit) {
        this.weatherUnit = weatherUnit;
    }

}
