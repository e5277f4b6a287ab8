/*
 * Binds a four-view row: a click listener on the icon, a title, and a subtitle. The subtitle is
 * never given text, so it is hidden from the first pass on. The setters set bit 0x1 for the
 * listener and 0x2 for the title, and invalidateAll() sets 0x8. executeBindings() swaps out the
 * mask and writes each view whose mask (0x9, 0xa or 0xc) overlaps it. ListItemBinding drives it
 * through these two setters and executePendingBindings().
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitledRowBinding extends ViewDataBinding  {

    public final ImageView iconView;
    private final LinearLayout rootLayout;
    private final TextView subtitleView;
    private final TextView titleView;
    /**
     * Both values are held until executeBindings() reads them, and setClickListener() and
     * setTitle() are their only writers here.
     */
    protected View.OnClickListener clickListener;
    protected String title;

    public TitledRowBinding(View root) {
        this(root, mapBindings(root, 4, null, null));
    }
    private TitledRowBinding(View root, Object[] bindings) {
        // The 0 passed here matches onFieldChange(), which always returns false because there are
        // no observable fields.
        super(root, 0);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings() (0x9, 0xa, 0xc), so invalidateAll() forces every view to be
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }

    /**
     * For example, setClickListener alone gives mask 0x1. Only 0x9 matches, so the icon's listener
     * is replaced and the texts are left alone.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.o();
    }
    /**
     * Bit 0x2 matches only 0xa, so only titleView is rewritten.
     */
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.o();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a setter called during the pass stays
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String title = this.title;
        // no subtitle is bound, so the subtitle view ends up hidden
        String subtitle = null;
        // Starts at 0, which is View.VISIBLE, and becomes GONE only when the subtitle is empty.
        // The subtitle is always null here, so every pass that touches it sets GONE.
        int androidTextTextUtilsIsEmptySubtitleViewViewVISIBLEViewGone = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            boolean androidTextTextUtilsIsEmptySubtitle = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 0xcL) != 0) {
                if(androidTextTextUtilsIsEmptySubtitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (androidTextTextUtilsIsEmptySubtitle) {
                androidTextTextUtilsIsEmptySubtitleViewViewVISIBLEViewGone = View.GONE;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(androidTextTextUtilsIsEmptySubtitleViewViewVISIBLEViewGone);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x8 when the constructor calls invalidateAll().
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): null
        flag 4 (0x10L): !TextUtils.isEmpty(subtitle) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
