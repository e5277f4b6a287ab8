package unnamed;

/**
 * Tells the product page that the what's-playing history setting was turned off.
 */
public final class HistorySettingEvent {
}
