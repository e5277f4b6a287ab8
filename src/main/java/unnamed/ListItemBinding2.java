/*
 * Binding for a card list item whose root LinearLayout goes to the superclass; the item's image
 * and text views get slots but receive no values. A pending bit set on construction and by
 * invalidateAll is the only state, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class ListItemBinding2 extends LinearLayoutBindingBase
{
    private static final SparseIntArray viewIdIndexes;

    private long mDirtyFlags = -1;

    
    public ListItemBinding2(View root)
    {
        // Five slots: 0 is the root, and 1 to 4 are the ids in viewIdIndexes, which this class
        // does not read.
        this(root, mapBindings(root, 5, null, viewIdIndexes));
    }

    private ListItemBinding2(View root, Object[] bindings)
    {
        super(root, (LinearLayout) bindings[0]);
        // This is the same slot-0 view already handed to the superclass; only its tag is cleared
        // here.
        final LinearLayout linearLayout0 = (LinearLayout) bindings[0];
        linearLayout0.setTag(null);
        setRootTag(root);
        synchronized (this)
        {
            // This bit keeps hasPendingBindings() true until executeBindings() clears the flags.
            mDirtyFlags = 1L << 1;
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
            mDirtyFlags = 1L << 1;
        }
        o();
    }

    @Override
    public final void setVariable(Object variable)
    {

    }

    static
    {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.imageview_card, 1);
        viewIdIndexes.put(R.id.textview_card_items_count, 2);
        viewIdIndexes.put(R.id.textview_card_name, 3);
        viewIdIndexes.put(R.id.textview_cardIdTextView, 4);
    }
}
