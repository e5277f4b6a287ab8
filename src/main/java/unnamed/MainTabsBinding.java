/*
 * Binds a tabbed screen: a coordinator layout, tab layout, view pager and an included scrollable
 * header whose texts, visibility and click listener come from a ToggleStateHolder and a listener.
 * Setters record a dirty bit and ask for a rebind; executeBindings reads only the observables
 * whose bits are set, re-registers them, and pushes the values into the header before running the
 * header's own bindings. Observed changes return through onFieldChange as bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.jacquard.app.ui.view.customviews.MainViewPager;

public final class MainTabsBinding extends MainViewPagerBinding {
    private static final IncludedLayoutSet INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bits: 1 primary text, 2 visible, 4 header binding, 8 secondary text, 16 click listener, 32
     * view state, 64 full rebind.
     */
    private long dirtyFlags = -1L;

    public MainTabsBinding(View root) {
        // Five slots: 0 the root, 1 the included scrollable header, 2 to 4 from VIEW_ID_MAP.
        this(root, mapBindings(root, 5, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private MainTabsBinding(View root, Object[] bindings) {
        super(root, (MainViewPager)bindings[4], (CoordinatorLayout)bindings[0], (ScrollableHeaderBinding)bindings[1], (TabLayout)bindings[2]);
        View backgroundView = (View)bindings[3];
        this.coordinatorLayout.setTag((Object)null);
        this.setRootTag(root);
        synchronized(this) {
            this.dirtyFlags = 64L;
        }

        // A full rebind here also invalidates the included header so both bind together on the
        // next pass.
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setViewState(ToggleStateHolder viewState) {
        this.viewState = viewState;

        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        ToggleStateHolder viewState = this.viewState;
        boolean visible = false;
        String primaryText = null;
        String secondaryText = null;
        ObservableValue observableField;
        ObservableBoolean observableBoolean;
        // 107 is 64|32|8|2|1: any of the full, view-state or three observable-value bits means at
        // least one value must be read; the header bit 4 and the listener bit 16 need no read.
        if ((dirtyFlags & 107L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                if (viewState != null) {
                    observableField = viewState.primaryText;
                } else {
                    observableField = null;
                }

                // Slot 0 is the one onFieldChange case 0 handles, so later changes to this field
                // set bit 1.
                this.updateRegistration(0, observableField);
                if (observableField != null) {
                    primaryText = (String)observableField.value;
                }
            }

            if ((dirtyFlags & 98L) != 0L) {
                if (viewState != null) {
                    observableBoolean = viewState.visible;
                } else {
                    observableBoolean = null;
                }

                this.updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    visible = observableBoolean.value;
                }
            }

            if ((dirtyFlags & 104L) != 0L) {
                if (viewState != null) {
                    observableField = viewState.secondaryText;
                } else {
                    observableField = null;
                }

                this.updateRegistration(3, observableField);
                if (observableField != null) {
                    secondaryText = (String)observableField.value;
                }
            }
        }

        // Each setter runs under the same mask as its read above; for example a change to only the
        // primary text gives flags 1, which passes 97 but not 98 or 104, so the default visible
        // and secondary text values are never pushed.
        if ((dirtyFlags & 104L) != 0L) {
            this.header.setSecondaryText(secondaryText);
        }

        if ((dirtyFlags & 97L) != 0L) {
            this.header.setPrimaryText(primaryText);
        }

        if ((dirtyFlags & 98L) != 0L) {
            this.header.setVisible(visible);
        }

        // 80 is 64|16: the listener is passed on after setClickListener or a full rebind.
        if ((dirtyFlags & 80L) != 0L) {
            this.header.setClickListener(clickListener);
        }

        // The header's own bindings run at the end of every pass, after this pass has set its
        // inputs.
        this.header.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if either this binding or the included header still has work.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.header.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its dirty bit; only fieldId 0 marks it, and the
        // return value says whether it did.
        switch(localFieldId) {
            case 0:
                ObservableValue primaryTextField = (ObservableValue)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }

                return false;
            case 1:
                ObservableFlag visibleField = (ObservableFlag)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }

                return false;
            case 2:
                ScrollableHeaderBinding headerBinding = (ScrollableHeaderBinding)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }

                return false;
            case 3:
                ObservableValue secondaryTextField = (ObservableValue)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }

                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setVariable(Object variable) {
        return;
    }

    static {
        INCLUDED_LAYOUTS = new IncludedLayoutSet(5);
        // Layout index 0 includes the scrollable header layout, placed in binding slot 1.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"scrollable_header"}, new int[]{1}, new int[]{R.layout.scrollable_header});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.coordinator_layout, 2);
        VIEW_ID_MAP.put(R.id.background_view, 3);
        VIEW_ID_MAP.put(R.id.pager, 4);
    }
}
