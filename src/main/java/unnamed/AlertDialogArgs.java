package unnamed;

import android.os.Bundle;

/**
 * Writes the arguments that AlertDialogFragment reads (title, cancelable, button texts, layout,
 * listener) into a bundle, and builds the dialog from them.
 */
public final class AlertDialogArgs {
    private AlertDialogArgs() {}

    public static void putTitle(String title, Bundle args) {
        args.putString("title", title);
    }

    public static void putCancelable(boolean cancelable, Bundle args) {
        args.putBoolean("cancelable", cancelable);
    }

    public static void putPositiveText(String text, Bundle args) {
        args.putString("positiveButtonText", text);
    }

    public static void putNegativeText(String text, Bundle args) {
        args.putString("negativeButtonText", text);
    }

    /** The plain dialog layout, with its title, message and two buttons. */
    public static void putDefaultStyle(Bundle args) {
        args.putInt("layout", R.layout.dialog_base);
    }

    /** The listener that the dialog's buttons report to. */
    public static void putCallback(ParcelableState listener, Bundle args) {
        args.putParcelable("alertListener", listener);
    }

    public static AlertDialogFragment create(Bundle args) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }
}
