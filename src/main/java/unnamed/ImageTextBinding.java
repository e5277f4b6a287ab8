/*
 * Base for a dialog binding with one image view and one text view. It reserves three observed
 * field slots and leaves storing the LinkDialogViewModel to setViewModel() in subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding {

	public final ImageView imageView;

	public final TextView textView;
	protected LinkDialogViewModel viewModel;

	protected ImageTextBinding(View paramView, ImageView paramImageView, TextView paramTextView) {
		super(paramView, 3);
		imageView = paramImageView;
		textView = paramTextView;
	}

	public abstract void setViewModel(LinkDialogViewModel paramLinkDialogViewModel);
}
