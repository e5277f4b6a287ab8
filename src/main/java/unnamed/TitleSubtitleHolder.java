/*
 * Pair of observable strings for a title and subtitle, with no behaviour.
 */
package unnamed;

public final class TitleSubtitleHolder {

    public final ObservableString<String> title = new ObservableString<>();

    public final ObservableString<String> subtitle = new ObservableString<>();

    public TitleSubtitleHolder() { }
}
