package unnamed;

import java.util.List;

public interface PlacesDao {
    /**
     * Returns the LocationUpdate rows of one category, user and garment serial.
     */
    List<LocationUpdate> getPlaces(String category, String userId, String garmentSerial);
}
