/*
 * Watches the eval-kit code field, undoing the error styling that GearTypeSelectFragment.showError
 * applies and enabling submit only when the code has exactly CODE_LENGTH characters.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

final class CodeTextWatcher implements TextWatcher {
    final TextView statusView;
    final AppCompatButton submitButton;
    final GearTypeSelectFragment fragment;
    final EditText codeInput;

    public CodeTextWatcher(GearTypeSelectFragment gearTypeSelectFragment, TextView textView, EditText editText, AppCompatButton appCompatButton) {
        this.fragment = gearTypeSelectFragment;
        this.statusView = textView;
        this.codeInput = editText;
        this.submitButton = appCompatButton;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Each edit hides the status text, drops the red stroke and removes the warning icon, so
        // an error stays visible only until the user types again.
        statusView.setVisibility(8);
        ((GradientDrawable) codeInput.getBackground()).setStroke(0, fragment.getResources().getColor(R.color.input_field_text_hint));
        codeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // With CODE_LENGTH 6, five or seven characters leave the button disabled at alpha 0.2;
        // exactly six enables it at full opacity.
        if (codeInput.getText().length() == GearTypeSelectFragment.CODE_LENGTH.intValue()) {
            submitButton.setEnabled(true);
            submitButton.setAlpha(1.0f);
            return;
        }
        submitButton.setEnabled(false);
        submitButton.setAlpha(0.2f);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
