/*
 * Forwards a click on the settings row to its switch, so a tap anywhere on the row acts as a tap
 * on the switch itself.
 */
package unnamed;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final AbilityConfigBindingBase binding;

    public ForwardClickListener(AbilityConfigBindingBase binding) {
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AbilityConfigBindingBase binding = this.binding;
        int state = TimeScreenFragment.INITIAL_STATE;
        binding.topView.switchButton.performClick();
    }
}
