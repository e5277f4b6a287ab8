/*
 * Groups the v2 sections of an account. The constructor creates a default device notification
 * store and survey data, and AccountData.createWithMap replaces only the device notification.
 */
package unnamed;

public final class V2Data {

    private DeviceNotificationStore deviceNotification;
    private SurveyData2 surveyData;

    public V2Data() {
        this.deviceNotification = new DeviceNotificationStore();
        this.surveyData = new SurveyData2();
    }

    public DeviceNotificationStore getDeviceNotification() {
        return deviceNotification;
    }

    public SurveyData2 getSurveyData() {
        return surveyData;
    }

    public void setDeviceNotification(DeviceNotificationStore deviceNotification) {
        this.deviceNotification = deviceNotification;
    }

    public void setSurveyData(SurveyData2 surveyData) {
        this.surveyData = surveyData;
    }
}
