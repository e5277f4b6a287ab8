/*
 * Submit-button counterpart of InputEditorActionListener. It sends whatever the input holds to the
 * owner's viewModel and shows the progress view. There is no length check, so empty or short codes
 * are passed on too.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class SubmitInputClickListener implements View.OnClickListener {

  public final GearTypeSelectFragment owner;
  public final EditText input;
  public final View progressView;

  public SubmitInputClickListener(GearTypeSelectFragment owner, EditText input, View progressView) {
    this.owner = owner;
    this.input = input;
    this.progressView = progressView;
  }

  @Override
  public void onClick(View v) {

    String code = input.getText().toString();
    progressView.setVisibility(View.VISIBLE);
    owner.viewModel.onPinEntered(code);
  }
}
