/*
 * Binds a PlacesViewState and a click listener to a CoordinatorLayout screen whose header is a
 * contained ScrollableHeaderBinding. Setters and field callbacks set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears the bits, re-reads the page
 * model's message and subtitle only when their bits are set, and passes them and the listener to
 * headerView before rebinding it. Bit 0x20, set on construction and by invalidateAll, is in every
 * mask and refreshes everything.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ProfileHeaderBinding extends BaseConfigHolder {
    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 message, 0x2 subtitle, 0x4 header binding change, 0x8 click listener, 0x10 page
     * model, 0x20 full invalidation; guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"scrollable_header"}, new int[]{1}, new int[]{R.layout.scrollable_header});
        viewIdMap = new SparseIntArray();
        // Slot 2 is looked up by this view id and is passed to the base class as the RecyclerView.
        viewIdMap.put(R.id.profile_header_recycler_view, 2);
    }

    public ProfileHeaderBinding(View view) {
        this(view, mapBindings(view, 3, includes, viewIdMap));
    }

    private ProfileHeaderBinding(View view, Object[] os) {
        super(view, (RecyclerView) os[2], (CoordinatorLayout) os[0], (ScrollableHeaderBinding) os[1]);
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setPageModel(PlacesViewState pageModel) {
        this.pageModel = pageModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // A new page model sets 0x10, which both read masks 0x31 and 0x32 contain but the listener
        // mask 0x28 does not, so both texts are re-read and re-registered while the listener is
        // left alone.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        PlacesViewState pageModel = this.pageModel;
        String message = null;
        String subtitle = null;
        // 0x33 is the union of the two read masks; it excludes 0x4 and 0x8, which need no field
        // read.
        if ((0x33L & flags) != 0L) {
            if ((flags & 0x31L) != 0L) {
                ObservableField messageField = null;
                if (pageModel != null) {
                    messageField = pageModel.message;
                }
                // Local id 0 links this field to case 0 of onFieldChange (bit 0x1); with a null
                // page model the message stays null.
                updateRegistration(0, messageField);
                if (messageField != null) {
                    message = (String) messageField.mValue;
                }
            }
            if ((flags & 0x32L) != 0L) {
                ObservableField subtitleField = null;
                if (pageModel != null) {
                    subtitleField = pageModel.subtitle;
                }
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = (String) subtitleField.mValue;
                }
            }
        }
        if ((0x32L & flags) != 0L) {
            this.headerView.setSubtitle(subtitle);
        }
        if ((flags & 0x31L) != 0L) {
            this.headerView.setMessage(message);
        }
        // Example: setClickListener alone gives flags 0x8; 0x8 & 0x28 is nonzero, so only the
        // listener is pushed and both text setters above are skipped.
        if ((flags & 0x28L) != 0L) {
            this.headerView.setClickListener(clickListener);
        }

        executeBindingsOn(this.headerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.headerView.hasPendingBindings()
                || false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts as a change, setting bit 1 << localFieldId; other field ids and
        // unknown local ids return false.
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                ObservableField messageField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 1: {
                ObservableField subtitleField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 2: {
                ScrollableHeaderBinding header = (ScrollableHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 is in every mask in executeBindings, so nothing
            // pending is dropped.
            this.mDirtyFlags = 32L;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setVariable(Object value) {
    }
}
