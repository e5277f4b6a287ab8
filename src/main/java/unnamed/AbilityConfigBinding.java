/*
 * Binds a presenter's observable fields to a root RelativeLayout and three included child
 * bindings, and routes two clicks back to the presenter. onFieldChange turns each change
 * notification into one bit of dirtyFlags, setViewModel adds bit 2048 and a full invalidation sets
 * bit 4096. executeBindings takes a snapshot of the bits, re-reads only the observables whose
 * masks match, pushes the values into the children and then runs them. onViewClicked either
 * navigates back or emits an assign or unassign event.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class AbilityConfigBinding extends BaseConfigBinding implements ViewClickCallback {
	/**
	 * Slot 0, the root RelativeLayout, includes config_assign_button at binding index 4. Slot 1,
	 * the LinearLayout, includes the other two layouts at indexes 2 and 3. The constructor's casts
	 * depend on these indexes.
	 */
	private static final IncludedLayouts sIncludes;

	static {
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[]{"config_assign_button"},
				new int[]{4},
				new int[]{R.layout.config_assign_button});
		sIncludes.setIncludes(1, new String[]{"ability_config_top_view", "pro_tip_layout"},
				new int[]{2, 3},
				new int[]{R.layout.ability_config_top_view, R.layout.pro_tip_layout});
	}

	/**
	 * Ids 2 and 1 select the branch in onViewClicked; the children receive these listeners only on
	 * a full rebind.
	 */
	private final View.OnClickListener secondClickListener;
	private final View.OnClickListener firstClickListener;

	private final LinearLayout containerLayout;

	/**
	 * Bits 1, 4 and 64 mark changes in the footer, header and detail bindings; bits 2, 8, 16, 32,
	 * 128, 256, 512 and 1024 mark subtitleText, isAbilityAssigned, titleText, description,
	 * accessibilityLabel, gestureName, statusText and label.
	 */
	private long dirtyFlags = -1L;

	public AbilityConfigBinding(View view) {
		this(view, mapBindings(view, 5, sIncludes, null));
	}

	private AbilityConfigBinding(View view, Object[] bindings) {
		super(view,
				(DialogButtonsBinding) bindings[4],
				(TextInfoBindingBase) bindings[3],
				(RelativeLayout) bindings[0],
				(ItemDetailBinding) bindings[2]);
		this.secondClickListener = new ViewClickListener(this, 2);
		this.firstClickListener = new ViewClickListener(this, 1);
		containerLayout = (LinearLayout) bindings[1];
		containerLayout.setTag(null);
		contentLayout.setTag(null);
		setRootTag(view);
		// Only the full-rebind bit is kept. Every mask in executeBindings includes 4096, so the
		// first pass still reads every observable and installs the click listeners.
		synchronized (this) {
			dirtyFlags = 4096;
		}
		footerBinding.invalidateAll();
		detailBinding.invalidateAll();
		headerBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Own bits are checked under the lock; otherwise a child with pending work keeps this
		// binding pending.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (footerBinding.hasPendingBindings()) {
			return true;
		}
		if (detailBinding.hasPendingBindings()) {
			return true;
		}
		if (headerBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(AbilityAssignPresenter viewModel) {
		super.viewModel = viewModel;
		synchronized (this) {
			// Every value mask includes 2048, so a new presenter makes the next pass re-read and
			// re-push all values. The click listeners are gated on 4096 only, so they stay as they
			// are.
			dirtyFlags |= 2048;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags;
		// The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
		// fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AbilityAssignPresenter viewModel = super.viewModel;
		String subtitleTextGet0 = null;
		boolean isAbilityAssignedGet3 = false;
		String titleTextGet4 = null;
		String descriptionGet5 = null;
		String accessibilityLabelGet7 = null;
		String accessibilityDescription1 = null;
		CharSequence statusTextGet9 = null;
		String labelGet10 = null;
		// 8122 is the union of all value masks; each inner mask adds one observable's bit to 6144
		// (2048 + 4096), e.g. 6146 for subtitleText. A statusText change sets only 512, so only
		// the two 6656 blocks run and only the footer caption is refreshed.
		if ((dirtyFlags & 8122) != 0) {
			if ((dirtyFlags & 6146) != 0) {
				// Local id 1 here is the onFieldChange case that sets bit 2; with no presenter the
				// value stays null.
				ObservableField<String> subtitleTextObservableField2 = viewModel != null ? viewModel.subtitleText : null;
				updateRegistration(1, subtitleTextObservableField2);
				if (subtitleTextObservableField2 != null) {
					subtitleTextGet0 = subtitleTextObservableField2.get();
				}
			}
			if ((dirtyFlags & 6152) != 0) {
				ObservableBoolean isAbilityAssignedObservableBoolean = viewModel != null ? viewModel.isAbilityAssigned : null;
				updateRegistration(3, isAbilityAssignedObservableBoolean);
				if (isAbilityAssignedObservableBoolean != null) {
					isAbilityAssignedGet3 = isAbilityAssignedObservableBoolean.get();
				}
			}
			if ((dirtyFlags & 6160) != 0) {
				ObservableField<String> titleTextObservableField5 = viewModel != null ? viewModel.titleText : null;
				updateRegistration(4, titleTextObservableField5);
				if (titleTextObservableField5 != null) {
					titleTextGet4 = titleTextObservableField5.get();
				}
			}
			if ((dirtyFlags & 6176) != 0) {
				ObservableField<String> descriptionObservableField6 = viewModel != null ? viewModel.description : null;
				updateRegistration(5, descriptionObservableField6);
				if (descriptionObservableField6 != null) {
					descriptionGet5 = descriptionObservableField6.get();
				}
			}
			// Either a label change or a gesture-name change (bit 128 or 256) rebuilds the
			// formatted description; null parts are passed to the format unchanged.
			if ((dirtyFlags & 6528) != 0) {
				ObservableField<String> accessibilityLabelObservableField7 = viewModel != null ? viewModel.accessibilityLabel : null;
				ObservableField<String> gestureNameObservableField8 = viewModel != null ? viewModel.gestureName : null;
				updateRegistration(7, accessibilityLabelObservableField7);
				updateRegistration(8, gestureNameObservableField8);
				if (accessibilityLabelObservableField7 != null) {
					accessibilityLabelGet7 = accessibilityLabelObservableField7.get();
				}
				String gestureNameGet8 = gestureNameObservableField8 != null
						? ((GestureNameLiveData) gestureNameObservableField8).getGestureName() : null;
				accessibilityDescription1 = mRoot.getResources()
						.getString(R.string.assign_description,
								accessibilityLabelGet7, gestureNameGet8);
			}
			if ((dirtyFlags & 6656) != 0) {
				ObservableField<CharSequence> statusTextObservableField10 = viewModel != null ? viewModel.statusText : null;
				updateRegistration(9, statusTextObservableField10);
				if (statusTextObservableField10 != null) {
					statusTextGet9 = statusTextObservableField10.get();
				}
			}
			if ((dirtyFlags & 7168) != 0) {
				ObservableField<String> labelObservableField11 = viewModel != null ? viewModel.label : null;
				updateRegistration(10, labelObservableField11);
				if (labelObservableField11 != null) {
					labelGet10 = labelObservableField11.get();
				}
			}
		}
		if ((dirtyFlags & 6528) != 0) {
			headerBinding.setContentDescription(accessibilityDescription1);
		}
		// Only the constructor and invalidateAll set 4096, so only they install these listeners.
		if ((dirtyFlags & 4096) != 0) {
			headerBinding.setClickListener(secondClickListener);
			footerBinding.setClickHandler(firstClickListener);
		}
		if ((dirtyFlags & 6152) != 0) {
			headerBinding.setShowButtons(isAbilityAssignedGet3);
		}
		if ((dirtyFlags & 6160) != 0) {
			detailBinding.setTitle(titleTextGet4);
		}
		if ((dirtyFlags & 6146) != 0) {
			detailBinding.setSubtitle(subtitleTextGet0);
		}
		if ((dirtyFlags & 6176) != 0) {
			contentLayout.setContentDescription(descriptionGet5);
		}
		if ((dirtyFlags & 7168) != 0) {
			footerBinding.setLabel(labelGet10);
		}
		// Mask 6272 omits 256, so the footer's description follows only the raw label, not the
		// gesture name.
		if ((dirtyFlags & 6272) != 0) {
			footerBinding.setContentDescription(accessibilityLabelGet7);
		}
		if ((dirtyFlags & 6656) != 0) {
			footerBinding.setCaption(statusTextGet9);
		}
		// Children run after their setters above, so they apply this pass's values in the same
		// pass.
		footerBinding.executeBindingsInternal();
		detailBinding.executeBindingsInternal();
		headerBinding.executeBindingsInternal();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4096;
		}
		footerBinding.invalidateAll();
		detailBinding.invalidateAll();
		headerBinding.invalidateAll();
		requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// fieldId 0 counts as a change of the whole observable and sets that case's bit; any other
		// fieldId returns false and marks nothing.
		switch (localFieldId) {
			case 0: {
				ItemDetailBinding footer = (ItemDetailBinding) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1L;
					}
					return true;
				}
				return false;
			}
			case 1: {
				ObservableField<?> subtitleText = (ObservableField<?>) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 2L;
					}
					return true;
				}
				return false;
			}
			case 2: {
				DialogButtonsBinding header = (DialogButtonsBinding) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 4L;
					}
					return true;
				}
				return false;
			}
			case 3: {
				ObservableBoolean isAbilityAssigned = (ObservableBoolean) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 8L;
					}
					return true;
				}
				return false;
			}
			case 4: {
				ObservableField<?> titleText = (ObservableField<?>) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 16L;
					}
					return true;
				}
				return false;
			}
			case 5: {
				ObservableField<?> description = (ObservableField<?>) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 32L;
					}
					return true;
				}
				return false;
			}
			case 6: {
				TextInfoBindingBase details = (TextInfoBindingBase) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 64L;
					}
					return true;
				}
				return false;
			}
			case 7: {
				ObservableField<?> accessibilityLabel = (ObservableField<?>) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 128L;
					}
					return true;
				}
				return false;
			}
			case 8: {
				ObservableField<?> gestureName = (ObservableField<?>) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 256L;
					}
					return true;
				}
				return false;
			}
			case 9: {
				ObservableField<?> statusText = (ObservableField<?>) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 512L;
					}
					return true;
				}
				return false;
			}
			case 10: {
				ObservableField<?> label = (ObservableField<?>) object;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 1024L;
					}
					return true;
				}
				return false;
			}
			default:
				return false;
		}
	}

	@Override
	public final void setBindingVariable(Object variable) {
		// A value that is not an AbilityAssignPresenter throws ClassCastException.
		setViewModel((AbilityAssignPresenter) variable);
	}

	@Override
	public final void onViewClicked(int viewId, View view) {
		// Both branches do nothing while the presenter is null; id 2 checks isAbilityAssigned to
		// choose between unassign and assign.
		switch (viewId) {
			case 1: {
				AbilityAssignPresenter viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.navigateBack();
				}
				break;
			}
			case 2: {
				AbilityAssignPresenter viewModel = this.viewModel;
				if (viewModel != null) {
					if (viewModel.isAbilityAssigned.get()) {
						Observable2<AbilityAssignEvent> events = viewModel.events;
						String assignedAbilityId = viewModel.arguments.abilityUUID;
						// throw null raises a NullPointerException, so unassigning needs a
						// non-null abilityUUID.
						if (assignedAbilityId == null) {
							throw null;
						} else {
							events.emit(new NavigationUnAssign(assignedAbilityId));
						}
					} else {
						Observable2<AbilityAssignEvent> events = viewModel.events;
						AbilityAssignArguments arguments = viewModel.arguments;
						// The listener is bound to this presenter; neither id is null-checked on
						// this path.
						AssignParams params = AssignParams.create(arguments.abilityUUID, arguments.triggerEventUUID,
								new AssignListener(viewModel));
						events.emit(new AssignAbilityEvent2(params));
					}
				}
				break;
			}
			default:
				break;
		}
	}
}
