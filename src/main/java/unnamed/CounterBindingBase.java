/*
 * Abstract base for a counter row binding: it keeps the six views that ProductCounterBinding fills
 * from its mapped array, plus the SongViewModel it reads. The subclass stores the model through
 * setCounterModel and reads counterModel on every rebind and every click.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class CounterBindingBase extends ViewDataBinding {
	public final AppCompatTextView priceText;
	public final LinearLayout counterContainer;
	public final RelativeLayout quantityLayout;
	public final AppCompatTextView countText;
	public final FrameLayout removeButtonContainer;
	public final AppCompatTextView removeText;
	protected SongViewModel counterModel;

	protected CounterBindingBase(View view, AppCompatTextView priceText, LinearLayout counterContainer, RelativeLayout quantityLayout, AppCompatTextView countText,
	        FrameLayout removeButtonContainer, AppCompatTextView removeText) {
		// The 6 equals the count of observable ids, 0 to 5, that ProductCounterBinding registers
		// in executeBindings.
		super(view, 6);
		this.priceText = priceText;
		this.counterContainer = counterContainer;
		this.quantityLayout = quantityLayout;
		this.countText = countText;
		this.removeButtonContainer = removeButtonContainer;
		this.removeText = removeText;
	}

	public abstract void setCounterModel(SongViewModel counterModel);
}
