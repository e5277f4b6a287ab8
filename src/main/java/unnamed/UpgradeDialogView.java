/*
 * Contract a screen implements so the firmware upgrade flow can show, update and dismiss its
 * dialogs and its full-screen progress. The interface holds no state of its own.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.view.View;

/**
 * Screen-side contract for the firmware upgrade flow. Some dialogs receive an InterruptionState,
 * others caller-supplied click listeners for their buttons; resetMaxProgress, setProgress and the
 * dismiss calls take neither.
 */
public interface UpgradeDialogView {

    void resetMaxProgress();

    void dismissDialog();

    void setProgress(int progressValue);

    void showWarningDialog(Context context, InterruptionState interruptionState);

    void showErrorDialog(Context context, InterruptionState interruptionState);

    /**
     * The only method here that takes its text as a plain String. showSpannableDialog takes styled
     * Spannable text instead.
     */
    void showMessageDialog(Context context, View.OnClickListener onClickListener, String errorMessage);

    void showInfoDialog(Context context, InterruptionState interruptionState);

    void showRetryDialog(Context context, InterruptionState interruptionState);

    void showFullScreenProgress(Context context);

    void showNeutralDialog(Context context, View.OnClickListener onClickListener);

    void showPromptDialog(Context context, InterruptionState interruptionState);

    void showSpannableDialog(Context context, Spannable spannable,
            View.OnClickListener onClickListener);

    /**
     * The two listeners are separate: primaryClickListener serves the primary button and
     * secondaryClickListener the other.
     */
    void showTwoButtonDialog(Context context, View.OnClickListener primaryClickListener,
            View.OnClickListener secondaryClickListener);

    void showConfirmDialog(Context context, View.OnClickListener onClickListener);

    void showOptionDialog(Context context, View.OnClickListener onClickListener);

    /**
     * The full-screen progress from showFullScreenProgress has its own dismiss call, separate from
     * dismissDialog.
     */
    void dismissFullScreenDialog();
}
