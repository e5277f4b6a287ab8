/*
 * Shows the tag regulatory screen with a header whose title visibility is driven by
 * TitleVisibilityListener as the app bar offset changes.
 */
package com.google.jacquard.app.activities;

import android.os.Bundle;
import android.view.View;

import com.google.jacquard.app.R;

import unnamed.AbstractTableRowsBinding;
import unnamed.ActionViewModel;
import unnamed.BaseActivity;
import unnamed.TagRegulatoryRunnable;
import unnamed.TitleVisibilityListener;
import unnamed.DataBinder;

public class TagRegulatoryActivity extends BaseActivity implements View.OnClickListener {

    public AbstractTableRowsBinding binding;
    public ActionViewModel viewModel;
    // UI callback methods
    private Runnable expandRunnable = new TagRegulatoryRunnable(this, 1);
    private Runnable collapseRunnable = new TagRegulatoryRunnable(this);

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.actionIcon) {
            finish();
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.string.tag_regulatory;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBinder.setContentView(this, R.layout.tag_regulatory_activity);
        binding.setOnClickListener(this);

        viewModel = new ActionViewModel();
        // The regulatory title string is stored in the model's pendingRequestIds field before the
        // model is bound as the header.
        viewModel.pendingRequestIds.e(getString(R.string.tag_regulatory));
        binding.setHeader(viewModel);

        // The root layout is raised above its siblings before the offset listener is attached.
        binding.model.rootLayout.bringToFront();
        binding.model.appBar.addOnOffsetChangedListener(new TitleVisibilityListener(
                binding.model.captionView,
                binding.model.rootLayout,
                expandRunnable,
                collapseRunnable));
    }
}
