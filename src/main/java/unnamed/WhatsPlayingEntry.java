/*
 * A single what's-playing record with public mutable fields, converted to and from a string-keyed
 * map. createWithMap reads each field under a fixed key, and dictionaryValue writes the fields
 * back under the same keys. whatsPlayingUUID is the exception: it lives outside the map, as that
 * map's key in WhatsPlayingData. Entries are ordered by timestamp.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class WhatsPlayingEntry implements Comparable<WhatsPlayingEntry> {

    private static final String KEY_GARMENT_ID = "garmentUUID";
    private static final String _KEY_ALBUM_NAME = "albumName";
    private static final String _KEY_ARTIST_NAME = "artistName";
    private static final String _KEY_CATEGORY = "category";
    private static final String _KEY_IMAGE_URL = "imageUrl";
    private static final String _KEY_TIMESTAMP = "timestamp";
    private static final String _KEY_TRACK_NAME = "trackName";

    public String whatsPlayingUUID;
    public String albumName;
    public String garmentUUID;
    public String artistName;
    public String trackName;
    public String category;
    public String imageUrl;
    public long timestamp;

    public WhatsPlayingEntry() {
    }

    /**
     * Copies every field as-is, including a null garmentUUID, which clone would instead turn into
     * an empty string.
     */
    public WhatsPlayingEntry(WhatsPlayingEntry other) {
        whatsPlayingUUID = other.whatsPlayingUUID;
        albumName = other.albumName;
        garmentUUID = other.garmentUUID;
        artistName = other.artistName;
        trackName = other.trackName;
        category = other.category;
        imageUrl = other.imageUrl;
        timestamp = other.timestamp;
    }

    /**
     * The string fields are cast directly, so a value that is not a String throws
     * ClassCastException. Absent keys leave fields null, and a missing timestamp leaves 0.
     */
    public static WhatsPlayingEntry createWithMap(String whatsPlayingUUID, AbstractMap map) {
        WhatsPlayingEntry entry = new WhatsPlayingEntry();
        entry.whatsPlayingUUID = whatsPlayingUUID;
        entry.garmentUUID = (String) map.get(KEY_GARMENT_ID);
        entry.albumName = (String) map.get(_KEY_ALBUM_NAME);
        entry.artistName = (String) map.get(_KEY_ARTIST_NAME);
        entry.trackName = (String) map.get(_KEY_TRACK_NAME);
        entry.category = (String) map.get(_KEY_CATEGORY);
        entry.imageUrl = (String) map.get(_KEY_IMAGE_URL);

        // Parsing the string form accepts any number type or a numeric string and truncates
        // fractions. For example, 1.6E9 and "1600000000.9" both give 1600000000; a non-numeric
        // string throws NumberFormatException.
        Object timeStampObj = map.get(_KEY_TIMESTAMP);
        if (timeStampObj != null) {
            String timestampString = timeStampObj.toString();
            double timeValue = Double.parseDouble(timestampString);
            entry.timestamp = Double.valueOf(timeValue).longValue();
        }
        return entry;
    }

    @Override
    public WhatsPlayingEntry clone() {
        WhatsPlayingEntry entry = new WhatsPlayingEntry();
        entry.whatsPlayingUUID = whatsPlayingUUID;
        entry.albumName = albumName;
        entry.artistName = artistName;
        // A null garmentUUID becomes an empty string in the copy; the other fields are copied by
        // reference.
        entry.garmentUUID = new String((garmentUUID != null)
                ? garmentUUID : "");
        entry.trackName = trackName;
        entry.category = category;
        entry.imageUrl = imageUrl;
        entry.timestamp = timestamp;

        return entry;
    }

    // Newer entries sort first
    @Override
    public int compareTo(WhatsPlayingEntry o) {
        // Returns 1 when o has the larger timestamp. For example, entries at 5 and 9 sort as 9, 5,
        // and equal timestamps compare as 0.
        if (o.timestamp == this.timestamp) {
            return 0;
        }
        return (o.timestamp > this.timestamp) ? 1 : -1;
    }

    /**
     * timestamp is stored as a boxed Long, and null string fields are put as null values.
     * whatsPlayingUUID is left out of the map.
     */
    public Map<String, Object> dictionaryValue() {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put(KEY_GARMENT_ID, garmentUUID);
        data.put(_KEY_ALBUM_NAME, albumName);
        data.put(_KEY_ARTIST_NAME, artistName);
        data.put(_KEY_CATEGORY, category);
        data.put(_KEY_IMAGE_URL, imageUrl);
        data.put(_KEY_TIMESTAMP, timestamp);
        data.put(_KEY_TRACK_NAME, trackName);
        return data;
    }
}
