/*
 * Binds a charging screen made of a Lottie animation, an action button, two text views and an
 * included header binding. Three click listeners share one callback: id 1 logs and emits BACK, id
 * 2 logs and emits NEXT, and id 3 emits CHARGING_TIPS, each only when a view model is set. Dirty
 * bits 0x1 to 0x10 come from onFieldChange() slots 0 to 4, 0x20 from a new view model and 0x40
 * from a full refresh. executeBindings() takes and clears them under the lock, refreshes only the
 * views whose mask overlaps, then runs the include's pending bindings.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class TermsBinding extends LottieButtonBinding implements ViewClickCallback {

	/**
	 * Six slots: 0 is the root container, 1 and 3 are text views, 2 is the button, 4 is the
	 * animation view and 5 is the included header.
	 */
	private static final IncludedLayoutsRecord sIncludes = new IncludedLayoutsRecord(6);
	private long dirtyFlags = -1L;
	private final RelativeLayout container;
	private final View.OnClickListener chargingTipsListener;
	private final View.OnClickListener backListener;
	private final View.OnClickListener nextListener;

	static {
		// Array slot 5 holds the included tos_header layout, and the constructor casts that slot
		// to ItemImageTextBase.
		sIncludes.setIncludes(0, new String[]{"tos_header"}, new int[]{5}, new int[]{R.layout.tos_header});
	}

	public TermsBinding(View paramView) {
		// This layout has no views located by id alone, so no id map is passed.
		this(paramView, mapBindings(paramView, 6, sIncludes, null));
	}

	private TermsBinding(View paramView, Object[] arrayOfObject) {
		super(paramView, (LottieAnimationView) arrayOfObject[4], (MaterialButton) arrayOfObject[2], (ItemImageTextBase) arrayOfObject[5], (TextView) arrayOfObject[1], (TextView) arrayOfObject[3]);
		animationView.setTag(null);
		actionButton.setTag(null);
		container = ((RelativeLayout) arrayOfObject[0]);
		container.setTag(null);
		titleView.setTag(null);
		subtitleView.setTag(null);
		setRootTag(paramView);
		// Ids 1, 2 and 3 match the cases of onViewClicked(), so the subtitle opens charging tips,
		// the header goes back and the action button goes forward.
		this.chargingTipsListener = new ViewClickListener(this, 3);
		this.backListener = new ViewClickListener(this, 1);
		this.nextListener = new ViewClickListener(this, 2);
		synchronized (this) {
			// Only bit 0x40 is set, and every mask in executeBindings() contains it, so the first pass pushes
			// every value and attaches the listeners.
			this.dirtyFlags = 64L;
		}
		// The include is invalidated as well, so its own first pass writes everything.
		includedDialog.invalidateAll();
		o();
	}

	@Override
	public final void onViewClicked(int paramInt, View paramView) {
		switch (paramInt) {
			case 1: {
				ChargeScreenViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					JacketSetupArguments arguments = viewModel.arguments;
					// Back and next both log the screen with the vendor and product ids from the
					// view model's arguments before emitting their step.
					viewModel.logChargeScreen(arguments.vendorId, arguments.productId);
					viewModel.navigationEvents.emit(ChargingTipsStep.BACK);
					return;
				}
				break;
			}
			case 2: {
				ChargeScreenViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					JacketSetupArguments arguments = viewModel.arguments;
					viewModel.logChargeScreen(arguments.vendorId, arguments.productId);
					viewModel.navigationEvents.emit(ChargingTipsStep.NEXT);
					return;
				}
				break;
			}
			case 3: {
				ChargeScreenViewModel viewModel = this.viewModel;
				if (viewModel != null) {
					// Charging tips emits its step without logging.
					viewModel.navigationEvents.emit(ChargingTipsStep.CHARGING_TIPS);
					return;
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public final void setViewModel(ChargeScreenViewModel paramChargeScreenViewModel) {
		this.viewModel = paramChargeScreenViewModel;
		synchronized (this) {
			// 0x20 is in the masks 0x62, 0x64, 0x68 and 0x70, so all four fields are re-read from
			// the new model. The bit is not in 0x40, so the listeners stay as they are.
			this.dirtyFlags |= 32L;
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
		ChargeScreenViewModel viewModel = this.viewModel;
		String animationName;
		String headerTitle;
		String bodyText;
		int animationRes;
		// 0x7e covers bits 0x2 to 0x40 and leaves out 0x1, the include's bit. An include change
		// alone therefore recomputes nothing here and is handled by the include's own
		// executePendingBindings().
		if ((0x7eL & flags) != 0L) {
			if ((flags & 0x62L) != 0L) {
				ObservableField animationNameField;
				if (viewModel != null) {
					animationNameField = viewModel.buttonText;
				} else {
					animationNameField = null;
				}
				// Each slot number matches the onFieldChange() case that sets that field's bit: slot 1 sets
				// 0x2, slot 2 sets 0x4, slot 3 sets 0x8 and slot 4 sets 0x10.
				updateRegistration(1, animationNameField);
				if (animationNameField != null) {
					animationName = (String) animationNameField.a;
				} else {
					animationName = null;
				}
			} else {
				animationName = null;
			}
			if ((flags & 0x64L) != 0L) {
				ObservableField headerTitleField;
				if (viewModel != null) {
					headerTitleField = viewModel.titleText;
				} else {
					headerTitleField = null;
				}
				updateRegistration(2, headerTitleField);
				if (headerTitleField != null) {
					headerTitle = (String) headerTitleField.a;
				} else {
					headerTitle = null;
				}
			} else {
				headerTitle = null;
			}
			if ((flags & 0x68L) != 0L) {
				ObservableField bodyTextField;
				if (viewModel != null) {
					bodyTextField = viewModel.bodyText;
				} else {
					bodyTextField = null;
				}
				updateRegistration(3, bodyTextField);
				if (bodyTextField != null) {
					bodyText = (String) bodyTextField.a;
				} else {
					bodyText = null;
				}
			} else {
				bodyText = null;
			}
			if ((flags & 0x70L) != 0L) {
				ObservableInt animationResField;
				if (viewModel != null) {
					animationResField = viewModel.iconRes;
				} else {
					animationResField = null;
				}
				updateRegistration(4, animationResField);
				if (animationResField != null) {
					animationRes = animationResField.a;
				} else {
					// A missing field gives resource id 0, which is still passed to
					// setAnimationRes() under mask 0x70.
					animationRes = 0;
				}
			} else {
				animationRes = 0;
			}
		} else {
			animationName = null;
			headerTitle = null;
			bodyText = null;
			animationRes = 0;
		}
		// The resource id is applied before the animation name, so when both change in one pass,
		// as on a full refresh, the name is set last.
		if ((0x70L & flags) != 0L) {
			BindingAdapters2.setAnimationRes(animationView, animationRes);
		}
		if ((flags & 0x62L) != 0L) {
			BindingAdapters2.setAnimation(animationView, animationName);
		}
		// Listeners are attached only on the full-refresh bit because they do not depend on the
		// view model; each callback reads the model at click time.
		if ((0x40L & flags) != 0L) {
			actionButton.setOnClickListener(nextListener);
			includedDialog.setClickListener(backListener);
			subtitleView.setOnClickListener(chargingTipsListener);
		}
		if ((0x64L & flags) != 0L) {
			includedDialog.setTitle(headerTitle);
		}
		if ((flags & 0x68L) != 0L) {
			// The same body text is used as both the content description and the displayed text.
			titleView.setContentDescription(bodyText);
			BindingAdapters.setText(titleView, bodyText);
		}
		// Runs on every pass, whatever flags were set.
		includedDialog.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true;
		}
		// Pending work in the include counts as well, matching the unconditional call at the end
		// of executeBindings().
		return (this.includedDialog.hasPendingBindings());
	}

	@Override
	protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
		boolean bool = true;
		// Case 4 has no return of its own and reaches the final return. Unknown slots return
		// false, and a nonzero third argument returns false without marking a bit. Case 0's bit
		// 0x1 is in no mask of executeBindings().
		switch (paramInt1) {
			default:
				return false;
			case 0:
				paramObject = (ItemImageTextBase) paramObject;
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
				paramObject = (ObservableField) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 4L;
					}
				else
					bool = false;

				return bool;
			case 3:
				paramObject = (ObservableField) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 8L;
					}
				else
					bool = false;

				return bool;
			case 4:
				paramObject = (ObservableInt) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 16L;
					}
				else
					bool = false;

		}
		return bool;
	}

	@Override
	public final void setVariable(Object paramObject) {
		// A non-ChargeScreenViewModel argument throws ClassCastException; null passes through and
		// clears the model.
		setViewModel((ChargeScreenViewModel) paramObject);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// All pending bits are replaced by 0x40, which every mask contains, so the next pass
			// writes everything.
			this.dirtyFlags = 64L;
		}
		includedDialog.invalidateAll();
		o();
	}
}
