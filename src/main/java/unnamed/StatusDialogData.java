package unnamed;

/**
 * What a status dialog shows: one line of text.
 */
public final class StatusDialogData {
    public final CharSequence message;

    public StatusDialogData(CharSequence message) {
        this.message = message;
    }
}
