package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQButton;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

/**
 * Base binding for onboarding pages with a play button, an image, an action button, a title and
 * a description.
 */
public abstract class OnboardingBinding extends ViewDataBinding {
    public final JQButton actionButton;

    public final LinearLayout contentLayout;

    public final JQTextView descriptionView;

    /**
     * Root container of the page.
     */
    public final FrameLayout container;

    public final ImageView imageView;

    public final ImageButton playButton;

    public final TextView titleView;

    public ButtonAnimationState viewModel;

    /**
     * Set by setClickListener; PutOnJacketBinding attaches the same listener to both the play and
     * the action button.
     */
    protected View.OnClickListener clickListener;

    protected OnboardingBinding(View root, ImageButton playButton, ImageView imageView,
            FrameLayout container, JQButton actionButton, TextView titleView,
            JQTextView descriptionView, LinearLayout contentLayout) {
        // The 3 matches the three observable slots, ids 0 to 2, that PutOnJacketBinding watches.
        super(root, 3);
        this.playButton = playButton;
        this.imageView = imageView;
        this.container = container;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.contentLayout = contentLayout;
    }

    /**
     * Implementations store the listener and set a dirty bit so the next binding pass attaches it.
     */
    public abstract void setClickListener(View.OnClickListener listener);

    /**
     * Sets the view model that drives the page. Available properties:
     *
     * <p> * {@link ButtonAnimationState#isAnimating}: while true the content layout is visible.
     *
     * <p> * {@link ButtonAnimationState#topOffset}: offset applied to the action button.
     *
     * <p> * {@link ButtonAnimationState#bottomOffset}: width given to the description view.
     *
     * @param viewModel object providing the state shown by the page
     */
    public abstract void setViewModel(ButtonAnimationState viewModel);
}
