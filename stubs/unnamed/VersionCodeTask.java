// Stand-in for the Firebase Analytics task that records the app's version on the measurement client.
package unnamed;

final class VersionCodeTask implements Runnable {
    private final MeasurementClient client;
    private final String versionCode;

    VersionCodeTask(MeasurementClient client, String versionCode) {
        this.client = client;
        this.versionCode = versionCode;
    }

    @Override
    public void run() {
        this.client.appVersion = this.versionCode;
    }
}
