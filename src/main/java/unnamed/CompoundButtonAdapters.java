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

    /** Sets the check listener and, where given, the two-way listener told after it. */
    public static void setListeners(CompoundButton view,
            final CompoundButton.OnCheckedChangeListener listener, final Callback2 inverse) {
        if (inverse == null) {
            view.setOnCheckedChangeListener(listener);
            return;
        }
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (listener != null) {
                    listener.onCheckedChanged(button, checked);
                }
                inverse.onAction();
            }
        });
    }
}
