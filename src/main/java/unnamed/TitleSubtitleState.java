/*
 * Observable pair of primary and secondary texts for a two-line display.
 */
package unnamed;

public final class TitleSubtitleState {
    public final ObservableField<String> primaryText = new ObservableField<>();
    public final ObservableField<String> secondaryText = new ObservableField<>();
}
