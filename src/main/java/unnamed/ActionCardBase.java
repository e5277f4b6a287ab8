/*
 * Base binding for an action card that exposes two Material buttons, a CoordinatorLayout container
 * and an included ItemDetailBinding held in state. Subclasses must supply setViewModel to take an
 * ActionViewModel.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

public abstract class ActionCardBase extends ViewDataBinding {

  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final CoordinatorLayout container;

  protected ActionViewModel viewModel;

  protected ActionCardBase(View view, MaterialButton primaryButton, MaterialButton secondaryButton, CoordinatorLayout container, ItemDetailBinding state) {
    super(view, 6);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.state = state;
    setContainedBinding(state);
  }

  public final ItemDetailBinding state;

  public abstract void setViewModel(ActionViewModel viewModel);

}
