/*
 * Shows the static About page. It binds the detail layout, puts the About title into the view
 * model and the description text into the title view, and goes back when the back arrow is tapped.
 */
package com.google.jacquard.app.activities;

import android.os.Bundle;
import android.view.View;

import com.google.jacquard.app.R;

import unnamed.ActionViewModel;
import unnamed.BaseActivity;
import unnamed.DataBinder;
import unnamed.InjectView;
import unnamed.ListItemBaseBinding;

public class AboutDetailActivity extends BaseActivity implements View.OnClickListener {
  @InjectView
  private ListItemBaseBinding binding;
  private ActionViewModel viewModel;

  @Override
  public final void onClick(View view) {
    // Clicks on any other view in the binding are ignored.
    if (view.getId() == R.id.back_arrow) {
      onBackPressed();
    }
  }

  @Override
  protected final void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    this.binding = (ListItemBaseBinding) DataBinder.setContentView(this, R.layout.activity_about_detail);
    this.binding.setClickListener(this);
    this.viewModel = new ActionViewModel();
    this.viewModel.pendingRequestIds.set(getString(R.string.about_jacquard));
    this.binding.titleView.setText(getString(R.string.about_jacquard_description));
    this.binding.setViewModel(this.viewModel);
  }

  @Override
  protected final int getLayoutResId() {
    // Returns the About string resource id, the same resource whose text is set as the page title.
    return R.string.about_jacquard;
  }
}
