/*
 * Binds an EditViewState and a click listener to a coordinator layout with an included scrollable
 * header; the recycler view is only looked up by id and receives no bound values. The view state's
 * hint and text become the header's subtitle and title, and the listener is handed to the header.
 * Bits are 1<<id for field ids, 0x8 for the listener, 0x10 for the view model and 0x20 for a full
 * refresh.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ScrollableListBinding extends ScrollableListBindingBase {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    static {
        // Sized 3: index 0 is the coordinator root, 1 the included scrollable_header binding and 2
        // the view with id scrollable_list_recycler_view.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"scrollable_header"}, new int[]{1}, new int[]{R.layout.scrollable_header});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollable_list_recycler_view, 2);
    }

    public ScrollableListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, includedLayouts, viewsWithIds));
    }

    private ScrollableListBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[2], (CoordinatorLayout) bindings[0], (ScrollableHeaderBinding) bindings[1]);
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        // 0x20 is in all three masks of executeBindings, so the first pass sets the title,
        // subtitle and listener.
        synchronized (this) {
            this.dirtyFlags = 0x20;
        }
        this.scrollableHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Sets 0x8, tested only by mask 0x28, so a new listener reaches the header without rereading
     * the view-state fields.
     */
    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Sets 0x10, which is in the hint and text masks, so both are reread from the new view state.
     */
    @Override
    public final void setViewModel(EditViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20;
        }
        this.scrollableHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Change kind 0 on ids 0 to 2 sets bit 1<<id and returns true; for example the text field (id
     * 1) sets 0x2 within mask 0x32. Anything else returns false.
     */
    @Override
    protected final boolean onFieldChange(int localizedFields, Object obj, int i) {
        boolean changed = true;
        switch(localizedFields) {
            case 0:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if(i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setVariable(Object variable) {
        // Variables are set through the typed setters only.
    }

    /**
     * Snapshots and clears the flags in one lock. hint goes to setSubtitle and text to setTitle,
     * each null when the view state or its field is null, and the header binding runs last.
     */
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        EditViewState viewModel = this.viewModel;
        String hint = null;
        String text;
        if((0x33L & dirtyFlags) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                ObservableField hintField;
                if(viewModel != null) {
                    hintField = viewModel.hint;
                } else {
                    hintField = null;
                }

                this.updateRegistration(0, hintField);
                if(hintField != null) {
                    hint = (String)hintField.mValue;
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }

            if((dirtyFlags & 0x32L) != 0) {
                ObservableField textField;
                if(viewModel != null) {
                    textField = viewModel.text;
                } else {
                    textField = null;
                }

                this.updateRegistration(1, textField);
                if(textField != null) {
                    text = (String)textField.mValue;
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
        } else {
            text = null;
        }

        if((dirtyFlags & 0x31L) != 0) {
            this.scrollableHeader.setSubtitle(hint);
        }

        if((dirtyFlags & 0x32L) != 0) {
            this.scrollableHeader.setTitle(text);
        }

        if((dirtyFlags & 0x28L) != 0) {
            this.scrollableHeader.setClickListener(clickListener);
        }

        this.scrollableHeader.executeBindingsInternal();
    }

    /**
     * Checks its own flags under the lock first, then the header binding.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        if(this.scrollableHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }
}
