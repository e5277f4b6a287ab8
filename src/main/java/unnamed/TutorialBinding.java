/*
 * Abstract base for a binding that carries a TutorialViewModel2 and a click listener and exposes a
 * play button, a CoordinatorLayout, an action button, a controls layout and two text views;
 * subclasses supply both setters.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

public abstract class TutorialBinding extends ViewDataBinding {
    protected TutorialViewModel2 viewModel;

    protected View.OnClickListener clickListener;

    public final MaterialButton playButton;

    /**
     * Taken from the CoordinatorLayout argument, which is separate from the root_ view handed to
     * the superclass.
     */
    public final CoordinatorLayout root;
    public final ImageButton actionButton;

    public final LinearLayout controls;

    public final JQTextView titleText;
    public final TextView subtitleText;

    protected TutorialBinding(View root_, MaterialButton button, CoordinatorLayout root, ImageButton action, LinearLayout controls, JQTextView titleText, TextView subtitle) {
        super(root_, 7);
        this.playButton = button;
        this.root = root;
        this.actionButton = action;
        this.controls = controls;
        this.titleText = titleText;
        this.subtitleText = subtitle;
    }
    public abstract void setViewModel(TutorialViewModel2 viewModel);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
