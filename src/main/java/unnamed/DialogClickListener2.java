/*
 * Routes a dialog button click to one reaction picked by an action code fixed at construction:
 * skip or confirm on the attach view model, an activity back press, or the fragment's own back
 * handling.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener  {

  public final UjtAttachFragment fragment;
  private int action;

  /**
   * Leaves action at its default of 0, so clicks call onSkip.
   */
  public DialogClickListener2(UjtAttachFragment fragment) {
    this.fragment = fragment;
  }

  public DialogClickListener2(UjtAttachFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        fragment.viewModel.onSkip();
        break;
      case 1:
        fragment.viewModel.onConfirm();
        break;
      case 2:
        fragment.getActivity().onBackPressed();
        break;
      default:
        fragment.handleBackPress();
    }
  }
}
