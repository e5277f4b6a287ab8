/*
 * Declares the single ULRDATA read, filtering by deleted flag and user.
 */
package unnamed;

import java.util.List;

public interface UlrDataDao {
    List<PlaceDetails> getUlrData(Boolean isDeleted, String userId);
}
