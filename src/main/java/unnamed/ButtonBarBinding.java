/*
 * Binds one shared click handler onto a close button and two material buttons inside a root frame.
 * setClickHandler and invalidateAll set dirty bits and request a rebind; executeBindings then
 * gives the handler, which may be null, to all three buttons. With no variables or observables,
 * binding variables and field changes are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding extends ViewDataBinding {
	public final ImageButton closeButton;

	public final MaterialButton firstButton;

	public final MaterialButton secondButton;

	protected View.OnClickListener clickHandler;

	/**
	 * Bit 1 marks a new click handler and bit 2 a full rebind; executeBindings tests both with
	 * mask 3.
	 */
	private long dirtyFlags;

	private final FrameLayout rootFrame;

	public ButtonBarBinding(View root) {
		this(root, mapBindings(root, 4, null, null));
	}

	private ButtonBarBinding(View root, Object[] bindings) {
		super(root, 0);
		this.closeButton = (ImageButton) bindings[1];
		// The first and second buttons come from indexes 3 and 2, in that order.
		this.firstButton = (MaterialButton) bindings[3];
		this.secondButton = (MaterialButton) bindings[2];
		dirtyFlags = -1L;
		closeButton.setTag(null);
		rootFrame = (FrameLayout) bindings[0];
		rootFrame.setTag(null);
		firstButton.setTag(null);
		secondButton.setTag(null);
		setRootTag(root);
		synchronized (this) {
			// Mask 3 covers bit 2, so the first pass runs and sets the listeners, as null, even
			// before a handler is given.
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

	public final void setClickHandler(View.OnClickListener clickHandler) {
		this.clickHandler = clickHandler;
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
		View.OnClickListener clickHandler = this.clickHandler;

		if ((dirtyFlags & 3) != 0) {
			closeButton.setOnClickListener(clickHandler);
			firstButton.setOnClickListener(clickHandler);
			secondButton.setOnClickListener(clickHandler);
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
