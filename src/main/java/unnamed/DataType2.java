/*
 * Enumerates the kinds of update passed to DataUpdateListener.onUpdate. Each kind carries a fixed
 * integer, from 1 to 17 in declaration order, which getValue returns.
 */
package unnamed;

public enum DataType2 {
    GEARS(1),
    GEAR_DATA(2),
    MOBILE_USER(3),
    MUSIC_STATISTICS(4),
    COUNT_STATISTICS(5),
    TUTORIAL_STATUS(6),
    DEVICE_NOTIFICATION(7),
    INIT_DONE(8),
    STORIES(9),
    PRODUCT_PAGE(10),
    OTA_DFU_DATA(11),
    NEW_DEVICE_NOTIFICATION(12),
    GOOGLE_ASSISTANT_QUERIES(13),
    GOOGLE_ASSISTANT_BRIEFING_TOPICS(14),
    INFERENCE_DATA(15),
    SURVEY_DATA(16),
    CLOUD_FN_CACHE(17);
    
    private final int value;

    private DataType2(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
