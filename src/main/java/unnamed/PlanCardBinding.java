/*
 * Abstract binding for a plan card layout. It exposes the card's panels, buttons, texts, check box
 * and an included progress binding, and carries a TagViewState view model and a click handler that
 * a subclass binds. The slot count of nine passed to the parent matches the nine slots, 0 through
 * 8, that PlanCardWithProgressBinding handles in onFieldChange.
 */
package unnamed;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public abstract class PlanCardBinding extends ViewDataBinding {

    public final LinearLayout topPanel;
    public final AppCompatTextView titleText;
    public final AppCompatButton primaryButton;
    public final LinearLayout secondaryPanel;
    public final LinearLayout footerPanel;
    public final AppCompatButton secondaryButton;
    public final ProgressTintBinding includedProgress;
    public final CheckBox checkBox;
    public final AppCompatTextView subtitleText;
    public TagViewState viewModel;
    protected View.OnClickListener clickHandler;

    protected PlanCardBinding(View view, LinearLayout linearlayout,
                              AppCompatTextView appcompattextview, AppCompatButton appcompatbutton,
                              LinearLayout linearlayout1, LinearLayout linearlayout2,
                              AppCompatButton appcompatbutton1, ProgressTintBinding progresstintbinding,
                              CheckBox checkbox, AppCompatTextView appcompattextview1) {
        super(view, 9);
        topPanel = linearlayout;
        titleText = appcompattextview;
        primaryButton = appcompatbutton;
        secondaryPanel = linearlayout1;
        footerPanel = linearlayout2;
        secondaryButton = appcompatbutton1;
        includedProgress = progresstintbinding;
        setContainedBinding(includedProgress);
        checkBox = checkbox;
        subtitleText = appcompattextview1;
    }

    /**
     * An implementation stores the model, sets its dirty bit, notifies the change and requests a
     * rebind; the click handler setter follows the same steps.
     */
    public abstract void setViewModel(TagViewState tagviewstate);

    public abstract void setClickHandler(android.view.View.OnClickListener onclicklistener);
}
