/*
 * Binds an AssistantUiState and a click handler to a panel with a contained SearchBar header, a
 * status container and two ListViews. Setters and observable-field callbacks set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits, re-reads only the flagged fields of the item and turns two booleans into visibilities. Bit
 * 0x80 (set on construction and by invalidateAll) and bit 0x40 (set by setItem) are in every read
 * mask, so either one re-reads all four item fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

public final class SearchListBinding extends ListPanelBinding {
    private static final IncludedLayouts includes = new IncludedLayouts(7);
    private static final SparseIntArray viewIdMap;
    private final LinearLayout statusContainer;
    /**
     * Bits: 0x1 isVisible, 0x2 header binding, 0x4 title, 0x8 isSelected, 0x10 isEnabled, 0x20
     * click handler, 0x40 item, 0x80 full invalidation; guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        includes.setIncludes(0, new String[]{"search_bar_layout"}, new int[]{5}, new int[]{R.layout.search_bar_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.two_text_row_text_view, 6);
    }

    public SearchListBinding(View view) {
        this(view, mapBindings(view, 7, includes, viewIdMap));
    }

    private SearchListBinding(View view, Object[] os) {
        // Slot 5 is the included search bar layout; slot 0 is passed as footer and slot 4 as
        // container.
        super(view,
                (LinearLayout) os[4],
                (SearchBar) os[5],
                (ListView) os[2],
                (ListView) os[3],
                (LinearLayout) os[0]);
        this.container.setTag(null);
        this.statusContainer = (LinearLayout) os[1];
        this.statusContainer.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.footer.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only the full-invalidation bit remains, and it covers every update on the first
            // pass.
            this.mDirtyFlags = 128L;
        }

        this.headerRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // 0x20 appears only in the click mask 0xa0, so a new handler rebinds the listener on
            // container and headerRow and reads no item field.
            this.mDirtyFlags |= 32L;
        }

        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setItem(AssistantUiState item) {
        // 0x40 is in every read mask but not in 0xa0, so a new item re-reads and re-registers all
        // four fields while the click listener is untouched.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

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

        AssistantUiState item = null;
        View.OnClickListener clickHandler = this.clickHandler;
        int statusVisibility = 0;
        String title = null;
        boolean selected = false;
        int listVisibility = 0;
        item = this.item;

        // 0xdd is the union of the four read masks; bits 0x2 and 0x20 lead to no field read.
        if ((0xddL & flags) != 0L) {
            long statusDirty = flags & 0xc1L;
            boolean visible = false;
            if (statusDirty != 0L) {
                ObservableBoolean visibleField = null;
                if (item != null) {
                    visibleField = item.isVisible;
                }

                updateRegistration(0, visibleField);
                if (visibleField != null) {
                    visible = visibleField.mValue;
                }

                if (statusDirty != 0L) {
                    if (visible) {
                        flags |= 2048L;
                    } else {
                        flags |= 1024L;
                    }
                }

                // isVisible true gives VISIBLE and false gives GONE; with no item or no field the
                // value stays false, so the status views are hidden.
                statusVisibility = true != visible ? View.GONE : View.VISIBLE;
            }
            // Example: a title change arrives as onFieldChange(2, field, 0) and sets 0x4; the next
            // pass has flags 0x4, reads only the title and calls only headerRow.setTitle.
            if ((flags & 0xc4L) != 0L) {
                ObservableField titleField = null;
                if (item != null) {
                    titleField = item.title;
                }

                updateRegistration(2, titleField);
                if (titleField != null) {
                    title = (String) titleField.mValue;
                }
            }

            if ((flags & 0xc8L) != 0L) {
                ObservableBoolean selectedField = null;
                if (item != null) {
                    selectedField = item.isSelected;
                }
                updateRegistration(3, selectedField);
                if (selectedField != null) {
                    selected = selectedField.mValue;
                }
            }

            long listDirty = flags & 0xd0L;
            boolean enabled = false;
            if (listDirty != 0L) {
                ObservableBoolean enabledField = null;
                if (item != null) {
                    enabledField = item.isEnabled;
                }
                updateRegistration(4, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.mValue;
                }
                if (listDirty != 0L) {
                    if (enabled) {
                        flags |= 512L;
                    } else {
                        flags |= 256L;
                    }
                }
                // isEnabled drives only the second list: true shows it, while false or a missing
                // item hides it with GONE.
                listVisibility = true != enabled ? View.GONE : View.VISIBLE;
            }
        }

        if ((0xa0L & flags) != 0L) {
            // The same handler goes to the container view and to the contained headerRow.
            this.container.setOnClickListener(clickHandler);
            this.headerRow.setClickHandler(clickHandler);
        }
        if ((0xc8L & flags) != 0L) {
            this.headerRow.setSelected(selected);
        }
        if ((flags & 0xc4L) != 0L) {
            this.headerRow.setTitle(title);
        }
        if ((0xc1L & flags) != 0L) {
            // statusContainer and firstList share the visibility derived from isVisible.
            this.statusContainer.setVisibility(statusVisibility);
            this.firstList.setVisibility(statusVisibility);
        }
        if ((flags & 0xd0L) != 0L) {
            this.secondList.setVisibility(listVisibility);
        }
        executeBindingsOn(this.headerRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.headerRow.hasPendingBindings()
                || false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x80 is in every mask in executeBindings, so no pending
            // update is lost.
            this.mDirtyFlags = 128L;
        }
        this.headerRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handled case sets bit 1 << localFieldId when fieldId is 0; other field ids and
        // unknown local ids return false.
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                ObservableBoolean visibleField = (ObservableBoolean) object;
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
                SearchBar searchBar = (SearchBar) object;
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
                ObservableField titleField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 3: {
                ObservableBoolean selectedField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }
            case 4: {
                ObservableBoolean enabledField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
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
    public final void setVariable(Object value) {
    }
}
