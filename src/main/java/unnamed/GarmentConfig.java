/*
 * Pairs an array of configuration strings with a ResultListener2. getConfigurations returns a
 * shallow clone, so callers cannot replace entries in the stored array.
 */
package unnamed;

public final class GarmentConfig {
    private final String[] configurations;
    public final ResultListener2 garment;

    public GarmentConfig(final String[] configurations, final ResultListener2 garment) {
        this.configurations = configurations;
        this.garment = garment;
    }

    public final String[] getConfigurations() {
        return configurations.clone();
    }
}
