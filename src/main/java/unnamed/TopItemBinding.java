/*
 * Binds a TopItemModel and a click listener onto a row made of an included top_layout binding,
 * several text views, a plain View and a value row. Setters and observable-field callbacks set
 * bits and request a rebind. executeBindings re-reads only the model fields whose bits are set and
 * writes the title into the included binding and the content into the value view and its row's
 * description. It also applies the back-visible flag to two views and the listener to the include
 * and five text views. Bit 32 from the constructor and invalidateAll is in every mask, and the
 * include is invalidated, checked and flushed together with this binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TopItemBinding extends TextBindingBase  {

    /**
     * Ten binding slots; the single include puts top_layout at slot 9, which the constructor casts
     * to ItemImageTextBinding.
     */
    private static final IncludedLayouts includes;

    static {
        includes = new IncludedLayouts(
                10);
        includes.setIncludes(0,
                new String[]{"top_layout"},
                new int[]{9},
                new int[]{R.layout.top_layout});
    }

    private final ItemImageTextBinding mboundView0;

    private final LinearLayout mboundView1;

    private final LinearLayout mboundView2;

    private final View mboundView3;

    /**
     * Bits: 0x1 title, 0x2 backVisible, 0x4 itemContent, 0x8 click listener, 0x10 item, 0x20 full
     * refresh.
     */
    private long dirtyFlags = -1;

    public TopItemBinding(View root) {
        this(root, mapBindings(root, 10, includes, null));
    }

    private TopItemBinding(View root, Object[] bindings) {
        super(root
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.valueView.setTag(null);
        this.mboundView0 = (ItemImageTextBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[8];
        this.mboundView3.setTag(null);
        this.hintView.setTag(null);
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 32;
        }
        // The included binding tracks its own dirty state, so it needs its own invalidation here
        // and in invalidateAll.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this row.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void bindVariable(Object variable) {
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // 0x8 alone matches only the 0x28 mask, so no model field is re-read, only listeners
            // are reattached.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setItem(TopItemModel item) {
        this.item = item;
        synchronized (this) {
            // 0x10 is in the title, visibility and content masks, so a new item re-reads all three
            // fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the updateRegistration ids for title, backVisible and itemContent;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopItem((ObservableField) object, fieldId);
            case 1 :
                return onChangeItemStatusVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemContent((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopItem(ObservableField topItem, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, the same as in the two handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatusVisible(ObservableBoolean itemStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContent(ObservableField itemContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        TopItemModel item = this.item;
        // Starts as null so it stays null when the content field itself is null.
        String itemContent = null;
        int itemStatusVisibility;
        String topItem;
        String itemContentDescription;

        if ((dirtyFlags & 0x37L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        // read item.topItem
                        ObservableField topItemField = item != null ? item.title : null;
                        updateRegistration(0, topItemField);
                        topItem = topItemField != null ? (String) topItemField.value : null;
                } else {
                        topItem = null;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read item.itemStatusVisible
                        ObservableBoolean itemStatusVisible = item != null ? item.backVisible : null;
                        updateRegistration(1, itemStatusVisible);
                        boolean statusVisible = itemStatusVisible != null && itemStatusVisible.value;
                        if (statusVisible) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                        // Visible maps to 0 (View.VISIBLE), otherwise 8 (View.GONE); a null model
                        // or field counts as not visible and hides both mboundView3 and labelView.
                        itemStatusVisibility = statusVisible ? 0 : 8;
                } else {
                        itemStatusVisibility = 0;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read item.itemContent
                        ObservableField itemContentField = item != null ? item.itemContent : null;
                        updateRegistration(2, itemContentField);
                        if (itemContentField != null) {
                            itemContent = (String) itemContentField.value;
                        }
                        // The content is appended to the app_version_description string; with a
                        // null field or value, Java string concatenation appends the text "null".
                        itemContentDescription = this.mboundView2.getResources().getString(R.string.app_version_description) + itemContent;
                } else {
                        itemContent = null;
                        itemContentDescription = null;
                }
        } else {
            itemContent = null;
            itemContentDescription = null;
            topItem = null;
            itemStatusVisibility = 0;
        }
        if ((dirtyFlags & 0x34L) != 0) {
                BindingAdapters.setText(this.valueView, itemContent);
                this.mboundView2.setContentDescription(itemContentDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.mboundView0.setTitle(topItem);
        }
        // The include and every text view except valueView get the same listener.
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView0.setClickListener(clickListener);
                this.hintView.setOnClickListener(clickListener);
                this.detailView.setOnClickListener(clickListener);
                this.subtitleView.setOnClickListener(clickListener);
                this.labelView.setOnClickListener(clickListener);
                this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.mboundView3.setVisibility(itemStatusVisibility);
                this.labelView.setVisibility(itemStatusVisibility);
        }
        // Flushes the include so the title and listener set above take effect in this same pass.
        this.mboundView0.executePendingBindings();
    }
}
