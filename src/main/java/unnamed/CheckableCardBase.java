/*
 * Base binding for a card with a JQButton, two check boxes and a CoordinatorLayout. It also holds
 * a ScreenState view model plus click and checked-change handlers, which subclasses store and bind
 * through the three abstract setters.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.jacquard.app.ui.view.customviews.JQButton;

public abstract class CheckableCardBase extends ViewDataBinding {

    public final JQButton button;

    public final CheckBox primaryCheckBox;
    public final CheckBox secondaryCheckBox;
    
    public final CoordinatorLayout container;

    public ScreenState mViewModel;
    protected View.OnClickListener mClickHandler;
    protected CompoundButton.OnCheckedChangeListener mCheckedHandler;

    protected CheckableCardBase(View view, JQButton button, CheckBox primaryCheckBox, CheckBox secondaryCheckBox, CoordinatorLayout container) {
        // 7 is passed to the superclass, and CheckableCardBindingImpl registers observable slots 0
        // through 6.
        super(view, 7);
        this.button = button;
        this.primaryCheckBox = primaryCheckBox;
        this.secondaryCheckBox = secondaryCheckBox;
        this.container = container;
    }

    public abstract void setClickHandler(View.OnClickListener ClickHandler);
    public abstract void setViewModel(ScreenState ViewModel);
    public abstract void setCheckedHandler(CompoundButton.OnCheckedChangeListener CheckedHandler);
}
