/*
 * Abstract binding for an onboarding screen with an animation view, an action button and a nested
 * ItemRowBinding header registered as a contained binding. It also holds an OnboardingTagViewModel
 * that subclasses apply through setViewModel. The 4 passed to the base matches the local field ids
 * 0 to 3 that OnboardingScreenBinding handles.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBinding2 extends ViewDataBinding {
    protected OnboardingTagViewModel viewModel;

    public final LottieAnimationView animationView;
    public final ItemRowBinding headerBinding;
    public final MaterialButton actionButton;

    protected OnboardingBinding2(View view, LottieAnimationView animationView, ItemRowBinding headerBinding, MaterialButton actionButton) {
        super(view, 4);
        this.animationView = animationView;
        this.headerBinding = headerBinding;
        setContainedBinding(headerBinding);
        this.actionButton = actionButton;
    }
    // variable/listener setters
    public abstract void setViewModel(OnboardingTagViewModel onboardingTagViewModel);
}
