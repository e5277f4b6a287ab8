/*
 * Binds a back button, a title and a WebView to a WebViewModel and a click listener.
 * setClickListener and setViewModel store their value and set a dirty bit. The url field is
 * observed through updateRegistration, and its changes reach onFieldChange. executeBindings
 * snapshots and clears the bits. It rewires the back button when the listener bit or the
 * first-pass bit is set, and it shows and loads the url when the url, model or first-pass bit is
 * set.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds a page title and a WebView to a WebViewModel. Dirty bits: 1 url, 2 click listener, 4
 * view model, 8 the first pass.
 */
public final class WebViewBinding extends ViewDataBinding {

    protected WebViewModel viewModel;

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final ImageButton backButton;

    private final TextView titleView;

    private final WebView webView;

    protected View.OnClickListener clickListener;


    public WebViewBinding(View view) {
        // Passes 1 where the layouts with no observed fields pass 0; this binding registers one
        // observable, under id 0.
        super(view, 1);
        // Four slots: 0 is the root, 1 the back button, 2 the title and 3 the WebView.
        final Object[] bindings = mapBindings(view, 4, null, null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);

        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.webView = (WebView) bindings[3];
        this.webView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the initial -1 with the first-pass bit, which both masks in executeBindings
            // contain.
            mDirtyFlags = 8L;
        }
        o();
    }


    /**
     * @param clickListener A listener that catches the button press
     */
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        super.o();
    }

    /**
     * @param viewModel Model to send to binding.
     */
    public void setViewModel(final WebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.o();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String stringValue = null;
        View.OnClickListener listener = this.clickListener;

        final WebViewModel viewModel = this.viewModel;

        // 0xD is the url, view model and first-pass bits. With a null model or field, stringValue
        // stays null, and that null is what the title and loadUrl receive.
        if ((dirtyFlags & 0xDL) != 0L) {
            ObservableField<String> observableField = null;
            if (viewModel != null) {
                observableField = viewModel.url;
            }
            this.updateRegistration(0, observableField);
            if (observableField != null) {
                stringValue = observableField.a;
            }
        }


        if ((dirtyFlags & 0xAL) != 0L) {
            this.backButton.setOnClickListener(listener);
        }

        if ((dirtyFlags & 0xDL) != 0L) {
            // The title shows the url string itself.
            BindingAdapters.setText(this.titleView, stringValue);

            final WebView wv = this.webView;
            // A new WebViewClient is installed on each url pass, which keeps link navigation
            // inside this WebView, and JavaScript is enabled before the load.
            wv.setWebViewClient(new WebViewClient());
            wv.getSettings().setJavaScriptEnabled(true);
            wv.loadUrl(stringValue);
        }

    }

    /**
     * Ignores its argument, so the model and listener can only be set through their own setters.
     */
    @Override
    public void setVariable(final Object variable) {
        // do nothing
    }

    @Override
    public void invalidateAll() {
        // Resetting to 8 alone still refreshes everything, because 8 is in both masks.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the url field registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelUrl(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
