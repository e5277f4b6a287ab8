/*
 * Abstract base holding the RecyclerView and the TagListViewModel that ProductConfigureItemBinding
 * binds; the subclass supplies setConfigureModel.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBindingBase extends ViewDataBinding {

	public final RecyclerView recyclerView;
	protected TagListViewModel configureModel;

	protected RecyclerBindingBase(View view, RecyclerView recyclerview) {
		// The 2 equals the two observable ids, 0 and 1, that ProductConfigureItemBinding
		// registers.
		super(view, 2);
		recyclerView = recyclerview;
	}

	public abstract void setConfigureModel(TagListViewModel tagListViewModel);
}
