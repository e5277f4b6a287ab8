/*
 * A container for counter statistics and what's-playing statistics, read from and written to a map
 * under the keys "count" and "whatsplaying".
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the counter and what's-playing statistics.
 */
public final class Statistics {
    public static final String KEY_COUNT = "count";
    public static final String KEY_WHATS_PLAYING = "whatsplaying";
    public CounterStatistics counterStatistics = new CounterStatistics();
    public WhatsPlayingData whatsPlayingStatistics = new WhatsPlayingData();

    /**
     * Create statistics with map
     *
     * @param statistics Import Map
     * @return Statistics associated with map
     */
    public static Statistics createWithMap(AbstractMap statistics) {
        Statistics stats = new Statistics();

        // A missing section keeps the empty default built at field initialisation, so this method
        // never leaves either field null.
        AbstractMap countConfig = (AbstractMap) statistics.get(KEY_COUNT);
        if (countConfig != null) {
            stats.counterStatistics = CounterStatistics.createWithMap(countConfig);
        }

        AbstractMap whatsPlayingMap = (AbstractMap) statistics.get(KEY_WHATS_PLAYING);
        if (whatsPlayingMap != null) {
            stats.whatsPlayingStatistics = WhatsPlayingData.createWithMap(whatsPlayingMap);
        }

        return stats;
    }

    public Map<String, Object> dictionaryValue() {
        Map<String, Object> valueMap = new HashMap<>();
        // Both keys are always written, even when the nested maps are empty.
        valueMap.put(KEY_COUNT, counterStatistics.dictionaryValue());
        valueMap.put(KEY_WHATS_PLAYING, whatsPlayingStatistics.dictionaryValue());
        return valueMap;
    }
}
