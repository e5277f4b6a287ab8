/*
 * Shows the legal screen and routes each tappable view. The header icon closes the screen, three
 * rows open other activities, and any other clicked view opens a web page chosen by its id.
 */
package com.google.jacquard.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.jacquard.app.R;

import unnamed.BaseActivity;
import unnamed.JacquardUtils;
import unnamed.TextBindingBase;
import unnamed.TopItemModel;
import unnamed.DataBinder;

public class LegalActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = LegalActivity.class.getSimpleName();
    private TextBindingBase binding;

    @Override
    public final void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.hold_still, R.anim.slide_out_bottom);
        super.onBackPressed();
    }

    @Override
    public final void onClick(View view) {

        if (view.getId() == R.id.actionIcon) {
            finish();
        } else if (view.getId() == R.id.licenses_button) {
            Intent intent = new Intent(this, LicenseMenuActivity.class);
            startActivity(intent);
            return;
        } else if (view.getId() == R.id.about_button) {
            Intent intent = new Intent(this, AboutDetailActivity.class);
            intent.putExtra("NAME_OF_ACT", "LEGAL_NOTICES");
            startActivity(intent);
            return;
        } else if (view.getId() == R.id.regulatoryTV) {
            Intent intent = new Intent(this, TagRegulatoryActivity.class);
            startActivity(intent);
            return;
        } else {
            String url1;
            if (view.getId() == R.id.privacyPolicyTV) {
                url1 = "https://support.example/product/answer/7511968";
            } else if (view.getId() == R.id.termsOfServiceTV) {
                url1 = "https://support.example/product/answer/7516411";
            } else {
                url1 = "https://www.example/product/";
            }

            JacquardUtils.openUrl(this, url1);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBinder.setContentView(this, R.layout.fragment_legal);
        binding.setClickListener(this);

        TopItemModel model = new TopItemModel(this);
        // The back control shows only when no device is ready and no current device is connected.
        // Example: isDeviceReady false with a connected current device gives false, hiding it.
        model.backVisible.e(!(isDeviceReady()
                || (getCurrentDevice() != null
                && getCurrentDevice().device != null
                && getCurrentDevice().device.isConnected())));
        model.title.e(getString(R.string.title_activity_legal));
        binding.setModel(model);
        setContentView(binding.root);
    }

    @Override
    protected final int getLayoutResId() {
        return R.string.title_activity_legal;
    }
}
