/*
 * Contract for showing and dismissing status dialogs and per-view snackbars, implemented by
 * SnackBarPresenter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface SnackBarController
{

    StatusDialog showDialog(Context context, StatusDialogData dialogData);

    void dismissDialog(StatusDialog dialog);

    void dismissSnackBar(View view);

    void showSnackBar(View view, String s, String s1, android.view.View.OnClickListener onclicklistener);

    void showSnackBarWithCallback(View view, String s, String s1, android.view.View.OnClickListener onclicklistener, SnackbarCallbackBase snackbarcallbackbase);

    /**
     * SnackBarPresenter treats the final int as the bar colour and uses a 10000 ms duration.
     */
    void showSnackBarWithDuration(View view, String s, String s1, android.view.View.OnClickListener onclicklistener, SnackbarCallbackBase snackbarcallbackbase, int i);
}
