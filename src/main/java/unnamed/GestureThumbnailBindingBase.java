package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.button.MaterialButton;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

/**
 * Base of the gesture tutorial binding: its play and action buttons, controls and texts, the click listener and the tutorial model they show.
 */
public abstract class GestureThumbnailBindingBase extends ViewDataBinding {
    public final MaterialButton playButton;
    public final CoordinatorLayout layout;
    public final ImageButton actionButton;
    public final LinearLayout controls;
    public final JQTextView titleText;
    public final TextView subtitleText;
    protected View.OnClickListener clickListener;
    protected TutorialViewModel2 viewModel;

    protected GestureThumbnailBindingBase(View root, MaterialButton playButton, CoordinatorLayout layout, ImageButton actionButton, LinearLayout controls, JQTextView titleText, TextView subtitleText) {
        super(root, 0);
        this.playButton = playButton;
        this.layout = layout;
        this.actionButton = actionButton;
        this.controls = controls;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(TutorialViewModel2 viewModel);
}
