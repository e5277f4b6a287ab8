package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The view group that the policy footer lays its buttons and icons out in, in one row. */
public class ConstraintContainer extends LinearLayout {
    public ConstraintContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
