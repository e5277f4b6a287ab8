/*
 * Holds final references to the panels, frames, text views, divider, coordinator layout and Lottie
 * animation view of one layout, plus two nested bindings used as header and footer, for a concrete
 * binding class to fill in. The constructor passes the root view up to ViewDataBinding, stores
 * each reference and registers both nested bindings as contained ones. The view model type is
 * OnboardingViewModel, kept in the protected viewModel field and set through the abstract
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbilityAnimationBaseBinding extends ViewDataBinding
{
    public final LottieAnimationView animationView;
    public final LinearLayout bottomPanel;
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final View divider;
    public final ItemImageTextBase footerBinding;
    public final GestureIconBindingBase headerBinding;
    public final TextView messageText;
    public final FrameLayout overlayFrame;
    public final TextView subtitleText;
    public final LinearLayout topPanel;
    public final TextView titleText;
    protected OnboardingViewModel viewModel;
    
    protected AbilityAnimationBaseBinding(final View view, final LinearLayout topPanel, final LinearLayout bottomPanel, final View divider, final FrameLayout contentFrame, final TextView titleText, final FrameLayout overlayFrame, final LottieAnimationView animationView, final GestureIconBindingBase headerBinding, final TextView subtitleText, final CoordinatorLayout coordinatorLayout, final TextView messageText, final ItemImageTextBase footerBinding) {
        super(view, 10);
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.divider = divider;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.overlayFrame = overlayFrame;
        this.animationView = animationView;
        this.headerBinding = headerBinding;
        // setContainedBinding is handed the field just assigned, so each call must come after its
        // assignment; placed before it, the call would receive null.
        this.setContainedBinding(this.headerBinding);
        this.subtitleText = subtitleText;
        this.coordinatorLayout = coordinatorLayout;
        this.messageText = messageText;
        this.footerBinding = footerBinding;
        this.setContainedBinding(this.footerBinding);
    }
    
    /**
     * Concrete subclasses implement this; the viewModel field is protected so they can keep the
     * model there.
     */
    public abstract void setViewModel(final OnboardingViewModel p0);
}
