/*
 * Binds an action row whose icon and label share one click listener. The constructor maps six
 * views, clears their tags and sets bit 0x2 before calling o(). setClickHandler stores the handler
 * and raises bit 0x1. executeBindings takes and clears the bits under the object's lock, and
 * either bit makes it attach the stored handler to both views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Has no observed fields, so onFieldChange() always returns false and only the click handler causes a rebind.
 */
public final class ActionRowBinding extends ClickableRowBinding2 {

    /**
     * Places the title, forwardIcon and fratureExpIcon ids in slots 3, 4 and 5 of the bindings
     * array. The constructor reads slot 0 as the root, 1 as the icon and 2 as the label.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRoot;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.forwardIcon, 4);
        sViewsWithIds.put(R.id.fratureExpIcon, 5);
    }

    public ActionRowBinding(View view) {
        // Six slots, indexes 0 to 5, which is the highest index the private constructor reads.
        this(view, mapBindings(view, 6, null, sViewsWithIds));
    }

    private ActionRowBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2]);
        // Every bound view is cast, including the ones this binding does not keep.
        ImageView icon = (ImageView) bindings[1];
        ImageView forwardIcon = (ImageView) bindings[4];
        TextView label = (TextView) bindings[2];
        RelativeLayout titleLayout = (RelativeLayout) bindings[3];
        ImageView featureIcon = (ImageView) bindings[5];


        this.mDirtyFlags = -1;

        this.mIcon.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLabel.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // The -1 set above is replaced before o() runs. 0x2 falls inside mask 3 in
            // executeBindings(), so the first pass attaches whatever handler is stored, which is
            // null until setClickHandler is called.
            this.mDirtyFlags = 0x2;
        }
        o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        o();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setVariable(Object variable) {
    }

    @Override
    public final void setClickHandler(View.OnClickListener onClickListener) {

        // The handler is stored before the bit is raised, so a pass that sees bit 0x1 reads the
        // new handler.
        this.mClickHandler = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.o();
    }

    @Override
    protected final void executeBindings() {
        View.OnClickListener onClickListener;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        onClickListener = this.mClickHandler;
        // Mask 3 covers bit 0x1 from setClickHandler and bit 0x2 from the constructor and
        // invalidateAll. Example: after setClickHandler alone the flags are 1, and 1 & 3 = 1, so
        // both views get the new listener.
        if ((dirtyFlags & 3) != 0) {
            this.mIcon.setOnClickListener(onClickListener);
            this.mLabel.setOnClickListener(onClickListener);
        }
    }

}
