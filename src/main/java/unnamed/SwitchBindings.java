package unnamed;

import com.google.jacquard.app.ui.customviews.JQSwitchButton;

/** Switch adapter of the bindings: puts a bound checked state on the switch. */
public final class SwitchBindings {

    private SwitchBindings() {
    }

    public static void setChecked(JQSwitchButton view, boolean checked) {
        view.setChecked(checked);
    }
}
