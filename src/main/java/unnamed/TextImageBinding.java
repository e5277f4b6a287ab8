/*
 * Binding for a list row with an image, a main text and a subtitle text, exposed through the
 * superclass's fields. It writes no data into them. A pending bit from construction or
 * invalidateAll is cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextImageBinding extends BaseTextImageBinding
{
    private static final SparseIntArray viewIdIndexes;

    /**
     * All bits stay set until the constructor narrows the value to bit 0.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    
    public TextImageBinding(View root)
    {
        // Four slots: 0 is the root, then 1 image, 2 main text and 3 sub text, as listed in
        // viewIdIndexes.
        this(root, mapBindings(root, 4, null, viewIdIndexes));
    }

    private TextImageBinding(View root, Object[] bindings)
    {
        // Slot 2 becomes titleView, 3 subtitleView and 1 iconView, matching the ids mapped below.
        super(root, (TextView) bindings[2],
              (TextView) bindings[3],
              (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this)
        {
            // Pending until executeBindings() zeroes the flags.
            mDirtyFlags = 1L << 0;
        }
        o();
    }

    
    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // Nothing is registered, so field changes are never reported.
        return false;
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L << 0;
        }
        o();
    }

    /**
     * Ignores its argument; this binding has no variable.
     */
    @Override
    public final void setVariable(Object variable)
    {

    }

    static
    {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.imageview_listitem_image, 1);
        viewIdIndexes.put(R.id.textview_listitem_main, 2);
        viewIdIndexes.put(R.id.textview_listitem_sub, 3);
    }
}
