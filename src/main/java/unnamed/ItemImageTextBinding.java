/*
 * Binds an image row with a title and a subtitle whose four views come from mapBindings() with no
 * id table. Each setter stores its value and marks a bit. executeBindings() takes and clears the
 * flags under the lock. It then writes the listener, the title, and the subtitle's text and
 * visibility, each only where its own bit or the full-rebind bit asks for it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds an image and title row. Bit 0x1 is the listener, 0x2 the title and 0x8 a full rebind, and
 * executeBindings() writes only the views whose bits are set.
 */
public final class ItemImageTextBinding extends ViewDataBinding {
    public final ImageView image;

    
    private long dirtyFlags;
    
    private final LinearLayout layoutRoot;
    
    private final TextView titleView;
    
    private final TextView subtitleView;
    protected String title;
    protected View.OnClickListener clickListener;

    public ItemImageTextBinding(final View root) {
        super(root, 0);
        // All bits start set; invalidateAll() below narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Slot 0 is the root LinearLayout, 1 the image, 2 the title and 3 the subtitle view; each
        // view's tag is cleared as it is stored.
        final Object[] bindings = mapBindings(root, 4, null, null);
        (this.image = (ImageView)bindings[1]).setTag((Object)null);
        (this.layoutRoot = (LinearLayout)bindings[0]).setTag((Object)null);
        (this.titleView = (TextView)bindings[2]).setTag((Object)null);
        (this.subtitleView = (TextView)bindings[3]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.o();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(63);
        super.o();
    }
    
    @Override
    public void setVariable(final Object lifecycleOwner) {
    }
    
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(45);
        super.o();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final String title = this.title;
        int visibility = 0;
        // After construction bit 0x4 is never set in this class, so only the full-rebind bit 0x8
        // makes this nonzero; setter calls alone never touch the subtitle.
        final long subtitleFlags = dirtyFlags & 0xCL;
        boolean hidden = false;
        if (subtitleFlags != 0L) {
            // the subtitle text is always null, so the subtitle is hidden
            final boolean empty = TextUtils.isEmpty((CharSequence)null);
            if (subtitleFlags != 0L) {
                if (empty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (true == empty) {
                hidden = true;
            }
            // 8 and 0 are the View.GONE and View.VISIBLE values.
            visibility = (hidden ? 8 : 0);
        }
        // 0x9 is the listener or full-rebind bit. The 0x20 or 0x10 bit added above falls outside
        // this mask and the two below, so it changes no write.
        final long clickFlags = 0x9L & dirtyFlags;
        if (clickFlags != 0L) {
            this.image.setOnClickListener(clickListener);
        }
        // Example: after setTitle() alone the flags are 0x2, so 0x9 and 0xC give zero and only the
        // title text is written.
        if ((0xAL & dirtyFlags) != 0x0L) {
            BindingAdapters.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            BindingAdapters.setText(this.subtitleView, null);
            this.subtitleView.setVisibility(visibility);
        }
    }
}
