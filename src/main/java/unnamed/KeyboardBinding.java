package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * {@link AbstractSearchScreenBinding} under the names the keyboard ability binding uses: the root
 * is its container, the included assign button its header control, the scrollable header its
 * content control and the pro tip its status control.
 */
public abstract class KeyboardBinding extends AbstractSearchScreenBinding {
    public final RelativeLayout container;
    public final DialogButtonsBinding headerControl;
    public final CollapsingHeaderBinding contentControl;
    public final TextInfoBindingBase statusControl;
    protected KeyboardViewModel mViewModel;
    protected View.OnClickListener mClickHandler;

    protected KeyboardBinding(View view, RecyclerView primaryList, DialogButtonsBinding dialogButtons,
            RelativeLayout rootLayout, TextInfoBindingBase textInfo, CoordinatorLayout coordinatorLayout,
            CollapsingHeaderBinding collapsingHeader, RecyclerView secondaryList) {
        super(view, primaryList, dialogButtons, rootLayout, textInfo, coordinatorLayout, collapsingHeader, secondaryList);
        this.container = rootLayout;
        this.headerControl = dialogButtons;
        this.contentControl = collapsingHeader;
        this.statusControl = textInfo;
    }

    public abstract void setOnClickListener(View.OnClickListener clickHandler);

    @Override
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
