/*
 * Concrete header binding that wires one listener to both the close and the action buttons and
 * shifts the action button by the item's topOffset value. Dirty bits: 1 marks a change inside the
 * observed offset field, 2 a new listener, 4 a new item, and 8 a full rebind. executeBindings
 * looks up the offset field again, re-registers it in slot 0 so later changes come back through
 * onFieldChange, and then applies the listeners and the offset.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.jacquard.app.ui.view.customviews.JQButton;
import com.google.jacquard.app.ui.view.customviews.JQTextView;

public final class HeaderVideoBinding extends HeaderBinding
{
    private static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.dialog_camera_preview_holder, 3);
        viewIds.put(R.id.dialog_action_buttons, 4);
        viewIds.put(R.id.title_text, 5);
        viewIds.put(R.id.subtitle_text, 6);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public HeaderVideoBinding(View root)
    {
        this(root, mapBindings(root, 7, null, viewIds));
    }

    private HeaderVideoBinding(View root, Object[] bindings) {
        // Slots 5 and 6 come from the id table. Slots 1 and 2 (the close and action buttons) and
        // slot 0 (the root) are outside it.
        super(root, (JQTextView) bindings[5], (TextView) bindings[6], (ImageButton) bindings[1], (JQButton) bindings[2]);
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this)
        {
            // Bit 8 is inside both masks, 13 and 10, so the first pass runs every branch.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
        synchronized(this)
        {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setItem(ButtonAnimationState item)
    {
        this.item = item;
        synchronized(this)
        {
            // Bit 4 means the item object itself was replaced, so its offset field must be looked
            // up and registered again.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ButtonAnimationState item = this.item;
        Float itemGet = null;

        // Mask 13 is bits 1, 4 and 8: the offset value changed, the item changed, or everything
        // was invalidated.
        if ((dirtyFlags & 13L) != 0)
        {
            ObservableField<Float> itemOffset = null;
            if (item != null)
            {
                // read item.offset
                itemOffset = item.topOffset;
            }
            // Slot 0 is pointed at the current offset field, and the call is made with null too
            // when there is no item. A later change of that field arrives through onFieldChange as
            // local id 0.
            updateRegistration(0, itemOffset);


            if (itemOffset != null)
            {
                // read item.offset.get()
                itemGet = itemOffset.get();
            }
        }
        // Mask 10 is bits 2 and 8, so the listeners are applied again only for a new listener or a
        // full rebind, never for an offset change alone.
        if ((dirtyFlags & 10L) != 0)
        {
            this.closeButton.setOnClickListener(clickListener);
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 13L) != 0)
        {
            // itemGet stays null when the item or its field is null, and in that case null is what
            // setButtonOffset receives.
            ButtonAnimationState.setButtonOffset(this.actionButton, itemGet);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot number given to updateRegistration; only slot 0 exists in this
        // binding.
        switch (localFieldId)
        {
            case 0 :
                return onChangeItem((ObservableField<Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ObservableField<Float> Item, int fieldId)
    {
        // Only field id 0 sets bit 1 and returns true; any other id is ignored and requests no
        // rebind.
        if (fieldId == 0)
        {
            synchronized(this)
            {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVariable(Object variable)
    {
    }
}
