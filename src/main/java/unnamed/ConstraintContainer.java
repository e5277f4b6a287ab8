package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The view group that the policy footer lays its buttons and icons out in, in one row. */
public class ConstraintContainer extends LinearLayout {
    /** The constraints last applied to the children; null once a new layout is to use them. */
    public ConstraintSpec appliedSpec;

    public ConstraintContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
