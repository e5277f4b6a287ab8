/*
 * Concrete binding for the button bar with an image. It pulls the root frame and four views out of
 * the inflated tree, passes the frame, image, container and button to the base class, and applies
 * the click listener to the button. State lives in dirtyFlags: setClickListener sets bit 1, the
 * constructor and invalidateAll set bit 2, and executeBindings copies and clears the flags before
 * it wires the listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.jacquard.app.ui.view.customviews.JQButton;

public final class ButtonBarWithImageBinding extends ButtonBarBinding2
{
    /**
     * Maps four layout view ids to slots 2 to 5 of the bindings array. Slots 0 and 1, read below
     * as the root frame and the button, are not in this table.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        viewIds.put(R.id.dialog_camera_preview_holder, 2);
        viewIds.put(R.id.dialog_image, 3);
        viewIds.put(R.id.spinner_progress_bar, 4);
        viewIds.put(R.id.dialog_action_buttons, 5);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public ButtonBarWithImageBinding(View root)
    {
        this(root, mapBindings(root, 6, null, viewIds));
    }

    private ButtonBarWithImageBinding(View root, Object[] bindings) {
        // The base class gets slot 3 as the frame, 4 as the image, 5 as the container and 1 as the
        // button. Each cast throws ClassCastException if the view in that slot has another type.
        super(root, (FrameLayout) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[5], (JQButton) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        synchronized(this)
        {
            // Bit 2 forces the first executeBindings to apply the listener, which stays null until
            // setClickListener is called.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
        synchronized(this)
        {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            // Copying and clearing under the lock means a listener set during the pass adds a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers bit 1 (new listener) and bit 2 (full rebind). For example, after only
        // setClickListener the flags are 1, and 1 & 3 is non-zero, so the button gets the
        // listener.
        if ((dirtyFlags & 3L) != 0)
        {
            this.actionButton.setOnClickListener(clickListener);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void setVariable(Object variable)
    {
    }
}
