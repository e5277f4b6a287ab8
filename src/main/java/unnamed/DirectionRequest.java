/*
 * Plain holder of a contact and its place for a user, with coordinates that can be refreshed from
 * an Android Location.
 */
package unnamed;

import android.location.Location;

public final class DirectionRequest {

	public String userId;

	public String serial;

	public String contactNumber;

	public String contactName;

	public String contactType;

	public String contactIcon;

	public String address;

	public Double latitude;

	public Double longitude;

	public String lookupKey;

	public Long time;

	public Long rowId;

	/**
	 * Overwrites only latitude and longitude.
	 */
	public final void updateLocation(Location location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
	}
}
