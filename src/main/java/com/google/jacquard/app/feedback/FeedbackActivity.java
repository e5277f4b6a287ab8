/*
 * Shows the feedback screen bound to a FeedbackStore and turns each FeedbackState the store emits
 * into a step. That step is one of: leaving the screen, opening one of two dialogs, submitting a
 * screenshot, or handing off to the holder's sender. onCreate binds the layout, keeps the
 * Subscription for the store's state stream and sets the header text, and onDestroy releases that
 * Subscription. The system back key goes to the store through dismissFeedback rather than closing
 * the screen directly.
 */
package com.google.jacquard.app.feedback;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.google.jacquard.app.R;

import unnamed.AbstractSettingsBinding;
import unnamed.BaseActivity;
import unnamed.DataBinder;
import unnamed.DialogHelper;
import unnamed.DialogViewModel2;
import unnamed.FeedbackAction;
import unnamed.FeedbackCheckedListener;
import unnamed.FeedbackDismissClickListener;
import unnamed.FeedbackFormClickListener;
import unnamed.FeedbackHolder;
import unnamed.FeedbackState;
import unnamed.FeedbackStore;
import unnamed.SkinnedDialog;
import unnamed.Subscription;

/**
 * Feedback activity for user request feedback screen
 */
public final class FeedbackActivity extends BaseActivity {

  static {
    FeedbackActivity.class.getSimpleName();
  }

  public FeedbackHolder navigator2;

  private Subscription subscription;

  public FeedbackStore viewModel;

  /**
   * Handle feedback setting view model action
   *
   * @param viewModel the state emitted by the feedback store
   */
  public final void handleAction(FeedbackState viewModel) {
    FeedbackAction backAction = FeedbackAction.BACK;
    // Cases are matched by ordinal position in FeedbackAction, so reordering or inserting
    // constants there shifts which branch each action takes; an ordinal above 4 does nothing.
    switch (viewModel.getAction().ordinal()) {
      // Calls the base back handling directly, because this class's own onBackPressed only
      // forwards to dismissFeedback and would not close the screen.
      case 0:
        // back
        super.onBackPressed();
        return;
      case 1: {
        // primary preference dialog
        SkinnedDialog dialog = DialogHelper.createDialog(this, viewModel.getPrimaryOption(),
            new FeedbackFormClickListener(this),
            SkinnedDialog.defaultListener, true);
        if (dialog.getWindow() != null) {
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return;
      }
      case 2:
        // screenshot based feedback
        submitFeedback("feedback.png");
        return;
      case 3:
        this.navigator2.sender.sendFeedback(this);
        return;
      case 4: {
        // secondary preference dialog with a checkbox
        DialogViewModel2 secondaryOption = viewModel.getSecondaryOption();
        FeedbackCheckedListener checkedListener = new FeedbackCheckedListener(secondaryOption);
        FeedbackDismissClickListener positiveListener =
            new FeedbackDismissClickListener(this, secondaryOption);
        View.OnClickListener negativeListener = SkinnedDialog.defaultListener;
        SkinnedDialog dialog = new SkinnedDialog(this);
        if (dialog.getWindow() != null) {
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The content layout is set before findViewById so that the checkbox exists when its
        // listener is attached; the cast assumes that layout holds a CheckBox with this id.
        dialog.setContentLayout(R.layout.skinned_dialog_feedback);
        dialog.setNegativeButton(secondaryOption.negativeText.get(), negativeListener);
        dialog.setPositiveButton(secondaryOption.positiveText.get(), positiveListener);
        dialog.setCancelable(true);
        ((CheckBox) dialog.findViewById(R.id.feedback_dialog_check_box)).setOnCheckedChangeListener(checkedListener);
        if (dialog.getWindow() != null) {
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void onBackPressed() {
    // Back goes to the store instead of finishing; the screen closes through handleAction's first
    // case only if the store then emits that action.
    this.viewModel.dismissFeedback();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((AbstractSettingsBinding) DataBinder.setContentView(this, R.layout.activity_feedback))
        .setViewModel(this.viewModel);
    // The returned Subscription is stored so that onDestroy can release it.
    this.subscription = this.viewModel.feedbackStates.f(state -> handleAction((FeedbackState) state));
    FeedbackStore store = this.viewModel;
    store.messageText.set(store.resourceProvider.getString(R.string.feedback_header));
  }

  @Override
  protected final void onDestroy() {
    this.subscription.unsubscribe();
    super.onDestroy();
  }

  @Override
  protected final int getLayoutResId() {
    return R.string.feedback_title;
  }
}
