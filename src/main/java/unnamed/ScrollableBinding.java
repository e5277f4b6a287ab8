/*
 * Holds the views and included bindings of the ability options screen as public final fields,
 * together with the view model and click listener that subclasses set and read during binding. The
 * constructor stores its arguments in parameter order, so a subclass must pass its slot array
 * entries in exactly that order.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the ability options screen binding. Four of its fields are included bindings, each
 * passed to setContainedBinding() as it is set.
 */
public abstract class ScrollableBinding extends ViewDataBinding {

	public final RelativeLayout container;

	public final RecyclerView recyclerView;

	public final MaterialButton submitButton;
	public AbilityOptionsViewModel viewModel;

	protected View.OnClickListener clickListener;

	public final LinearClickBinding abilityHeader;
	public final DialogButtonsBinding enterNameLayout;

	public final RelativeLayout proTipContainer;
	public final TextInfoBindingBase proTipLayout;
	public final CoordinatorLayout coordinator;
	public final CollapsingHeaderBinding assignButton;

	protected ScrollableBinding(View paramView, RelativeLayout paramRelativeLayout, RecyclerView paramRecyclerView, MaterialButton paramMaterialButton, LinearClickBinding paramLinearClickBinding, DialogButtonsBinding paramDialogButtonsBinding, RelativeLayout paramRelativeLayout1, TextInfoBindingBase paramTextInfoBindingBase, CoordinatorLayout paramCoordinatorLayout, CollapsingHeaderBinding paramCollapsingHeaderBinding) {
		// The 14 observed slots match the ids 0 to 13 that ConfigBinding.onFieldChange() handles.
		super(paramView, 14);
		container = paramRelativeLayout;
		recyclerView = paramRecyclerView;
		submitButton = paramMaterialButton;
		abilityHeader = paramLinearClickBinding;
		// The call passes the field, so the field has to be assigned first.
		setContainedBinding(abilityHeader);
		enterNameLayout = paramDialogButtonsBinding;
		setContainedBinding(enterNameLayout);
		proTipContainer = paramRelativeLayout1;
		proTipLayout = paramTextInfoBindingBase;
		setContainedBinding(proTipLayout);
		coordinator = paramCoordinatorLayout;
		assignButton = paramCollapsingHeaderBinding;
		setContainedBinding(assignButton);
	}

	public abstract void setClickListener(View.OnClickListener paramOnClickListener);

	public abstract void setViewModel(AbilityOptionsViewModel paramAbilityOptionsViewModel);
}
