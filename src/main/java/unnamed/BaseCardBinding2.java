/*
 * Abstract base for a card binding that exposes an animation view, an icon, an action button and
 * two panel layouts, and leaves applying the click handler to subclasses; it reserves zero
 * observable slots.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class BaseCardBinding2 extends ViewDataBinding {
	public final LottieAnimationView animationView;

	public final ImageView iconView;

	public final MaterialButton actionButton;

	public final RelativeLayout leftPanel;

	public final RelativeLayout rightPanel;

	protected View.OnClickListener clickHandler;

	/**
	 * Arguments are stored by position: the first fills animationView and the last fills
	 * rightPanel.
	 */
	protected BaseCardBinding2(View view, LottieAnimationView imageView, ImageView action, MaterialButton textView,
														 RelativeLayout textInfoLayout, RelativeLayout buttonLayout) {
		super(view, 0);
		this.animationView = imageView;
		this.iconView = action;
		this.actionButton = textView;
		this.leftPanel = textInfoLayout;
		this.rightPanel = buttonLayout;
	}

	public abstract void setClickHandler(View.OnClickListener view);
}
