/*
 * Binds the ability options screen by mapping the inflated view tree into an 11-slot array,
 * passing the pieces to ScrollableBinding, and then pushing view model values and one click
 * listener into the submit button and four included bindings. Every method shares one long of
 * dirty bits. Bits 0x1 to 0x2000 are per-slot field changes set by onFieldChange(), 0x4000 marks a
 * new view model, 0x8000 marks a new click listener and 0x10000 marks a full refresh. Setters and
 * field callbacks only set bits. executeBindings() takes and clears the bits under the lock,
 * recomputes only the values whose mask overlaps, then runs each include's own pending bindings.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

public final class ConfigBinding extends ScrollableBinding {

	/**
	 * Each setIncludes() call records one included layout and stores its binding at slot 6, 7, 8
	 * or 9 of the array that mapBindings() fills; the private constructor then casts those slots
	 * to binding types.
	 */
	private static final IncludedLayoutsRecord sIncludes = new IncludedLayoutsRecord(11);
	private static final SparseIntArray sViewsWithIds;

	static {
	    sIncludes.setIncludes(1, new String[]{"ability_scrollable_header"}, new int[]{6}, new int[]{R.layout.ability_scrollable_header});
	    sIncludes.setIncludes(2, new String[]{"enter_name_layout"}, new int[]{7}, new int[]{R.layout.enter_name_layout});
	    sIncludes.setIncludes(3, new String[]{"pro_tip_layout"}, new int[]{8}, new int[]{R.layout.pro_tip_layout});
	    sIncludes.setIncludes(4, new String[]{"config_assign_button"}, new int[]{9}, new int[]{R.layout.config_assign_button});
	    sViewsWithIds = new SparseIntArray();
	    // The recycler view is found by id and placed in slot 10, the last of the 11 slots.
	    sViewsWithIds.put(R.id.config_recycler_view, 10);
	}

	/**
	 * Every bit starts set; the constructor replaces this with the single full-refresh bit.
	 */
	private long dirtyFlags = -1L;
	private final RelativeLayout headerContainer;
	private final LinearLayout buttonContainer;

	public ConfigBinding(View paramView) {
		this(paramView, mapBindings(paramView, 11, sIncludes, sViewsWithIds));
	}

	private ConfigBinding(View paramView, Object[] arrayOfObject) {
		// Slots map to the base constructor in parameter order: 4 is the container, 10 the
		// recycler, 5 the submit button, 7 abilityHeader, 9 enterNameLayout, 0 proTipContainer, 8
		// proTipLayout, 1 the coordinator and 6 assignButton. A cast throws ClassCastException if
		// the layout puts another type in that slot.
		super(paramView, (RelativeLayout) arrayOfObject[4], (RecyclerView) arrayOfObject[10], (MaterialButton) arrayOfObject[5], (LinearClickBinding) arrayOfObject[7], (DialogButtonsBinding) arrayOfObject[9], (RelativeLayout) arrayOfObject[0], (TextInfoBindingBase) arrayOfObject[8], (CoordinatorLayout) arrayOfObject[1], (CollapsingHeaderBinding) arrayOfObject[6]);
		container.setTag(null);
		submitButton.setTag(null);
		proTipContainer.setTag(null);
		headerContainer = ((RelativeLayout) arrayOfObject[2]);
		headerContainer.setTag(null);
		buttonContainer = ((LinearLayout) arrayOfObject[3]);
		buttonContainer.setTag(null);
		coordinator.setTag(null);
		setRootTag(paramView);
		synchronized (this) {
			// Only 0x10000 is set, and every mask in executeBindings() includes it, so the first pass pushes all
			// values and the click listener.
			dirtyFlags = 65536L;
		}
		// The includes are invalidated as well, so their first pass also writes all of their
		// values.
		assignButton.invalidateAll();
		abilityHeader.invalidateAll();
		proTipLayout.invalidateAll();
		enterNameLayout.invalidateAll();
		o();
	}

	@Override
	public final void setClickListener(View.OnClickListener paramOnClickListener) {
		// Bit 0x8000 is matched only by the 0x18000 mask, so the next pass reattaches the listener
		// to the submit button and the three includes but recomputes no view model value. A null
		// listener is passed on as null.
		clickListener = paramOnClickListener;
		synchronized (this) {
			dirtyFlags |= 32768L;
		}
		notifyPropertyChanged(63);
		super.o();
	}

	@Override
	public final void setViewModel(AbilityOptionsViewModel paramAbilityOptionsViewModel) {
		// Bit 0x4000 is in every value mask (0x14801, 0x14002, 0x14004, 0x14010, 0x14020, 0x14080,
		// 0x14400, 0x15000 and 0x16000), so the next pass re-reads and re-registers every field
		// against the new model. The bit is outside 0x18000, so listeners are not reattached.
		viewModel = paramAbilityOptionsViewModel;
		synchronized (this) {
			dirtyFlags |= 16384L;
		}
		notifyPropertyChanged(2);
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
		// Both references are copied once, so one pass works against a single model and listener.
		AbilityOptionsViewModel viewModel = this.viewModel;
		View.OnClickListener clickListener = this.clickListener;
		String abilityName;
		String buttonText;
		String proTipText;
		String headerTitle;
		int statusVisibility;
		boolean loading;
		boolean badgeVisible;
		boolean idle;
		String proTipTitle;
		boolean actionVisible;
		int submitVisibility;
		// 0x17cb7 is the union of every value mask. Every view setter below is gated by a mask
		// inside it, so the defaults in the else branch are never written to a view.
		if ((0x17cb7L & flags) != 0L) {
			// Example: a change to the gesture name marks 0x800, which only this mask matches, so
			// only the enterNameLayout label is rebuilt. abilityName is re-read here too, but
			// assignButton.setText() runs only under 0x14001.
			if ((flags & 0x14801L) != 0L) {
				BindableField abilityNameField;
				BindableField<String> assignedKeyField;
				if (viewModel != null) {
					abilityNameField = viewModel.abilityName;
					assignedKeyField = viewModel.gestureName;
				} else {
					abilityNameField = null;
					assignedKeyField = null;
				}
				// Slots 0 and 11 match the onFieldChange() cases that set 0x1 and 0x800, the two
				// field bits in this branch's mask.
				updateRegistration(0, abilityNameField);
				updateRegistration(11, assignedKeyField);
				if (abilityNameField != null) {
					abilityName = (String) abilityNameField.a;
				} else {
					abilityName = null;
				}
				// Unlike the other fields, the gesture name comes from getGestureName() after a
				// cast to GestureNameLiveData. The cast throws if the model holds another
				// BindableField type there.
				String assignedKey = assignedKeyField != null ? ((GestureNameLiveData) assignedKeyField).getGestureName() : null;
				// A null name or key is passed straight into the format arguments.
				buttonText = root.getResources().getString(R.string.assign_description, abilityName, assignedKey);
			} else {
				abilityName = null;
				buttonText = null;
			}
			if ((flags & 0x14002L) != 0L) {
				BindableField proTipTextField;
				if (viewModel != null) {
					proTipTextField = viewModel.proTips;
				} else {
					proTipTextField = null;
				}
				updateRegistration(1, proTipTextField);
				if (proTipTextField != null) {
					proTipText = (String) proTipTextField.a;
				} else {
					proTipText = null;
				}
			} else {
				proTipText = null;
			}
			if ((flags & 0x14004L) != 0L) {
				BindableField headerTitleField;
				if (viewModel != null) {
					headerTitleField = viewModel.description;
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
			long assignedFlags = flags & 0x14010L;
			if (assignedFlags != 0L) {
				ObservableFlag assignedField;
				if (viewModel != null) {
					assignedField = viewModel.isExpanded;
				} else {
					assignedField = null;
				}
				// Example: assigned true gives submitVisibility 0 and statusVisibility 4
				// (View.VISIBLE and View.INVISIBLE), which shows the submit button and hides the
				// enter name layout. Assigned false, or a null field, gives the reverse, so one of
				// the two views is shown and the other hidden.
				statusVisibility = 4;
				updateRegistration(4, assignedField);
				boolean assigned;
				if (assignedField != null) {
					assigned = assignedField.a;
				} else {
					assigned = false;
				}
				if (assignedFlags != 0L) {
					if (assigned) {
						flags |= 0x40000L;
					} else {
						flags |= 0x20000L;
					}
				}
				boolean notAssigned = !assigned;
				if (true != assigned) {
					submitVisibility = 4;
				} else {
					submitVisibility = 0;
				}
				if ((flags & 0x14010L) != 0L) {
					if (notAssigned) {
						flags |= 0x100000L;
					} else {
						flags |= 0x80000L;
					}
				}
				if (true != assigned) {
					statusVisibility = 0;
				}
			} else {
				statusVisibility = 0;
				submitVisibility = 0;
			}
			if ((flags & 0x14020L) != 0L) {
				ObservableFlag loadingField;
				if (viewModel != null) {
					loadingField = viewModel.isLoading;
				} else {
					loadingField = null;
				}
				updateRegistration(5, loadingField);
				if (loadingField != null) {
					loading = loadingField.a;
				} else {
					loading = false;
				}
			} else {
				loading = false;
			}
			if ((flags & 0x14080L) != 0L) {
				ObservableFlag badgeVisibleField;
				if (viewModel != null) {
					badgeVisibleField = viewModel.isDisabled;
				} else {
					badgeVisibleField = null;
				}
				updateRegistration(7, badgeVisibleField);
				if (badgeVisibleField != null) {
					badgeVisible = badgeVisibleField.a;
				} else {
					badgeVisible = false;
				}
			} else {
				badgeVisible = false;
			}
			if ((flags & 0x14400L) != 0L) {
				ObservableFlag actionVisibleField;
				if (viewModel != null) {
					actionVisibleField = viewModel.isEnabled;
				} else {
					actionVisibleField = null;
				}
				updateRegistration(10, actionVisibleField);
				if (actionVisibleField != null) {
					actionVisible = actionVisibleField.a;
				} else {
					actionVisible = false;
				}
			} else {
				actionVisible = false;
			}
			if ((flags & 0x15000L) != 0L) {
				ObservableFlag inProgressField;
				if (viewModel != null) {
					inProgressField = viewModel.isChecked;
				} else {
					inProgressField = null;
				}
				updateRegistration(12, inProgressField);
				// idle is the negation of the flag, and a missing field counts as idle, so
				// enterNameLayout stays enabled until the flag is true.
				if (inProgressField == null) {
					idle = true;
				} else if (!inProgressField.a) {
					idle = true;
				} else {
					idle = false;
				}
			} else {
				idle = false;
			}
			if ((flags & 0x16000L) != 0L) {
				BindableField proTipTitleField;
				if (viewModel != null) {
					proTipTitleField = viewModel.proTipTitle;
				} else {
					proTipTitleField = null;
				}
				updateRegistration(13, proTipTitleField);
				if (proTipTitleField != null) {
					proTipTitle = (String) proTipTitleField.a;
				} else {
					proTipTitle = null;
				}
			} else {
				proTipTitle = null;
			}
		} else {
			proTipTitle = null;
			abilityName = null;
			buttonText = null;
			proTipText = null;
			headerTitle = null;
			loading = false;
			badgeVisible = false;
			submitVisibility = 0;
			statusVisibility = 0;
			idle = false;
			actionVisible = false;
		}
		// Runs on a new listener or a full refresh, and gives all four targets the same listener.
		if ((0x18000L & flags) != 0L) {
			submitButton.setOnClickListener(clickListener);
			abilityHeader.setClickListener(clickListener);
			enterNameLayout.setClickListener(clickListener);
			assignButton.setClickListener(clickListener);
		}
		// Both visibilities come from the same flag, so they are always written together under one
		// mask.
		if ((flags & 0x14010L) != 0L) {
			submitButton.setVisibility(submitVisibility);
			enterNameLayout.root.setVisibility(statusVisibility);
		}
		if ((flags & 0x14801L) != 0L) {
			// The label only changes when the ability name (0x1) or the gesture name (0x800)
			// changed.
			enterNameLayout.setLabel(buttonText);
		}
		if ((flags & 0x15000L) != 0L) {
			enterNameLayout.setEnabled(idle);
		}
		if ((0x14020L & flags) != 0L) {
			enterNameLayout.setShowButtons(loading);
		}
		if ((0x16000L & flags) != 0L) {
			proTipLayout.setTitle(proTipTitle);
		}
		if ((flags & 0x14002L) != 0L) {
			proTipLayout.setSubtitle(proTipText);
		}
		if ((flags & 0x14004L) != 0L) {
			assignButton.setTitle(headerTitle);
		}
		if ((0x14001L & flags) != 0L) {
			assignButton.setText(abilityName);
		}
		if ((0x14400L & flags) != 0L) {
			assignButton.setShowAction(actionVisible);
		}
		if ((flags & 0x14080L) != 0L) {
			assignButton.setShowBadge(badgeVisible);
		}
		// Includes run their own pending work on every pass, whatever flags were set here, so a
		// change marked only by an include's bit is still applied.
		assignButton.executePendingBindings();
		abilityHeader.executePendingBindings();
		proTipLayout.executePendingBindings();
		enterNameLayout.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true;
		}
		// Pending work in any include counts, which matches the unconditional
		// executePendingBindings() calls at the end of executeBindings().
		return ((this.assignButton.hasPendingBindings()) || (this.abilityHeader.hasPendingBindings()) || (this.proTipLayout.hasPendingBindings()) || (this.enterNameLayout.hasPendingBindings()));
	}

	@Override
	protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
		// Slots 3, 6, 8 and 9 are the included bindings. Their bits appear in no mask in executeBindings() and
		// only make hasPendingBindings() report pending work. A bit is marked only when the third argument is 0.
		boolean bool = true;
		// Slot ids above 13 are not registered by this binding, so they return false without
		// marking a bit.
		switch (paramInt1) {
			default:
				return false;
			case 0:
				paramObject = (BindableField) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
				else
					bool = false;

				return bool;
			case 1:
				paramObject = (BindableField) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
				else
					bool = false;

				return bool;
			case 2:
				paramObject = (BindableField) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 4L;
					}
				else
					bool = false;

				return bool;
			case 3:
				paramObject = (DialogButtonsBinding) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 8L;
					}
				else
					bool = false;

				return bool;
			case 4:
				paramObject = (ObservableFlag) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 16L;
					}
				else
					bool = false;

				return bool;
			case 5:
				paramObject = (ObservableFlag) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 32L;
					}
				else
					bool = false;

				return bool;
			case 6:
				paramObject = (TextInfoBindingBase) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 64L;
					}
				else
					bool = false;

				return bool;
			case 7:
				paramObject = (ObservableFlag) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 128L;
					}
				else
					bool = false;

				return bool;
			case 8:
				paramObject = (CollapsingHeaderBinding) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 256L;
					}
				else
					bool = false;

				return bool;
			case 9:
				paramObject = (LinearClickBinding) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 512L;
					}
				else
					bool = false;

				return bool;
			case 10:
				paramObject = (ObservableFlag) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 1024L;
					}
				else
					bool = false;

				return bool;
			case 11:
				paramObject = (BindableField) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 2048L;
					}
				else
					bool = false;

				return bool;
			case 12:
				paramObject = (ObservableFlag) paramObject;
				if (paramInt2 == 0)
					synchronized (this) {
						this.dirtyFlags |= 4096L;
					}
				else
					bool = false;

				return bool;
			// Case 13 falls through to the shared code after the switch and marks 0x2000, which
			// the 0x16000 mask turns into a pro tip title update.
			case 13:
		}
		paramObject = (BindableField) paramObject;
		if (paramInt2 == 0)
			synchronized (this) {
				this.dirtyFlags |= 8192L;
			}
		else
			bool = false;

		return bool;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The bits are assigned rather than ORed, so earlier pending bits are replaced by the
			// single full-refresh bit.
			dirtyFlags = 65536L;
		}
		assignButton.invalidateAll();
		abilityHeader.invalidateAll();
		proTipLayout.invalidateAll();
		enterNameLayout.invalidateAll();
		o();
	}

	@Override
	public final void setVariable(Object paramObject) {
	}
}
