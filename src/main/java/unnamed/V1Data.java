/*
 * Groups the three v1 sections of an account. The constructor fills each with a new default, so
 * getters return non-null until a setter is given null. AccountData.createWithMap replaces each
 * section found in the stored map.
 */
package unnamed;

public final class V1Data {

    private DeviceNotificationV1 deviceNotification;
    private Statistics statistics;
    private TutorialStatus tutorialStatus;

    public V1Data() {
        statistics = new Statistics();
        tutorialStatus = new TutorialStatus();
        deviceNotification = new DeviceNotificationV1();
    }

    public DeviceNotificationV1 getDeviceNotification() {
        return deviceNotification;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public TutorialStatus getTutorialStatus() {
        return tutorialStatus;
    }

    public void setDeviceNotification(DeviceNotificationV1 deviceNotification) {
        this.deviceNotification = deviceNotification;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public void setTutorialStatus(TutorialStatus tutorialStatus) {
        this.tutorialStatus = tutorialStatus;
    }
}
