package unnamed;

/**
 * What a status dialog shows, sent as the obj of message 1000 to a screen's dialog handler: the
 * title, message and button texts as string resources (0 for none), an optional extra line such as
 * a help link, and the listener told of the user's choice.
 */
public final class StatusDialogData {
    public int titleResId;
    public int messageResId;
    public String message;
    public int positiveButtonResId;
    public int negativeButtonResId;
    public boolean showNegativeButton;
    public boolean cancelable;
    public DialogListener listener;
}
