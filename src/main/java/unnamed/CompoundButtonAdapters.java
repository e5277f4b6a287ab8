package unnamed;

import android.widget.CompoundButton;

/** Check box adapter of the bindings: sets a bound checked state only when it differs. */
public final class CompoundButtonAdapters {

    private CompoundButtonAdapters() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
