/*
 * Abstract base for a screen binding with an animation view, a button and an included header
 * binding; subclasses supply the binding logic and store the view model.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class AnimatedButtonBinding extends BaseDataBinding {

    public final LottieAnimationView animationView;
    public final MaterialButton button;
    public final ItemImageTextBase headerBinding;
    protected PairViewModel viewModel;

    protected AnimatedButtonBinding(View root,
                                    LottieAnimationView animationView,
                                    MaterialButton button,
                                    ItemImageTextBase headerBinding) {
        super(root, 6);
        this.animationView = animationView;
        this.button = button;
        this.headerBinding = headerBinding;
        // Hands the header to the base class as a contained binding; PairScreenBinding later
        // invalidates, executes and polls it alongside its own work.
        this.setContainedBinding(this.headerBinding);
    }

    public abstract void setViewModel(PairViewModel viewModel);
}
