package unnamed;

/**
 * Posted by {@link AutoReplyEntryFragment} when a suggestion is saved.
 */
public final class SuggestionSelectedEvent {

    /**
     * The trimmed, non-empty text as saved by saveSuggestion().
     */
    public final String text;

    public SuggestionSelectedEvent(String text) {
        this.text = text;
    }
}
