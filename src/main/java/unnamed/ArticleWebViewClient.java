/*
 * Watches the article WebView on behalf of ArticleFragment. A finished page with a readable path
 * produces a Display_story event carrying the load time and network type, and it starts the
 * fragment's read timer. A failed main-frame request hides the page and schedules the error
 * dialog.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.jacquard.app.JQAbilityApplication;

final class ArticleWebViewClient extends WebViewClient {
    final ArticleFragment fragment;

    public ArticleWebViewClient(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        FileLogger.logDebug(ArticleFragment.TAG, "web view page finished loading finished!!");
        String articlePath = this.fragment.getArticlePath();
        if (!TextUtils.isEmpty(articlePath)) {
            Bundle extras = new Bundle();
            // Measured from the fragment's onCreate, so it includes fragment setup as well as the
            // page load.
            extras.putLong("PAGE_LOAD_TIME", System.currentTimeMillis() - this.fragment.createTime.longValue());
            extras.putString("NETWORK_TYPE", LocationSettingsUtils.getNetworkType(JQAbilityApplication.appContext));
            GearItem gearItem = this.fragment.getGarmentStatus();
            if (gearItem != null) {
                AnalyticsManager.instance.onTagEventWithExtras(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Display_story", "", articlePath), extras);
            }
            // Set whether or not a gear item exists; onPause checks for gear separately.
            this.fragment.readStartTime = System.currentTimeMillis();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        String str = ArticleFragment.TAG;
        String valueOf = String.valueOf(error.getDescription());
        int errorCode = error.getErrorCode();
        FileLogger.logDebug(str, new StringBuilder(String.valueOf(valueOf).length() + 70).append("web view error received!! with error :: ").append(valueOf).append(" and error code :: ").append(errorCode).toString());
        // Errors for subresources such as images or scripts only get the default handling, and the
        // page stays visible.
        if (!request.isForMainFrame()) {
            super.onReceivedError(view, request, error);
            return;
        }
        // 4 is View.INVISIBLE; the error dialog follows after 500 ms.
        view.setVisibility(4);
        view.postDelayed(new ArticleErrorDialogTask(this), 500);
        super.onReceivedError(view, request, error);
    }
}
