/*
 * Abstract base holding three included child bindings, a content layout and the presenter that a
 * subclass binds.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class BaseConfigBinding extends ViewDataBinding {
	public final DialogButtonsBinding headerBinding;

	public final TextInfoBindingBase detailBinding;

	public final RelativeLayout contentLayout;

	public final ItemDetailBinding footerBinding;

	protected AbilityAssignPresenter viewModel;

	protected BaseConfigBinding(View view,
															DialogButtonsBinding header, TextInfoBindingBase details, RelativeLayout contentView,
															ItemDetailBinding footer) {
		// Eleven observable slots match the local ids 0 through 10 handled by onFieldChange in
		// AbilityConfigBinding.
		super(view, 11);
		this.headerBinding = header;
		setContainedBinding(headerBinding);
		this.detailBinding = details;
		setContainedBinding(detailBinding);
		this.contentLayout = contentView;
		this.footerBinding = footer;
		setContainedBinding(footerBinding);
	}

	public abstract void setViewModel(AbilityAssignPresenter view);
}
