/*
 * Binds one ability row to an AbilityListState: a description text, a name text, an icon with a
 * placeholder, the container's background and click, and a divider. Six observables from the view
 * model are registered under local ids 0 to 5, and onFieldChange() turns a change on id n into bit
 * 1<<n. setViewModel() sets bit 0x40, and the constructor and invalidateAll() set 0x80.
 * executeBindings() swaps out the mask, re-reads and re-registers only the observables whose group
 * masks overlap it, then writes the matching views. The container's click listener is built around
 * this binding, which implements onViewClicked() to emit a navigation event for the row's ability
 * id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemSummaryBinding extends ViewDataBinding implements ViewClickCallback {
    public final TextView subtitleView;

    public final ImageView iconView;

    public final TextView infoView;

    public final RelativeLayout container;

    public final View divider;

    /**
     * Replaced only through setViewModel() or setVariable(). A null view model leaves the name and
     * description null and the background color 0.
     */
    protected AbilityListState viewModel;

    private final LinearLayout rootLayout;

    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    public ItemSummaryBinding(View view) {
        this(view, mapBindings(view, 6, null, null));
    }

    private ItemSummaryBinding(View view, Object[] os) {
        // The value 6 matches the field ids 0 to 5 that onFieldChange() handles.
        super(view, 6);
        subtitleView = (TextView)os[4];
        iconView = (ImageView)os[2];
        infoView = (TextView)os[3];
        container = (RelativeLayout)os[1];
        divider = (View)os[5];

        dirtyFlags = -1L;
        subtitleView.setTag(null);
        iconView.setTag(null);
        infoView.setTag(null);
        container.setTag(null);
        rootLayout = (LinearLayout)os[0];
        rootLayout.setTag(null);
        divider.setTag(null);
        setRootTag(view);
        // The listener is given id 1, but onViewClicked() does not read its id argument.
        clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // 128 is 0x80, the initial-bind bit, which every mask in executeBindings() includes. It also
            // replaces the -1 set above.
            dirtyFlags = 128L;
        }
        o();
    }

    @Override
    public final void onViewClicked(int i, View view) {
        AbilityListState abilityListState = viewModel;
        if (abilityListState != null && !abilityListState.clickGuard.isBlocked()) {
            Observable2<AbilityNavigation> observable
                    = abilityListState.navigationEvents;
            String s
                    = abilityListState.abilityId.value;
            if (s == null) {
                throw null;
            } else {
                observable.emit(new SelectedAbilityNavigation(s));
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Bit 0x40 is in every group mask (0xc1, 0xc2, 0xc4, 0xd8, 0xe0), so a new view model re-reads
     * and re-registers all six observables. The click listener, guarded by 0x80 alone, is not
     * rebound.
     */
    public final void setViewModel(AbilityListState abilityListState) {
        viewModel = abilityListState;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        long l;
        synchronized (this) {
            // The mask is swapped out under the lock, so changes made during the pass stay pending
            // for the next one.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        AbilityListState abilityListState = viewModel;
        int placeholderIcon = 0;
        int dividerVisibility;
        int backgroundColor;
        String abilityName;
        String iconUrl;
        String description;
        // 0xff covers bits 0 to 7. When none of them is set, every output takes its default and
        // none of the writes below runs.
        if ((0xffL & l) != 0L) {
            // For example, when isAssignable changes, onFieldChange() sets bit 0 (0x1), so l is
            // 0x1. Only this group matches, and only the divider's visibility is rewritten. An
            // assignable row shows the divider; otherwise it is GONE.
            if ((l & 0xc1L) != 0L) {
                ObservableField isAssignable = null;
                if (abilityListState != null) {
                    isAssignable = abilityListState.isAssignable;
                }
                // Id 0 here is the id onFieldChange() maps to bit 0, so a later change to this field re-runs
                // only this group.
                updateRegistration(0, isAssignable);
                boolean assignable
                        = ViewDataBinding.safeUnbox(isAssignable != null ? (Boolean)isAssignable.a : null);
                if ((l & 0xc1L) != 0L) {
                    if (assignable) {
                        l |= 0x200L;
                    } else {
                        l |= 0x100L;
                    }
                }
                dividerVisibility = assignable ? View.VISIBLE : View.GONE;
            } else {
                dividerVisibility = 0;
            }
            // The int held in abilityIndex is passed unchanged to colorToDrawable as the
            // container's background.
            if ((l & 0xc2L) != 0L) {
                ObservableInt abilityIndex = null;
                if (abilityListState != null) {
                    abilityIndex = abilityListState.abilityIndex;
                }
                updateRegistration(1, abilityIndex);
                if (abilityIndex != null) {
                    backgroundColor = abilityIndex.a;
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }
            if ((l & 0xc4L) != 0L) {
                ObservableField nameField = null;
                if (abilityListState != null) {
                    nameField = abilityListState.abilityName;
                }
                updateRegistration(2, nameField);
                if (nameField != null) {
                    abilityName = (String)nameField.a;
                } else {
                    abilityName = null;
                }
            } else {
                abilityName = null;
            }
            // The placeholder and the icon share one group, so a change to either one (bit 0x8 or
            // 0x10) reloads the image with both current values.
            if ((l & 0xd8L) != 0L) {
                ObservableField placeholderField = null;
                ObservableField iconField = null;
                if (abilityListState != null) {
                    placeholderField = abilityListState.placeholderIcon;
                    iconField = abilityListState.abilityIcon;
                }
                updateRegistration(3, placeholderField);
                updateRegistration(4, iconField);
                Integer placeholder = placeholderField != null ? (Integer)placeholderField.a : null;
                iconUrl = iconField != null ? (String) iconField.a : null;
                placeholderIcon = ViewDataBinding.safeUnbox(placeholder);
            } else {
                iconUrl = null;
            }
            // The description group covers bit 0x20 plus the view-model and full-rebind bits.
            if ((l & 0xe0L) != 0L) {
                ObservableField descriptionField = null;
                if (abilityListState != null) {
                    descriptionField = abilityListState.abilityDescription;
                }
                updateRegistration(5, descriptionField);
                if (descriptionField != null) {
                    description = (String)descriptionField.a;
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
        }
        else {
            dividerVisibility = 0;
            abilityName = null;
            iconUrl = null;
            description = null;
            backgroundColor = 0;
        }
        if ((l & 0xe0L) != 0L) {
            BindingAdapters.setText(subtitleView, description);
        }
        if ((l & 0xd8L) != 0L) {
            ImageUtils2.loadImage(iconView, iconUrl, placeholderIcon);
        }
        if ((l & 0xc4L) != 0L) {
            BindingAdapters.setText(infoView, abilityName);
        }
        if ((l & 0xc2L) != 0L) {
            container.setBackground(BindingAdapters.colorToDrawable(backgroundColor));
        }
        // Only an initial or full bind (0x80) attaches the click listener. The listener is a final
        // field, so it never needs rebinding.
        if ((l & 0x80L) != 0L) {
            container.setOnClickListener(clickListener);
        }
        if ((l & 0xc1L) != 0L) {
            divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * For ids 0 to 5 with field id 0, onFieldChange() sets the matching bit and returns true. Any other id or
     * field id returns false.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            default:
                return false;

            case 0:
                obj = (ObservableField)obj;
                if (j != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;

            case 1:
                obj = (ObservableInt)obj;
                if (j != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;

            case 2:
                obj = (ObservableField)obj;
                if (j != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;

            case 3:
                obj = (ObservableField)obj;
                if (j != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;

            case 4:
                obj = (ObservableField)obj;
                if (j != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;

            case 5:
                obj = (ObservableField)obj;
                if (j != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 128L;
        }
        o();
    }

    @Override
    public final void setVariable(Object obj) {
        setViewModel((AbilityListState)obj);
    }
}
