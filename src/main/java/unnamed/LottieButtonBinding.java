/*
 * Declares the views and view-model slot of a layout with a Lottie animation, a material button,
 * an included binding and two text views. Binding the view model is left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieButtonBinding
  extends ViewDataBinding
{
  public final LottieAnimationView animationView;
  public final MaterialButton actionButton;
  public final ItemImageTextBase includedDialog;
  public final TextView subtitleView;
  public final TextView titleView;
  /**
   * Set by subclasses through setViewModel, and null until then.
   */
  protected ChargeScreenViewModel viewModel;
  
  protected LottieButtonBinding(View paramView, LottieAnimationView paramLottieAnimationView, MaterialButton paramMaterialButton, ItemImageTextBase paramItemImageTextBase, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramView, 5);
    this.animationView = paramLottieAnimationView;
    this.actionButton = paramMaterialButton;
    this.includedDialog = paramItemImageTextBase;
    setContainedBinding(this.includedDialog);
    // The first text view parameter becomes titleView and the second becomes subtitleView.
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
  }
  
  public abstract void setViewModel(ChargeScreenViewModel paramChargeScreenViewModel);
}
