/*
 * Binds a card layout whose click handler goes onto the icon and the action button. mapBindings
 * fills seven slots, four of which viewIndices locates by view id; slots 0 to 4 fill the base
 * class fields. Bit 1 marks a new handler and bit 2 a full rebind, and executeBindings applies the
 * handler when either is set.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LottieCardBinding extends BaseCardBinding2 {
	/**
	 * Maps four view ids to slots 3 to 6 of the array mapBindings fills; the constructor's casts
	 * depend on these slots.
	 */
	private static final SparseIntArray viewIndices;

	static {
		viewIndices = new SparseIntArray();
		viewIndices.put(R.id.always_together_common_card_view_lottie_panel, 3);
		viewIndices.put(R.id.always_together_common_card_textinfo_layout, 4);
		viewIndices.put(R.id.always_together_common_card_view_button_layout, 5);
		viewIndices.put(R.id.always_together_common_card_view_title, 6);
	}

	private long dirtyFlags = -1L;

	public LottieCardBinding(View root) {
		this(root, mapBindings(root, 7, null, viewIndices));
	}

	private LottieCardBinding(View root, Object[] bindings) {
		// Slot 3 fills animationView, 1 iconView, 2 actionButton, 4 leftPanel and 0 rightPanel.
		super(root, (LottieAnimationView) bindings[3], (ImageView) bindings[1], (MaterialButton) bindings[2], (RelativeLayout) bindings[4], (RelativeLayout) bindings[0]);
		// Type checks of the views that are not bound here
		AppCompatTextView titleText = (AppCompatTextView) bindings[6];
		AppCompatTextView buttonText = (AppCompatTextView) bindings[5];
		this.iconView.setTag(null);
		this.actionButton.setTag(null);
		this.rightPanel.setTag(null);
		setRootTag(root);
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setClickHandler(View.OnClickListener clickHandler) {
		super.clickHandler = clickHandler;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(63);
		super.requestRebind();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		View.OnClickListener clickHandler = super.clickHandler;
		// animationView and both panels never get the handler; a null handler clears the listeners
		// on the icon and the button.
		if ((dirtyFlags & 3) != 0) {
			this.iconView.setOnClickListener(clickHandler);
			this.actionButton.setOnClickListener(clickHandler);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public final void setBindingVariable(Object variable) {
	}
}
