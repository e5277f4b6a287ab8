/*
 * Binds a row that includes a TitledRowBinding layout and forwards values into it. It passes down
 * the click listener, and the view model's pendingRequestIds text as the included row's title. Bit
 * 0x1 marks the observed field, 0x2 the click listener, 0x4 the view model, and 0x8 a full rebind.
 * executeBindings() pushes only the changed values down, then always runs the included binding's
 * pending work. hasPendingBindings() and invalidateAll() also reach into the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListItemBinding extends ListItemBaseBinding {
    /**
     * There are three slots: the root at 0, the included row from ability_store_top_layout at 1,
     * and description_view at 2.
     */
    private static final IncludedLayoutsRecord includes = new IncludedLayoutsRecord(3);

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[]{"ability_store_top_layout"}, new int[]{1}, new int[]{R.layout.ability_store_top_layout});
        viewIdMap.put(R.id.description_view, 2);
    }
    private final TitledRowBinding topLayoutBinding;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ListItemBinding(View view) {
        this(view, mapBindings(view, 3, includes, viewIdMap));
    }

    private ListItemBinding(View view, Object[] os) {
        // The description_view TextView becomes the base class's titleView.
        super(view, (TextView)os[2]);
        topLayoutBinding = (TitledRowBinding)os[1];
        // Stored before the root tag is cleared, so the included binding exists before invalidateAll() is
        // called on it below.
        setContainedBinding(topLayoutBinding);
        rootLayout = (LinearLayout)os[0];
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 0x8 is in both masks, 0xa and 0xd, so the first pass forwards both the listener and
            // the title.
            dirtyFlags = 8L;
        }
        topLayoutBinding.invalidateAll();
        o();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // For example, when only this setter runs, l is 0x2. That matches 0xa but not 0xd, so the
        // listener is forwarded and the title is not.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        o();
    }

    @Override
    public final void setViewModel(ActionViewModel viewModel) {
        // Bit 0x4 falls within 0xd, so the title field is re-registered against the new view model
        // and its text is sent down again.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        o();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j) {
        // Only local id 0, the registered pendingRequestIds field, marks bit 0x1, and only for
        // field id 0.
        switch (i) {
            case 0:
                obj = (ObservableString)obj;
                if (j != 0) {
                    break;
                }
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets this binding's full-rebind bit and then cascades to the included binding, so that
        // one is fully rebound as well.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        topLayoutBinding.invalidateAll();
        o();
    }

    @Override
    public final void setVariable(Object obj) {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work pending in the included binding counts as pending here, even when this binding's
        // own mask is zero.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (topLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected final void executeBindings() {
        long l;
        ObservableString titleField;
        String s = null;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener onclicklistener = clickListener;
        ActionViewModel actionviewmodel = viewModel;
        // With no view model, the title sent down is null, and updateRegistration(0, null) is
        // still called.
        if ((0xdL & l) != 0L) {
            titleField = null;
            if (actionviewmodel != null) {
                titleField = actionviewmodel.pendingRequestIds;
            }
            updateRegistration(0, titleField);
            if (titleField != null) {
                s = (String)titleField.a;
            }
        }
        if ((l & 0xaL) != 0L) {
            topLayoutBinding.setClickListener(onclicklistener);
        }
        if ((l & 0xdL) != 0L) {
            topLayoutBinding.setTitle(s);
        }
        // This runs on every pass, even when no bit here was set, so the included row binds the
        // values just forwarded to it in the same pass.
        topLayoutBinding.executePendingBindings();
    }
}
