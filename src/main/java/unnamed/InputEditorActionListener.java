/*
 * Submits the typed code when the keyboard's Done action fires and the text has exactly
 * CODE_LENGTH characters. It shows the progress view first, then hands the code to the owner's
 * viewModel.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {

  public final GearTypeSelectFragment owner;
  public final EditText input;
  public final View progressView;

  public InputEditorActionListener(GearTypeSelectFragment owner, EditText input, View progressView) {
    this.owner = owner;
    this.input = input;
    this.progressView = progressView;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

    if (actionId == EditorInfo.IME_ACTION_DONE && input.getText().length() == GearTypeSelectFragment.CODE_LENGTH.intValue()) {
      String code = input.getText().toString();
      progressView.setVisibility(View.VISIBLE);
      owner.viewModel.onPinEntered(code);
    }
    // Returns false even after submitting, so the default Done handling still runs.
    return false;
  }
}
