/*
 * Binds a link dialog layout. It maps the view into ten slots, closes the dialog through the view
 * model when the image is clicked, and feeds the message text, its movement method and one step
 * line from three observable fields. Dirty bits 0x1 to 0x4 come from field changes in slots 0 to
 * 2, 0x8 from a new view model and 0x10 from a full refresh. executeBindings() takes and clears
 * them under the lock and updates only the views whose mask overlaps. The fixed step texts and the
 * click listener are written only when the full-refresh bit is set.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LegalBinding extends ImageTextBinding implements ViewClickCallback {

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long dirtyFlags = -1L;
	private final LinearLayout rootLayout;
	private final TextView stepText1;
	private final TextView stepText2;
	private final TextView stepText3;
	private final TextView stepText4;
	private final TextView stepText5;
	private final View.OnClickListener closeListener;

	static {
		// Header and footer views are located by id into slots 8 and 9 of the ten-slot array.
		sViewsWithIds.put(R.id.header_view, 8);
		sViewsWithIds.put(R.id.footer_view, 9);
	}

	public LegalBinding(View paramView) {
		this(paramView, mapBindings(paramView, 10, null, sViewsWithIds));
	}

	private LegalBinding(View paramView, Object[] arrayOfObject) {
		// Slot 1 is the image view, slot 7 the message text view, slots 2 to 6 the five step lines
		// and slot 0 the root layout.
		super(paramView, (ImageView) arrayOfObject[1], (TextView) arrayOfObject[7]);
		TextView headerView = (TextView) arrayOfObject[8];
		TextView footerView = (TextView) arrayOfObject[9];
		imageView.setTag(null);
		rootLayout = ((LinearLayout) arrayOfObject[0]);
		rootLayout.setTag(null);
		stepText1 = ((TextView) arrayOfObject[2]);
		stepText1.setTag(null);
		stepText2 = ((TextView) arrayOfObject[3]);
		stepText2.setTag(null);
		stepText3 = ((TextView) arrayOfObject[4]);
		stepText3.setTag(null);
		stepText4 = ((TextView) arrayOfObject[5]);
		stepText4.setTag(null);
		stepText5 = ((TextView) arrayOfObject[6]);
		stepText5.setTag(null);
		textView.setTag(null);
		setRootTag(paramView);
		// The listener is built with id 1, but onViewClicked() never reads the id, so any click
		// routed there closes the dialog.
		this.closeListener = new ViewClickListener(this, 1);
		synchronized (this) {
			// 0x10 is in every mask in executeBindings(), so the first pass writes every text and
			// attaches the listener.
			this.dirtyFlags = 16L;
		}
		o();
	}

	@Override
	public final void onViewClicked(int paramInt, View paramView) {
		// When no view model is set, the click does nothing.
		LinkDialogViewModel viewModel = this.viewModel;
		if (viewModel != null)
			viewModel.dialogEvents.emit(DialogAction.CLOSE);
	}

	@Override
	public final void setViewModel(LinkDialogViewModel paramLinkDialogViewModel) {
		this.viewModel = paramLinkDialogViewModel;
		synchronized (this) {
			// Bit 0x8 is in the masks 0x19, 0x1a and 0x1c, so the next pass re-reads and
			// re-registers all three fields against the new model.
			this.dirtyFlags |= 8L;
		}
		notifyPropertyChanged(36);
		super.o();
	}

	@Override
	protected final void executeBindings() {
		// Take and clear the pending dirty flags
		long flags;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		LinkDialogViewModel viewModel = this.viewModel;
		LinkMovementMethod movementMethod;
		String instructionText;
		CharSequence messageText;
		// 0x1f is the union of every mask, so the else branch only runs when no bit is set, and
		// its defaults are never written.
		if ((0x1fL & flags) != 0L) {
			if ((flags & 0x19L) != 0L) {
				ObservableField movementMethodField;
				if (viewModel != null) {
					movementMethodField = viewModel.linkMovement;
				} else {
					movementMethodField = null;
				}
				// Slots 0, 1 and 2 match the onFieldChange() bits 0x1, 0x2 and 0x4, each of which
				// is in the mask that guards its read.
				updateRegistration(0, movementMethodField);
				if (movementMethodField != null) {
					movementMethod = (LinkMovementMethod) movementMethodField.a;
				} else {
					movementMethod = null;
				}
			} else {
				movementMethod = null;
			}
			if ((flags & 0x1aL) != 0L) {
				ObservableField instructionTextField;
				if (viewModel != null) {
					instructionTextField = viewModel.titleText;
				} else {
					instructionTextField = null;
				}
				updateRegistration(1, instructionTextField);
				if (instructionTextField != null) {
					instructionText = (String) instructionTextField.a;
				} else {
					instructionText = null;
				}
			} else {
				instructionText = null;
			}
			if ((flags & 0x1cL) != 0L) {
				ObservableField messageTextField;
				if (viewModel != null) {
					messageTextField = viewModel.messageText;
				} else {
					messageTextField = null;
				}
				updateRegistration(2, messageTextField);
				if (messageTextField != null) {
					messageText = (CharSequence) messageTextField.a;
				} else {
					messageText = null;
				}
			} else {
				messageText = null;
			}
		} else {
			messageText = null;
			movementMethod = null;
			instructionText = null;
		}
		// Example: stepText1, stepText2 and stepText3 get quad_text_item formatted with 1, 2 and
		// 3, and stepText5 gets it formatted with 4. stepText4 instead takes the view model's
		// title text under mask 0x1a.
		if ((0x10L & flags) != 0L) {
			imageView.setOnClickListener(closeListener);
			TextView stepText1 = this.stepText1;
			BindingAdapters.setText(stepText1, stepText1.getResources().getString(R.string.quad_text_item, Integer.valueOf(1)));
			TextView stepText2 = this.stepText2;
			BindingAdapters.setText(stepText2, stepText2.getResources().getString(R.string.quad_text_item, Integer.valueOf(2)));
			TextView stepText3 = this.stepText3;
			BindingAdapters.setText(stepText3, stepText3.getResources().getString(R.string.quad_text_item, Integer.valueOf(3)));
			TextView stepText5 = this.stepText5;
			BindingAdapters.setText(stepText5, stepText5.getResources().getString(R.string.quad_text_item, Integer.valueOf(4)));
		}
		if ((flags & 0x1aL) != 0L) {
			BindingAdapters.setText(stepText4, instructionText);
		}
		if ((0x1cL & flags) != 0L) {
			BindingAdapters.setText(textView, messageText);
		}
		// The movement method has its own mask, so a change to it alone does not rewrite the
		// message text.
		if ((flags & 0x19L) != 0L) {
			textView.setMovementMethod(movementMethod);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// No includes are attached, so only this binding's own bits count.
			if (this.dirtyFlags != 0L)
				return true;
			return false;
		}
	}

	@Override
	protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
		boolean bool = true;
		// Cases 0 and 1 return directly, while case 2 falls through to the shared code after the
		// switch and marks 0x4. An unknown slot, or a nonzero third argument, returns false.
		switch (paramInt1) {
			default:
				return false;
			case 0:
				paramObject = (ObservableField) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
				else
					bool = false;

				return bool;
			case 1:
				paramObject = (ObservableField) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
				else
					bool = false;

				return bool;
			case 2:
		}
		paramObject = (ObservableField) paramObject;
		if (paramInt2 == 0)
			synchronized (this) {
				this.dirtyFlags |= 4L;
			}
		else
			bool = false;

		return bool;
	}

	@Override
	public final void setVariable(Object paramObject) {
		// A non-LinkDialogViewModel argument throws ClassCastException; null passes through and
		// clears the model.
		setViewModel((LinkDialogViewModel) paramObject);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// All pending bits are replaced by 0x10, which every mask contains.
			this.dirtyFlags = 16L;
		}
		o();
	}
}
