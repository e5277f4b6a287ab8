// Stand-in for the Firebase Analytics task that turns collection on the measurement client on or off.
package unnamed;

final class DataCollectionTask implements Runnable {
    private final MeasurementClient client;
    private final Boolean enabled;

    DataCollectionTask(MeasurementClient client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.client.collectionEnabled = this.enabled == null || this.enabled;
    }
}
