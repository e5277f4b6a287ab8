/*
 * Drives a viewer panel's four rows, two images, four texts and root click listener from a
 * dirty-bit mask. Every text, image source and listener it writes is null, so what changes between
 * passes is which views are touched and which rows show. The constructor sets bit 256, which is in
 * every view mask, so the first executeBindings writes every view. After that, observable changes
 * in slots 0 to 5 set bits 1 to 32, and only the views whose masks meet those bits are updated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ViewerPanelBinding extends ViewerPanelBase
{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * These private slot views are title 10, footer 11, date 5, time 6 and action 7.
     */
    private final TextView titleView;
    private final FrameLayout footerLayout;
    private final TextView dateView;
    private final TextView timeView;
    private final FrameLayout actionLayout;
    /**
     * Bits 1 to 32 come from slots 0 to 5 in onFieldChange and bit 256 comes from the constructor;
     * every view mask contains 256.
     */
    private long mDirtyFlags;

    public ViewerPanelBinding(View view)
    {
        // The layout's views are mapped once and shared by both constructors.
        this(view, mapBindings(view, 18, sIncludes, sViewsWithIds));
    }

    private ViewerPanelBinding(View view, Object obj[])
    {
        super(view,
                (ImageView) obj[8],
                (ImageView) obj[12],
                (LinearLayout) obj[4],
                (LinearLayout) obj[2],
                (LinearLayout) obj[1],
                (LinearLayout) obj[9],
                (TextView) obj[3],
                (RelativeLayout) obj[0]);


        mDirtyFlags = -1L;
        firstImage.setTag(null);
        secondImage.setTag(null);
        firstRow.setTag(null);
        secondRow.setTag(null);
        thirdRow.setTag(null);
        fourthRow.setTag(null);
        titleView = (TextView)obj[10];
        titleView.setTag(null);
        footerLayout = (FrameLayout)obj[11];
        footerLayout.setTag(null);
        dateView = (TextView)obj[5];
        dateView.setTag(null);
        timeView = (TextView)obj[6];
        timeView.setTag(null);
        actionLayout = (FrameLayout)obj[7];
        actionLayout.setTag(null);
        labelText.setTag(null);
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized(this){
            mDirtyFlags = 256;
        }
        requestRebind();
    }


    @Override
    protected final void executeBindings()
    {
        long l3;
        // The mask is read and cleared together under the lock, so changes made during the pass
        // leave fresh bits for the next one.
        synchronized(this){
            l3 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int i1;
        // 320 = 256 + 64. On the first pass the placeholder drawable is chosen for both images;
        // otherwise i1 is 0 and the images are left alone.
        if((l3 & 320L) != 0)
        {
            i1 = R.drawable.img_map_placeholder;
        }
        else
        {
            i1 = 0;
        }
        int j1;
        int i2;
        int j2;
        // 383 = 256 plus bits 1 to 64, so any flagged change enters this block; inside it, j1
        // defaults to 8, which is View.GONE.
        if((l3 & 383L) != 0)
        {
            j1 = 8;
            if((l3 & 341L) != 0L)
            {
                // 341 = 256 + 64 + 16 + 4 + 1, which covers the boolean slots 0, 2 and 4; each is
                // re-registered with null.
                updateRegistration(0, null);
                updateRegistration(2, null);
                updateRegistration(4, null);
                if((l3 & 321L) != 0L)
                    l3 |= 512L;
                if((l3 & 324L) != 0L)
                    l3 |= 0x8000L;
                if((l3 & 336L) != 0L)
                    l3 |= 2048L;
                // Example with only bit 1 set: 321 meets it so i2 = 8, 324 misses so j2 = 0, and
                // 336 misses so j1 = 0. The apply step then hides the first row, shows the fourth,
                // and leaves rows two and three untouched.
                i2 = (l3 & 321L) != 0L ? 8 : 0;
                if((l3 & 341L) != 0L)
                    l3 |= 16384L;
                j2 = (l3 & 324L) != 0L ? 8 : 0;
                // On the first pass (l3 = 256), all of 321, 324 and 336 meet the snapshot, so rows
                // one to three start out gone.
                if((l3 & 336L) == 0L) {
                    j1 = 0;
                }
            }
            else
            {
                j1 = 0;
                i2 = 0;
                j2 = 0;
            }

            // 322, 328 and 352 cover the field slots 1, 3 and 5; each is re-registered with null
            // when its own bit or the initial bit is set.
            if((l3 & 322L) != 0L)
                updateRegistration(1, null);
            if((l3 & 328L) != 0L)
                updateRegistration(3, null);
            if((l3 & 352L) != 0L)
                updateRegistration(5, null);
        }
        else
        {
            // Values that were not computed stay 0, and the same masks below skip their views.
            j1 = 0;
            i2 = 0;
            j2 = 0;
        }

        if((l3 & 320L) != 0L)
        {
            ImageTextUtils.loadImage(firstImage, null, i1);
            ImageTextUtils.loadImage(secondImage, null, i1);

        }
        if((l3 & 321L) != 0L)
            firstRow.setVisibility(i2);
        if((l3 & 324L) != 0L)
            secondRow.setVisibility(j2);
        if((l3 & 336L) != 0L)
            thirdRow.setVisibility(j1);
        // The fourth row is made visible whenever any boolean slot or the initial bit is set.
        if((l3 & 341L) != 0L)
            fourthRow.setVisibility(0);
        if((l3 & 328L) != 0L)
        {
            // Title and date share slot 3's mask 328; time uses slot 5, and the label uses slot 1.
            BindingAdapters.setText(titleView, null);
            BindingAdapters.setText(dateView, null);
        }
        if((l3 & 352L) != 0L)
            BindingAdapters.setText(timeView, null);
        if((l3 & 322L) != 0L)
            BindingAdapters.setText(labelText, null);
        // 384 = 256 + 128; the root's listener is cleared on the first pass.
        if((l3 & 384L) != 0L)
            rootLayout.setOnClickListener(null);

    }

    @Override
    public final void setVariable(Object obj)
    {}

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        throw new NullPointerException();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int j)
    {
        boolean flag = false;
        // Slot i sets bit 1 << i when j is 0 and then returns true; any other j, or a slot above
        // 5, changes nothing and returns false.
        switch (i)
        {
        case 0:
            flag = j == 0;
            ObservableBoolean observablebool1 = (ObservableBoolean)obj;
            if (flag) {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 1L;
                }
            }
            break;
        case 1:
            flag = j == 0;
            ObservableField observablefield1 = (ObservableField) obj;
            if (flag) {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 2L;
                }
            }
            break;

        case 2:
            flag = j == 0;
            ObservableBoolean observablebool2 = (ObservableBoolean) obj;
            if (flag) {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 4L;
                }
            }
            break;

        case 3:
            flag = j == 0;
            ObservableField observablefield = (ObservableField) obj;
            if (flag)
            {
                synchronized(this)
                {
                    mDirtyFlags = mDirtyFlags | 8L;
                }
            }
            break;

        case 4:
            flag = j == 0;
            ObservableBoolean observablebool = (ObservableBoolean) obj;
            if (flag) {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 16L;
                }
            }
            break;

        case 5:
            flag = j == 0;
            ObservableField observablefield2 = (ObservableField) obj;
            if (flag) {
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 32L;
                }
            }
            break;
        default:
            return false;
        }
        return flag;
    }

    static
    {
        // Slots 13 to 17 are found by id; with slots 0 to 12 they make the 18 slots mapped in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewer_panel_view_5, 13);
        sViewsWithIds.put(R.id.viewer_panel_view_2, 14);
        sViewsWithIds.put(R.id.viewer_panel_view_3, 15);
        sViewsWithIds.put(R.id.viewer_panel_view, 16);
        sViewsWithIds.put(R.id.viewer_panel_view_4, 17);
    }
}
