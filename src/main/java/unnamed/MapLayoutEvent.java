/*
 * Map layout event with its action, saved location, maps-alert flag and layout parameters.
 */
package unnamed;

public abstract class MapLayoutEvent {
    public abstract MapLayoutAction action();

    public abstract SavedLocation alwaysTogetherData();

    public abstract boolean showMapsAlert();

    public abstract MapLayoutParams mapLayoutParams();
}
