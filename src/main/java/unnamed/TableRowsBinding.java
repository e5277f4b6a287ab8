/*
 * Binds an ActionViewModel header and a click listener into an included CollapsingHeaderBinding,
 * and gives four TableRows fixed content descriptions. Bits are 1 pendingRequestIds (slot 0), 2
 * the include (slot 1), 4 flagGate (slot 2), 8 the click listener, 16 a new header and 32 a full
 * pass. executeBindings() rereads the observed header fields under their masks and pushes the
 * caption, listener and badge into the include. It then runs the include's own pending bindings.
 */
package unnamed;

import android.view.View;
import android.widget.TableRow;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class TableRowsBinding extends AbstractTableRowsBinding {
    /**
     * Six slots: refs[0] is the root, refs[1] to refs[4] are the table rows, and refs[5] is the
     * include set up in the static block.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    private long dirtyFlags;
    private final TableRow mboundView1;
    private final TableRow mboundView2;
    private final TableRow mboundView3;
    private final TableRow mboundView4;
    private final CoordinatorLayout mboundView0;

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included header also counts as pending here.
        if (this.model.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // unnamed.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // The include is invalidated as well, so a full pass also rebinds the header's own views.
        this.model.invalidateAll();
        o();
    }

    static {
        includedLayouts.setIncludes(0, new String[]{"ability_scrollable_header"}, new int[]{5}, new int[]{R.layout.ability_scrollable_header});
    }

    public TableRowsBinding(View _bindingComponent) {
        this(_bindingComponent, mapBindings(_bindingComponent, 6, includedLayouts, null));
    }

    private TableRowsBinding(View _bindingComponent, Object[] _refs) {
        super(_bindingComponent, (CollapsingHeaderBinding) _refs[5]);
        this.dirtyFlags = -1L;
        this.mboundView0 = (CoordinatorLayout) _refs[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TableRow) _refs[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TableRow) _refs[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TableRow) _refs[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TableRow) _refs[4];
        this.mboundView4.setTag(null);
        setRootTag(_bindingComponent);
        synchronized (this) {
            // Only bit 32 reaches the first pass, and every mask in executeBindings() includes it.
            this.dirtyFlags = 32L;
        }
        this.model.invalidateAll();
        o();
    }

    @Override // unnamed.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit 2 (the include, slot 1) appears in no mask of executeBindings(), so its changes lead
        // only to the include's own pass at the end.
        switch (localFieldId) {
            case 0: {
                ObservableField observableField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                CollapsingHeaderBinding binding = (CollapsingHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableBoolean observableBoolean = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override // unnamed.AbstractTableRowsBinding
    public final void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(63);
        super.o();
    }

    @Override // unnamed.AbstractTableRowsBinding
    public final void setHeader(ActionViewModel header) {
        // Bit 16 is in masks 49 and 52, so a new header re-registers pendingRequestIds and
        // flagGate against it; the click listener (mask 40) is not rewritten.
        this.header = header;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.o();
    }

    @Override // unnamed.ViewDataBinding
    protected final void executeBindings() {
        // These start at null and false, so branches that are skipped leave them at those values;
        // each is passed on only when its mask is set.
        String caption = null;
        boolean showBadge = false;
        ObservableBoolean observableBoolean = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        ActionViewModel actionViewModel = this.header;
        // 53 is 32+16+4+1, the union of the caption mask 49 and the badge mask 52.
        if ((dirtyFlags & 53) != 0) {
            if ((dirtyFlags & 49) != 0) {
                ObservableField observableField;
                if (actionViewModel != null) {
                    // The caption comes from pendingRequestIds cast to String; a null header or a
                    // null field gives a null caption.
                    observableField = actionViewModel.pendingRequestIds;
                } else {
                    observableField = null;
                }
                updateRegistration(0, observableField);
                if (observableField != null) {
                    caption = (String) observableField.a;
                } else {
                    caption = null;
                }
            } else {
                caption = null;
            }
            if ((dirtyFlags & 52) != 0) {
                if (actionViewModel != null) {
                    // With a null header, updateRegistration(2, null) is called and showBadge
                    // stays false.
                    observableBoolean = actionViewModel.flagGate;
                }
                updateRegistration(2, observableBoolean);
                if (observableBoolean != null) {
                    showBadge = observableBoolean.a;
                }
            }
        }
        // Each row's description is its label string followed directly by its value string, with
        // no separator. Both come from resources, so they are set only on a full pass.
        if ((dirtyFlags & 32) != 0) {
            TableRow tableRow = this.mboundView1;
            tableRow.setContentDescription(tableRow.getResources().getString(R.string.table_row1_label) + this.mboundView1.getResources().getString(R.string.table_row1_value));
            TableRow tableRow2 = this.mboundView2;
            tableRow2.setContentDescription(tableRow2.getResources().getString(R.string.table_row2_label) + this.mboundView2.getResources().getString(R.string.table_row2_value));
            TableRow tableRow3 = this.mboundView3;
            tableRow3.setContentDescription(tableRow3.getResources().getString(R.string.table_row3_label) + this.mboundView3.getResources().getString(R.string.table_row3_value));
            TableRow tableRow4 = this.mboundView4;
            tableRow4.setContentDescription(tableRow4.getResources().getString(R.string.table_row4_label) + this.mboundView4.getResources().getString(R.string.table_row4_value));
        }
        if ((dirtyFlags & 49) != 0) {
            this.model.setCaption(caption);
        }
        // 40 is 32+8, so the listener reaches the include on a full pass or after
        // setOnClickListener(); for example, setHeader() alone (16) does not resend it.
        if ((dirtyFlags & 40) != 0) {
            this.model.setClickListener(onClickListener);
        }
        if ((dirtyFlags & 52) != 0) {
            this.model.setShowBadge(showBadge);
        }
        // let the included layout run its own pending bindings
        this.model.executePendingBindings();
    }

    @Override // unnamed.ViewDataBinding
    public final void setVariable(Object object) {
    }
}
