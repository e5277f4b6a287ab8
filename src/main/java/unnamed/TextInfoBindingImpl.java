/*
 * Binds three plain strings to a text info row: title and subtitle go into two text views, and the
 * content description goes onto the root layout. Each setter stores its value and sets one dirty
 * bit. executeBindings clears the bits and writes only the views those bits cover, with no
 * observable registrations.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class TextInfoBindingImpl extends TextInfoBindingBase {

    private static final SparseIntArray viewsWithIds;

    /**
     * Bits: 1 subtitle, 2 title, 4 content description, 8 set by invalidateAll() and part of every update
     * mask.
     */
    private long dirtyFlags;

    private final AppCompatTextView titleView;

    private final AppCompatTextView subtitleView;

    static {
        viewsWithIds = new SparseIntArray();
        // The view with id text_info_image_view is placed at bindings index 3. Indices 0 to 2 are
        // the root layout, title view and subtitle view.
        viewsWithIds.put(R.id.text_info_image_view, 3);
    }

    public TextInfoBindingImpl(final View root) {
        this(root, mapBindings(root, 4, null, viewsWithIds));
    }

    private TextInfoBindingImpl(final View root, final Object[] bindings) {
        super(root, (LinearLayout) bindings[0]);
        // All bits are set until invalidateAll() below replaces them with 8.
        dirtyFlags = -1;
        // the image view is only type-checked, no field keeps it
        final ImageView imageView = (ImageView) bindings[3];
        rootLayout.setTag(null);
        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (AppCompatTextView) bindings[2];
        subtitleView.setTag(null);
        setRootTag(root);
        // Until the setters run, the first pass passes null for all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks in executeBindings(), so every view is rebound.
            dirtyFlags = 8;
        }
        o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // No observable is registered, so no field change ever marks a bit.
        return false;
    }

    @Override
    public void setSubtitle(final String variable) {
        subtitle = variable;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.o();
    }

    @Override
    public void setTitle(final String variable) {
        title = variable;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.o();
    }

    @Override
    public void setContentDescription(String variable)
    {
        contentDescription = variable;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.o();
    }

    @Override
    public void setVariable(final Object variable) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are read after the flags are taken. A setter running in between still sets its
        // bit, so that value is written again on the next pass.
        final String subtitle = this.subtitle;
        final String title = this.title;
        final String contentDescription = this.contentDescription;

        // Example: setTitle alone leaves dirtyFlags at 2. 2 & 0xc and 2 & 9 are 0, while 2 & 0xa
        // is 2, so only titleView is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setContentDescription(contentDescription);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.titleView, title);
        }
        if ((dirtyFlags & 9L) != 0) {
            BindingAdapters.setText(this.subtitleView, subtitle);
        }
    }
}
