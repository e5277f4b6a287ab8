package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.view.View;

/**
 * Screen-side contract for the firmware upgrade flow. Some dialogs receive an InterruptionState,
 * others caller-supplied click listeners for their buttons; showLoader, setProgress and the hide
 * and dismiss calls take neither.
 */
public interface UpgradeDialogView {

    void showLoader();

    void dismissAll();

    void setProgress(int progressValue);

    void showLowBatteryDialog(Context context, InterruptionState interruptionState);

    void showErrorDialog(Context context, InterruptionState interruptionState);

    void showMessageDialog(Context context, View.OnClickListener onClickListener, String errorMessage);

    void showUpgradeCompleteDialog(Context context, InterruptionState interruptionState);

    void showUpgradeAlmostReadyDialog(Context context, InterruptionState interruptionState);

    void showUpgradeProgressDialog(Context context);

    void showCancelDialog(Context context, View.OnClickListener onClickListener);

    void showUpgradeErrorDialog(Context context, InterruptionState interruptionState);

    void showSpannableDialog(Context context, Spannable spannable,
            View.OnClickListener onClickListener);

    /**
     * The two listeners are kept separate so each button can trigger a different action.
     */
    void showTwoButtonDialog(Context context, View.OnClickListener primaryClickListener,
            View.OnClickListener secondaryClickListener);

    void showPostponeDialog(Context context, View.OnClickListener onClickListener);

    void showUpdateDialog(Context context, View.OnClickListener onClickListener);

    void hideDialog();
}
