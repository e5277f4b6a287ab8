package unnamed;

/**
 * Told what the user does with a status dialog. The buttons do not close the dialog by
 * themselves; each listener dismisses it, or leaves it open, as its screen needs.
 */
public interface DialogListener {
    void onPositiveClick(StatusDialog dialog);

    default void onNegativeClick(StatusDialog dialog) {}

    /** The user cancelled the dialog (back key or a touch outside it). */
    default void onDismiss() {}

    default void onShow(StatusDialog dialog) {}
}
