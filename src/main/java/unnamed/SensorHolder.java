/*
 * Immutable holder for one CounterHistory instance.
 */
package unnamed;

public final class SensorHolder {

    public final CounterHistory sensor;

    public SensorHolder(CounterHistory sensor) {
        this.sensor = sensor;
    }

}
