/*
 * Shows a modal error dialog for an article that failed to load. ArticleWebViewClient posts it
 * after a main-frame error. Its positive button sends the host activity back.
 */
package unnamed;

import android.content.Context;

public final class ArticleErrorDialogTask implements Runnable {
    public final ArticleWebViewClient webViewClient;

    public ArticleErrorDialogTask(ArticleWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArticleFragment fragment = this.webViewClient.fragment;
        Context context = fragment.getContext();
        // The task runs 500 ms after the error, and the fragment may have no context by then, so a
        // null context skips the dialog.
        if (context != null) {
            String dialogTitle = context.getString(R.string.article_error_title);
            String dialogMessage = "";
            String retryButtonText = context.getString(R.string.load_content_error_title);
            String exitButtonText = context.getString(R.string.dialog_exit);
            SkinnedDialog dialog = DialogHelper.createSimpleDialog(retryButtonText, exitButtonText, dialogTitle, dialogMessage, context);
            dialog.setPositiveButton(fragment.getContext().getString(R.string.article_error_title), new BackButtonClickListener(fragment));
            // Neither outside touches nor the back key can dismiss the dialog, so the user has to
            // press a button.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
