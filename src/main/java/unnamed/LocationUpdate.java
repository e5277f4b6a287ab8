package unnamed;

import android.location.Location;

/**
 * A saved place or an ETA destination, one row of PLACES_DATA or of the ETA table. A column that
 * is NULL is a null field.
 */
public class LocationUpdate {
    /** _id of a PLACES_DATA row. */
    public Long id;
    /** _id of an ETA row. */
    public Long rowId;

    // PLACES_DATA columns.
    public String service;
    public String category;
    public String gesture;
    public String name;
    public String placeCategory;
    public String garmentSerial;

    // ETA columns.
    public String serial;
    public String contactName;
    public String contactNumber;
    public String contactType;
    public String contactIcon;
    public String lookupKey;

    // Columns of both.
    public String userId;
    public String address;
    /** Milliseconds since the epoch. */
    public Long time;
    public Double latitude;
    public Double longitude;

    /** Takes the coordinates of the location; a null location leaves them as they are. */
    public final void setLocation(Location location) {
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }
}
