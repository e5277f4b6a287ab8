/*
 * Holds the views and the included header binding of a pairing screen, plus the
 * GarmentScanViewModel it binds. A subclass such as UjtFoundBinding maps the layout and passes
 * each view up through this constructor.
 */
package unnamed;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class PairingBindingBase extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final View headerView;

  public final NestedScrollView scrollView;

  public final MaterialButton actionButton;

  public final RelativeLayout rootLayout;

  public final SimpleTextBinding abilityHeader;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty.
   */
  public GarmentScanViewModel viewModel;

  public final RecyclerView recyclerView;

  protected PairingBindingBase(android.view.View view, LottieAnimationView animationView,
      View headerView, NestedScrollView scrollView, MaterialButton actionButton,
      RelativeLayout rootLayout, SimpleTextBinding abilityHeader, RecyclerView recyclerView) {
    // The 10 is the number of observable slots; UjtFoundBinding registers local ids 0 through 9.
    super(view, 10);
    this.animationView = animationView;
    this.headerView = headerView;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.abilityHeader = abilityHeader;
    // Attaches the included header binding as a child of this binding.
    setContainedBinding(abilityHeader);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(GarmentScanViewModel viewModel);


}
