/*
 * Binds one AssignmentStateHolder item to a row with a title, a subtitle and a caption, and puts a
 * single click listener on the action button and both containers. The item's five observable
 * fields each own one bit of mDirtyFlags, set by the change handlers that onFieldChange()
 * dispatches to. setClickListener() sets 0x20, setItem() sets 0x40, and the constructor and
 * invalidateAll() set 0x80. executeBindings() takes and clears the flags, re-reads only the fields
 * whose masks match and writes the matching views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CommonCheckboxItemBinding extends AbilityTileBaseBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView mCaptionView;
    private final TextView mSubtitleView;
    private final TextView mTitleView;
    /**
     * 0x1 to 0x10 are the item's fields, 0x20 the listener, 0x40 the item and 0x80 a full pass;
     * the -1 initializer is replaced by 0x80 in the constructor body.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    static {
        // Slot 8 is the last of the 9 views passed to mapBindings; the constructor reads only slots 0 to 7.
        sViewsWithIds.put(R.id.sort_icon, 8);
    }

    public CommonCheckboxItemBinding(View view) {
        this(view, mapBindings(view, 9, null, sViewsWithIds));
    }

    private CommonCheckboxItemBinding(View view, Object[] array) {
        super(view, (ImageButton) array[1], (LinearLayout) array[3], (LinearLayout) array[5], (RelativeLayout) array[2]);

        this.mActionButton.setTag(null);
        this.mRootLayout = (LinearLayout) array[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) array[4];
        this.mTitleView.setTag(null);
        this.mSubtitleView = (TextView) array[6];
        this.mSubtitleView.setTag(null);
        this.mCaptionView = (TextView) array[7];
        this.mCaptionView.setTag(null);
        this.mFirstContainer.setTag(null);
        this.mSecondContainer.setTag(null);
        this.mRowContainer.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Every mask in executeBindings() includes 0x80, so the first pass applies the listener, the texts
            // and the visibilities.
            mDirtyFlags = 0x80L;
        }
        o();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            // 0x20 lies outside 0xdf, so a new listener on its own skips re-reading the item and
            // only rebinds the three click targets.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.o();
    }

    @Override
    public final void setItem(AssignmentStateHolder assignmentStateHolder) {
        mItem = assignmentStateHolder;
        synchronized (this) {
            // 0x40 is part of every field mask, so a new item makes the next pass re-read and
            // re-register all five fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and cleared under the same lock that every setter and handler uses
        // to write them.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener listener = mClickListener;
        AssignmentStateHolder item = mItem;
        // Starts at 0 (VISIBLE) and becomes GONE only when the enabled flag is false. It is
        // applied only when 0xc2 matches, the same mask under which it is computed.
        int captionVisibility = 0;
        String subtitle;
        int rowVisibility;
        String caption;
        String title;
        if ((dirtyFlags & 0xdfL) != 0L) {
            long rowFlags = dirtyFlags & 0xc1L;
            if (rowFlags != 0L) {
                // item.visible drives the whole row container. Example: a null item or a false
                // flag gives GONE, so the row disappears and takes no space.
                ObservableBoolean rowVisible = item != null ? item.visible : null;
                updateRegistration(0, rowVisible);
                boolean showRow = rowVisible != null && rowVisible.a;
                if (rowFlags != 0L) {
                    if (showRow) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                rowVisibility = showRow ? View.VISIBLE : View.GONE;
            } else {
                rowVisibility = 0;
            }

            long captionFlags = dirtyFlags & 0xc2L;
            if (captionFlags != 0L) {
                // item.enabled only decides whether the caption is shown; the click listeners are
                // bound regardless.
                ObservableBoolean captionVisible = item != null ? item.enabled : null;
                updateRegistration(1, captionVisible);
                boolean showCaption = captionVisible != null && captionVisible.a;
                if (captionFlags != 0L) {
                    if (showCaption) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (!showCaption) {
                    captionVisibility = View.GONE;
                }
            }

            if ((dirtyFlags & 0xc4L) != 0L) {
                // Each text reads as null when the item or its field is null.
                ObservableString captionText = item != null ? item.message : null;
                updateRegistration(2, captionText);
                caption = captionText != null ? (String) captionText.a : null;
            } else {
                caption = null;
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableString titleText = item != null ? item.title : null;
                updateRegistration(3, titleText);
                title = titleText != null ? (String) titleText.a : null;
            } else {
                title = null;
            }

            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableString subtitleText = item != null ? item.subtitle : null;
                updateRegistration(4, subtitleText);
                subtitle = subtitleText != null ? (String) subtitleText.a : null;
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            rowVisibility = 0;
            caption = null;
            title = null;
        }
        // 0xa0 is the listener bit plus the first-pass bit; the row container and the root layout
        // get no listener here.
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.mActionButton.setOnClickListener(listener);
            this.mFirstContainer.setOnClickListener(listener);
            this.mSecondContainer.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            BindingAdapters.setText(this.mTitleView, title);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            BindingAdapters.setText(this.mSubtitleView, subtitle);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            BindingAdapters.setText(this.mCaptionView, caption);
        }
        // The caption text is written before its visibility, so a caption that turns GONE still
        // holds its latest text.
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.mCaptionView.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.mRowContainer.setVisibility(rowVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Unlike the detail binding, this one has no included bindings, so pending work means only
        // bits of its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object observable, int i2) {
        // Slots 0 to 4 must match the updateRegistration slots in executeBindings(), and an
        // unknown slot reports no change.
        boolean result = false;
        switch (fieldId) {
            case 0:
                result = onChangeItemRowVisible((ObservableBoolean) observable, i2);
                break;
            case 1:
                result = onChangeItemCaptionVisible((ObservableBoolean) observable, i2);
                break;
            case 2:
                result = onChangeItemCaptionText((ObservableString) observable, i2);
                break;
            case 3:
                result = onChangeItemTitleText((ObservableString) observable, i2);
                break;
            case 4:
                result = onChangeItemSubtitleText((ObservableString) observable, i2);
                break;
        }
        return result;
    }

    /**
     * Each handler marks its bit only for fieldId 0 and returns false otherwise. Example: a title
     * change with fieldId 0 sets 0x8, which matches 0xc8 in the next pass and rewrites only
     * mTitleView.
     */
    private boolean onChangeItemRowVisible(ObservableBoolean observableBoolean, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCaptionVisible(ObservableBoolean observableBoolean, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCaptionText(ObservableString observableField, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTitleText(ObservableString observableField, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubtitleText(ObservableString observableField, int i2) {
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 drops no update, since every mask in executeBindings() includes it.
            mDirtyFlags = 0x80L;
        }
        o();
    }

    @Override
    public final void setVariable(Object o) {}

}
