/*
 * Displays one story article in a JavaScript-enabled WebView and reports reading analytics. The
 * URL and title come from the fragment arguments. They are read in onCreate, before onCreateView
 * loads the page, and read again on each resume. ArticleWebViewClient stamps readStartTime when
 * the page finishes, and onPause turns the time since then into a Read_story event. A main-frame
 * load error leads to ArticleErrorDialogTask.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Provides a WebView to render the story/article.
 */
public final class ArticleFragment extends JqBaseFragment implements View.OnClickListener {
    public static final String TAG = ArticleFragment.class.getSimpleName();
    /**
     * Set in onCreate; ArticleWebViewClient subtracts it from the finish time to report
     * PAGE_LOAD_TIME.
     */
    public Long createTime;
    private WebViewBindingImpl binding;
    private String articleUrl = "";
    private String title = "";
    /**
     * Zero until a page has finished loading, and onPause reports reading time only while it is
     * positive.
     */
    public long readStartTime;

    private final void loadArticleUrl() {
        this.articleUrl = this.arguments.getString("articleURL");
        this.title = this.arguments.getString("title");
        String str = TAG;
        String valueOf = String.valueOf(this.articleUrl);
        FileLogger.logDebug(str, valueOf.length() != 0 ? "current articleURL :".concat(valueOf) : new String("current articleURL :"));
    }

    public static ArticleFragment newInstance(Bundle bundle) {
        // A null bundle becomes an empty one, so the fragment always has arguments, but the URL
        // and title keys then read as null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (WebViewBindingImpl) DataBinder.inflate(inflater, R.layout.fragment_story_article, container);
        // Relies on onCreate having already set articleUrl.
        this.binding.webView.loadUrl(this.articleUrl);
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.setWebViewClient(new ArticleWebViewClient(this));
        return this.binding.root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        String articlePath = getArticlePath();
        if (!TextUtils.isEmpty(articlePath)) {
            GearItem gearItem = getGarmentStatus();
            // No event is sent without a gear item, or before any page has finished loading.
            if (gearItem != null && this.readStartTime > 0) {
                AnalyticsManager analyticsManager = AnalyticsManager.instance;
                String vendorId = gearItem.garment.getVendorId();
                String productId = gearItem.garment.getProductId();
                String sku = gearItem.garment.getSku();
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = this.readStartTime;
                // Integer division truncates, so a read of 65,900 ms reports 65 seconds.
                long seconds = (currentTimeMillis - startTime) / 1000;
                analyticsManager.onTagEvent(AnalyticsEvent.create(vendorId, productId, sku, "Read_story", articlePath, new StringBuilder(20).append(seconds).toString()));
            }
        }
    }

    public final String getArticlePath() {
        try {
            // Only the path is reported, without host or query. A URL that cannot be parsed is
            // logged and yields null, which the callers' isEmpty checks treat as no path.
            return new URL(this.articleUrl).getPath();
        } catch (MalformedURLException e) {
            String str = TAG;
            String valueOf = String.valueOf(this.articleUrl);
            FileLogger.logErrorWithException(str, valueOf.length() != 0 ? "Failed to get path from url - ".concat(valueOf) : new String("Failed to get path from url - "), e);
            return null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.binding.icon.setOnClickListener(new WeakClickListener(this));
        loadArticleUrl();
        // After a pause, the read timer restarts only if a page had already finished; before that,
        // the client sets it when the page finishes.
        if (this.readStartTime > 0) {
            this.readStartTime = System.currentTimeMillis();
        }
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.article_status, this.title);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArticleUrl();
        this.createTime = Long.valueOf(System.currentTimeMillis());
    }

    @Override
    public final void onDestroyView() {
        // A null token removes every pending callback and message on the handler, so nothing
        // queued runs against a destroyed view.
        this.messageHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the back button id leads anywhere; clicks from other views are ignored.
        if (view.getId() == R.id.article_back_button) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public final String getCurrentTrigger() {
        return "STORY_ARTICLE_SCREEN";
    }
}
