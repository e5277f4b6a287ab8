/*
 * Tracks the dialog's life with flags. dismissed and shownByMe record whether the fragment is
 * showing and whether show() added it. viewDestroyed tells onDismiss whether a close came from
 * this code or from the user. onGetLayoutInflater builds the dialog before the view is inflated,
 * onActivityCreated installs the view and listeners, and onStart and onStop show and hide the
 * dialog. Style, theme, cancelable and showsDialog survive recreation through the saved-state
 * bundle.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A fragment shown in a dialog window. The dialog is built by onCreateDialog(Bundle), styled
 * by setupDialog(Dialog, int) and takes the fragment's view as its content; it is shown while
 * the fragment is started and dismissed with its view. Dismissing the dialog removes the fragment.
 * show(manager, tag) adds the fragment, dismiss() removes it.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener {
    /**
     * setStyle and setupDialog read these values; any other value takes the default branch and
     * changes nothing.
     */
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    /**
     * Keys under which onSaveInstanceState stores the settings and onCreate reads them back.
     */
    private static final String SAVED_DIALOG_STATE = "android:savedDialogState";
    private static final String SAVED_STYLE = "android:style";
    private static final String SAVED_THEME = "android:theme";
    private static final String SAVED_CANCELABLE = "android:cancelable";
    private static final String SAVED_SHOWS_DIALOG = "android:showsDialog";

    /**
     * Created in onGetLayoutInflater and cleared in onDestroyView. It is null while there is no
     * view or no dialog is shown.
     */
    public Dialog dialog;
    public boolean cancelable = true;
    /**
     * Decided in onCreate: true only for a fragment added without a container id, unless saved
     * state says otherwise.
     */
    public boolean showsDialog = true;
    /** Set for a retained fragment, whose dialog must not report a dismiss when its view goes. */
    public boolean dismissMessagePending;
    private int style = STYLE_NORMAL;
    /**
     * 0 leaves the choice of theme to Dialog's default.
     */
    private int theme = 0;
    /**
     * Starts true so that dismiss() does nothing until the fragment is shown or attached.
     */
    private boolean dismissed = true;
    /**
     * True from show() until a dismiss; onAttach and onDetach manage dismissed only when it is
     * false.
     */
    private boolean shownByMe;
    /**
     * Set when this code closes the dialog, so onDismiss does not remove the fragment again.
     */
    private boolean viewDestroyed;

    public void setStyle(int style, int theme) {
        this.style = style;
        // Frameless and input-less styles get the panel theme, but a nonzero theme argument
        // overrides it. For example, setStyle(STYLE_NO_FRAME, 0) keeps Theme_Panel, while
        // setStyle(STYLE_NORMAL, 0) leaves the earlier theme in place.
        if (style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) {
            this.theme = android.R.style.Theme_Panel;
        }
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public int getThemeResId() {
        return theme;
    }

    /** The dialog's theme. */
    public int getTheme() {
        return getThemeResId();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A theme of 0 makes Dialog fall back to the context's default dialog theme.
        return new Dialog(requireContext(), getTheme());
    }

    public void setupDialog(Dialog dialog, int style) {
        switch (style) {
            case STYLE_NO_INPUT:
                // Input-less windows can neither take focus nor receive touches. They then fall
                // through and also lose the title, like the next two styles.
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // fall through
            case STYLE_NO_FRAME:
            case STYLE_NO_TITLE:
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                break;
            default:
                break;
        }
    }

    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        dismissed = false;
        shownByMe = true;
        // The commit is asynchronous, so the fragment is not yet added when show returns. It
        // throws if state has already been saved.
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false);
    }

    public void dismissAllowingStateLoss() {
        dismissInternal(true);
    }

    private void dismissInternal(boolean allowStateLoss) {
        // Makes repeat calls harmless: only the first one closes the dialog and removes the
        // fragment.
        if (dismissed) {
            return;
        }
        dismissed = true;
        shownByMe = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        // When the dialog's dismiss listener runs, this flag stops onDismiss from calling back in.
        viewDestroyed = true;
        androidx.fragment.app.FragmentManager manager = getFragmentManager();
        // A detached fragment has no manager, so only the dialog is closed.
        if (manager != null) {
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction().remove(this);
            if (allowStateLoss) {
                // Used from onDismiss, which may run after state has been saved.
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            // Applies at once to an existing dialog; otherwise onActivityCreated applies it later.
            dialog.setCancelable(cancelable);
        }
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
        dismissMessagePending = retain;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment added by a transaction rather than by show() counts as showing from the
        // moment it attaches.
        if (!shownByMe) {
            dismissed = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (!shownByMe && !dismissed) {
            dismissed = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment placed in a container has a nonzero id and is shown inline instead of in a
        // dialog.
        showsDialog = getId() == 0;
        if (savedInstanceState != null) {
            style = savedInstanceState.getInt(SAVED_STYLE, STYLE_NORMAL);
            theme = savedInstanceState.getInt(SAVED_THEME, 0);
            cancelable = savedInstanceState.getBoolean(SAVED_CANCELABLE, true);
            // The saved flag overrides the id check and falls back to it when absent.
            showsDialog = savedInstanceState.getBoolean(SAVED_SHOWS_DIALOG, showsDialog);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (!showsDialog) {
            return super.onGetLayoutInflater(savedInstanceState);
        }
        // Built here because the view is inflated with the returned inflater, which must come from
        // the dialog's themed context.
        dialog = onCreateDialog(savedInstanceState);
        if (dialog == null) {
            // A subclass that returns null gets an ordinary inline fragment instead.
            return super.onGetLayoutInflater(savedInstanceState);
        }
        setupDialog(dialog, style);
        return (LayoutInflater) dialog.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!showsDialog || dialog == null) {
            return;
        }
        View view = getView();
        if (view != null) {
            // A view that already has a parent cannot become the dialog's content.
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            dialog.setContentView(view);
        }
        Activity activity = getActivity();
        if (activity != null) {
            dialog.setOwnerActivity(activity);
        }
        dialog.setCancelable(cancelable);
        // Cancelling also dismisses the dialog, so onDismiss is where a close by the user removes
        // the fragment.
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        if (savedInstanceState != null) {
            // Restored after the content view is set, so the dialog's views can take their saved
            // state.
            Bundle dialogState = savedInstanceState.getBundle(SAVED_DIALOG_STATE);
            if (dialogState != null) {
                dialog.onRestoreInstanceState(dialogState);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            // Clears the flag left by an earlier teardown, so a dismiss by the user removes the
            // fragment again.
            viewDestroyed = false;
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            // Hidden rather than dismissed, so the same dialog comes back on the next onStart.
            dialog.hide();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dialog != null) {
            // Stored only while a dialog exists; onActivityCreated restores it.
            outState.putBundle(SAVED_DIALOG_STATE, dialog.onSaveInstanceState());
        }
        outState.putInt(SAVED_STYLE, style);
        outState.putInt(SAVED_THEME, theme);
        outState.putBoolean(SAVED_CANCELABLE, cancelable);
        outState.putBoolean(SAVED_SHOWS_DIALOG, showsDialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            // The dialog goes with the view; onDismiss then leaves the fragment in place.
            viewDestroyed = true;
            dialog.dismiss();
            // Cleared so a later onStart or onStop leaves the old dialog alone and a new one is
            // built with the next view.
            dialog = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only a close of the current dialog that this code did not start removes the fragment.
        // State loss is allowed because this may run after state was saved.
        if (!viewDestroyed && dialogInterface == dialog) {
            dismissInternal(true);
        }
    }
}
