/*
 * Binds an ItemRowBinding row: the icon drawable, content description and click listener go to the
 * icon view, while the title and description strings go through TextViewBindingAdapter.h to their
 * text views. Each setter stores its value, raises its own dirty bit (title 0x1, content
 * description 0x2, click listener 0x4, description 0x8, icon 0x10), calls notifyPropertyChanged
 * and then o(). invalidateAll raises 0x20. executeBindings snapshots and clears the flags under
 * the lock and applies each variable only when its own bit or 0x20 is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ListItemBinding5 extends ItemRowBinding {

    /**
     * Only the arrow view needs an id, while slots 0 to 3 hold the root, icon, description and
     * title views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow_view, 4);
    }

    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout rootLayout;
    public ListItemBinding5(View view) {
        this(view, mapBindings(view, 5, null, sViewsWithIds));
    }

    private ListItemBinding5(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // views
        final ImageView iconView = (ImageView) bindings[1];
        final ImageView arrowView = (ImageView) bindings[4];
        final TextView descriptionView = (TextView) bindings[2];
        final TextView titleView = (TextView) bindings[3];
        this.iconView.setTag(null);
        this.descriptionView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 initial value with 0x20, so the first pass pushes every
        // variable, all of them still null.
        invalidateAll();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.o();
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.o();
    }

    @Override
    public final void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.o();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.o();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.o();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int titleViewVisibility = 0;
        boolean titleStringIsEmpty = false;
        // variables
        String title = this.title;
        String contentDescription = this.contentDescription;
        View.OnClickListener clickListener = this.clickListener;
        String description = this.description;
        Drawable icon = this.icon;
        // 0x21 is the title bit plus the full-rebind bit. Example: setTitle("") sets 0x1,
        // TextUtils.isEmpty returns true and the title view becomes GONE, setTitle("Hi") makes it
        // VISIBLE, and a null title also counts as empty.
        if ((dirtyFlags & 0x21L) != 0L) {
            // read TextUtils.isEmpty(title)
            titleStringIsEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x21L) != 0L) {
                if(titleStringIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            titleViewVisibility = titleStringIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Each mask below pairs one variable's bit with 0x20, so setIcon alone (0x10) leaves the
        // texts, content description and listener untouched.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.iconView.setContentDescription(contentDescription);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.h(this.descriptionView, description);
        }
        // Text and visibility are set together, so a title cleared to empty is both written and
        // hidden in one pass.
        if ((dirtyFlags & 0x21L) != 0L) {
            TextViewBindingAdapter.h(this.titleView, title);
            this.titleView.setVisibility(titleViewVisibility);
        }
    }
}
