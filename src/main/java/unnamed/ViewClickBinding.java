/*
 * Binds one click listener to both contentCloseButton and headerText of a help layout. mapBindings
 * fills 15 slots, slots 3 to 14 found through the view ids in sViewsWithIds, and the private
 * constructor casts them into the superclass's views. setClickListener flags 0x1, invalidateAll
 * flags 0x2, and executeBindings applies the stored listener to both views when either bit is set.
 * No observables are tracked, so onFieldChange always returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class ViewClickBinding extends DisconnectedHelpBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        // slots 3 to 14 of the 15 passed to mapBindings; each slot number must stay unique and below 15
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_field, 3);
        sViewsWithIds.put(R.id.subtitle_field, 4);
        sViewsWithIds.put(R.id.caption_field, 11);
        sViewsWithIds.put(R.id.text_action_layout, 10);
        sViewsWithIds.put(R.id.text_body_layout, 12);
        sViewsWithIds.put(R.id.image_field_layout, 5);
        sViewsWithIds.put(R.id.text_overflow_layout, 7);
        sViewsWithIds.put(R.id.text_overflow_action_container, 6);
        sViewsWithIds.put(R.id.text_overflow_title, 9);
        sViewsWithIds.put(R.id.text_overflow_text, 8);
        sViewsWithIds.put(R.id.lsah_info_layout, 13);
        sViewsWithIds.put(R.id.holder, 14);
    }

    private long dirtyFlags = -1;

    public ViewClickBinding(View root) {
        // No included layouts, so null is passed for that table.
        this(root, mapBindings(root, 15, null, sViewsWithIds));
    }

    private ViewClickBinding(View root, Object[] bindings) {
        super(root, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[5], (android.widget.FrameLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6]);
        android.widget.ImageView contentCloseButtonGet = (android.widget.ImageView) bindings[1];
        android.widget.LinearLayout holderGet = (android.widget.LinearLayout) bindings[14];
        android.widget.TextView subtitleFieldGet = (android.widget.TextView) bindings[4];
        android.widget.TextView titleFieldGet = (android.widget.TextView) bindings[3];
        android.widget.TextView captionFieldGet = (android.widget.TextView) bindings[11];
        android.widget.LinearLayout textActionLayoutGet = (android.widget.LinearLayout) bindings[10];
        // not passed on, but the cast still checks the view type
        android.widget.LinearLayout textBodyLayoutGet = (android.widget.LinearLayout) bindings[12];
        android.widget.LinearLayout imageFieldLayoutGet = (android.widget.LinearLayout) bindings[5];
        // Slot 7 is not passed to the superclass either; the cast only checks its view type.
        android.widget.LinearLayout textOverflowLayoutGet = (android.widget.LinearLayout) bindings[7];

        this.contentCloseButton.setTag(null);
        this.contentRightLayoutContainer.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 is set by setClickListener; the 0x3 mask in executeBindings()
            // covers both
            dirtyFlags = 0x2L;
        }
        o();
    }


    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // A null listener is stored as is and later passed to both views unchanged.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.o();
    }


    @Override
    protected final boolean onFieldChange(int fieldId, Object field, int bindingVar) {
        // Nothing is registered with updateRegistration, so there is never a field change to act
        // on.
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1; the listener is still applied
            // because 0x2 is also in the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; there is no included layout to ask.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a listener set mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener(l) the flags are 0x1, 0x1 & 0x3 is nonzero, so l goes to
        // both views; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
                this.contentCloseButton.setOnClickListener(clickListener);
                this.headerText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void setVariable(Object lifecycleOwner) {
    }
}
