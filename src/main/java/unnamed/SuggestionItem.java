package unnamed;

/**
 * View data for a suggestion row; a null suggestion marks a header row.
 */
public final class SuggestionItem {
    public final String suggestion;
    /**
     * The section label. The header row and item rows of one section carry the same label.
     */
    public final String label;

    public SuggestionItem(String suggestion, String label) {
        this.suggestion = suggestion;
        this.label = label;
    }
}
