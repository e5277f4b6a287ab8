/*
 * Abstract base for a binding that holds an icon, a button, an overlay, a controls layout and the
 * CoverTutorialPresenter it shows; VideoPlayerBinding supplies the views and the setter.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    protected CoverTutorialPresenter viewModel;

    public final ImageView icon;
    public final AppCompatButton button;

    public final RelativeLayout overlay;
    public final LinearLayout controls;

    protected ActionButtonsBinding(View root_, ImageView icon, AppCompatButton button, RelativeLayout overlay, LinearLayout controls) {
        // The 2 matches the two local ids, 0 and 1, that VideoPlayerBinding passes to
        // updateRegistration and handles in onFieldChange.
        super(root_, 2);
        this.icon = icon;
        this.button = button;
        this.overlay = overlay;
        this.controls = controls;
    }
    public abstract void setViewModel(CoverTutorialPresenter viewModel);
}
