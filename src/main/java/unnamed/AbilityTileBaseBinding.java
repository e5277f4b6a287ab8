/*
 * Base for item bindings that expose an action button, two LinearLayout containers and a row
 * container. It takes an AssignmentStateHolder item and a click listener through setters that each
 * subclass implements.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class AbilityTileBaseBinding extends ViewDataBinding {

    protected AssignmentStateHolder mItem;
    protected View.OnClickListener mClickListener;
    public final ImageButton mActionButton;
    public final LinearLayout mFirstContainer;
    public final LinearLayout mSecondContainer;
    public final RelativeLayout mRowContainer;

    protected AbilityTileBaseBinding(View view, ImageButton imageButton, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout) {
        super(view, 5);
        mActionButton = imageButton;
        mFirstContainer = linearLayout;
        mSecondContainer = linearLayout2;
        mRowContainer = relativeLayout;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setItem(AssignmentStateHolder assignmentStateHolder);

}
