/*
 * Map click event carrying its click kind and three place details: primary, secondary and
 * tertiary.
 */
package unnamed;

public abstract class MapClickEvent {
    public abstract MapClickAction type();
    public abstract PlaceDetails primaryLocation();
    public abstract PlaceDetails secondaryLocation();
    public abstract PlaceDetails tertiaryLocation();
}
