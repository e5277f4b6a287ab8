package unnamed;

import java.util.List;

public interface PlacesDao {
    /**
     * Takes three strings and returns the matching LocationUpdate rows.
     */
    List<LocationUpdate> query(String first, String second, String third);
}
