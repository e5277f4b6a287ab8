/*
 * Opens the web page given in the load_url extra and closes on any click or back press.
 */
package com.google.jacquard.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.jacquard.app.R;
import unnamed.BaseActivity;
import unnamed.FileLogger;
import unnamed.WebViewBinding;
import unnamed.WebViewModel;
import unnamed.DataBinder;

/**
 * Class that manages the state of WebView for a given URL
 */
public class WebviewActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = WebviewActivity.class.getSimpleName();

    /**
     * NEW_TASK lets a non-activity context start this screen; the slide-in transition is applied
     * only when the context is an Activity.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("load_url", url);
        context.startActivity(intent);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold_still);
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes with a slide-out transition before the default back handling.
        finish();
        overridePendingTransition(R.anim.hold_still, R.anim.slide_out_bottom);
        super.onBackPressed();
    }

    @Override
    public final void onClick(View view) {
        // Every click from the bound views behaves like back.
        onBackPressed();
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String url = getIntent().getStringExtra("load_url");
        // A null or empty URL closes the screen at once, before any view is bound.
        if (TextUtils.isEmpty(url)) {
            FileLogger.logDebug(TAG, "Load url is empty.");
            finish();
            return;
        }
        WebViewModel viewModel = new WebViewModel();
        viewModel.url.e(url);
        WebViewBinding binding = DataBinder.setContentView(this, R.layout.activity_webview);
        binding.setViewModel(viewModel);
        binding.setClickListener(this);
        setContentView(binding.root);
    }
}
