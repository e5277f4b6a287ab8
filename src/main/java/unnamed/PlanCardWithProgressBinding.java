/*
 * Binds a plan card to a TagViewState and a click handler, turning the model's observable texts
 * and flags into button labels, visibilities and enabled states. Setters and observable callbacks
 * OR bits into mDirtyFlags under the object lock. executeBindings takes a snapshot of those bits
 * and clears them, re-registers the dirty observables, and updates only the views whose masks meet
 * the snapshot. Bit 2048, set by the constructor, forces one full pass, and the included progress
 * binding is executed at the end of every pass.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public final class PlanCardWithProgressBinding extends PlanCardBinding
{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The slot 0 root view is kept privately only so that its tag can be reset; it is not bound
     * afterwards.
     */
    private final LinearLayout contentLayout;
    /**
     * Dirty bits are: 1 for the included progress binding (slot 0); 2, 4, 8, 16, 32, 64, 128 and
     * 256 for slots 1 to 8 (primary text, primary hidden, secondary text, subtitle text, loading,
     * title text, top panel visible, secondary hidden); 512 for the view model; 1024 for the click
     * handler; and 2048 for the initial full bind.
     */
    private long mDirtyFlags;

    public PlanCardWithProgressBinding(View view)
    {
        // The layout's views are mapped once and shared by both constructors.
        this(view, mapBindings(view, 10, sIncludes, sViewsWithIds));
    }

    private PlanCardWithProgressBinding(View view, Object aobj[])
    {
        // The arguments are mapped slots by index: 4 top panel, 3 title, 6 primary button, 1
        // secondary panel, 5 footer, 7 secondary button, 8 included progress, 9 check box and 2
        // subtitle.
        super(view,
                (LinearLayout) aobj[4],
                (AppCompatTextView) aobj[3],
                (AppCompatButton) aobj[6],
                (LinearLayout) aobj[1],
                (LinearLayout) aobj[5],
                (AppCompatButton) aobj[7],
                (ProgressTintBinding) aobj[8],
                (CheckBox) aobj[9],
                (AppCompatTextView) aobj[2]);

        mDirtyFlags = -1L;
        // Every mapped view except the id-found check box and the included binding has its tag
        // reset before the root is tagged.
        topPanel.setTag(null);
        contentLayout = (LinearLayout) aobj[0];
        contentLayout.setTag(null);
        titleText.setTag(null);
        primaryButton.setTag(null);
        secondaryPanel.setTag(null);
        footerPanel.setTag(null);
        secondaryButton.setTag(null);
        subtitleText.setTag(null);
        setRootTag(view);
        synchronized (this)
        {
            // Bit 2048 is part of every view mask in executeBindings, so the first pass writes
            // every view. The included binding is invalidated so that it also binds fully.
            mDirtyFlags = 2048L;
        }
        includedProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setClickHandler(android.view.View.OnClickListener onclicklistener)
    {
        clickHandler = onclicklistener;
        synchronized (this)
        {
            // Bit 1024 is tested only by the listener mask 3072, so a new handler rewires both
            // buttons without rereading the model.
            mDirtyFlags = mDirtyFlags | 1024L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(TagViewState tagviewstate)
    {
        viewModel = tagviewstate;
        synchronized (this)
        {
            // Bit 512 is in every model-derived mask, so a new model rereads and re-registers all
            // eight observables.
            mDirtyFlags = mDirtyFlags | 512L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings()
    {
        long l1 = 0L;
        // The bits are read and cleared together under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            l1 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TagViewState tagviewstate = viewModel;
        View.OnClickListener onclicklistener1 = clickHandler;
        boolean flag1 = false;
        boolean flag2 = false;
        int i = 0;
        int j = 0;
        int k = 0;
        int i1 = 0;
        boolean flag6 = false;
        boolean flag7 = false;
        int j1 = 0;
        boolean flag8 = false;
        long l3 = 0L;
        int i2 = 0;
        int j4 = 0;
        int l6 = 0;
        int k2 = 0;
        // 0xbfe is 3070, which is every bit from 2 to 2048 except 1024; when only the click
        // handler changed, the model is not read at all.
        if ((l1 & 0xbfeL) != 0L) {
            // Each mask is 2048, plus 512, plus one observable bit. For example, 2562 = 2048 + 512
            // + 2, so the primary text is reread on the first pass, for a new model, or when its
            // own observable fires.
            long l5 = l1 & 2562L;
            long l7 = l1 & 2564L;
            long l9 = l1 & 2568L;
            long l11 = l1 & 2576L;
            long l13 = l1 & 2592L;
            long l15 = l1 & 2624L;
            long l17 = l1 & 2688L;
            if(l5 != 0L)
            {
                ObservableInt observableint = null;
                if (tagviewstate != null)
                    observableint = tagviewstate.primaryButtonTextRes;
                // Registers the current observable in slot 1, which is null when the model is
                // null, so its later changes reach onFieldChange case 1.
                updateRegistration(1, observableint);
                if (observableint != null)
                    i2 = observableint.mValue;
            }
            if(l7 != 0L)
            {
                ObservableBoolean observableboolean = null;
                if (tagviewstate != null)
                    observableboolean = tagviewstate.primaryButtonHidden;
                updateRegistration(2, observableboolean);
                flag2 = false;
                if(observableboolean != null)
                    flag2 = observableboolean.mValue;
                if(l7 != 0L)
                {
                    if(flag2)
                        l1 |= 0x80000L;
                    else
                        l1 |= 0x40000L;
                }
                // 8 is View.GONE; otherwise k stays 0, which is View.VISIBLE.
                if(flag2)
                    k = 8;
            }
            if(l9 != 0L)
            {
                ObservableInt observableint1 = null;
                if (tagviewstate != null)
                    observableint1 = tagviewstate.secondaryButtonTextRes;
                updateRegistration(3, observableint1);
                if(observableint1 != null)
                    l6 = observableint1.mValue;
            }
            if(l11 != 0L)
            {
                ObservableInt observableint2 = null;
                if (tagviewstate != null)
                    observableint2 = tagviewstate.subtitleTextRes;
                updateRegistration(4, observableint2);
                if(observableint2 != null)
                    i1 = observableint2.mValue;
            }
            if(l13 != 0L)
            {
                ObservableBoolean observableboolean1 = null;
                if (tagviewstate != null)
                    observableboolean1 = tagviewstate.loadingState;
                updateRegistration(5, observableboolean1);
                flag6 = false;
                if(observableboolean1 != null)
                    flag6 = observableboolean1.mValue;
                if(l13 != 0L)
                {
                    if(flag6)
                        l1 |= 0x828000L;
                    else
                        l1 |= 0x414000L;
                }
                // When loading is true, i = 8 hides the secondary panel, j stays 0 so the footer
                // and progress show, and flag8 is false so both buttons are disabled. When loading
                // is false, j = 8, i = 0 and both buttons are enabled.
                if(!flag6)
                    j = 8;
                flag8 = !flag6;
                if(flag6)
                    i = 8;
            }
            if(l15 != 0L)
            {
                ObservableInt observableint3 = null;
                if (tagviewstate != null)
                    observableint3 = tagviewstate.titleTextRes;
                updateRegistration(6, observableint3);
                if(observableint3 != null)
                    j4 = observableint3.mValue;
            }
            if(l17 != 0L)
            {
                ObservableBoolean observableboolean2 = null;
                if (tagviewstate != null)
                    observableboolean2 = tagviewstate.topPanelVisible;
                updateRegistration(7, observableboolean2);
                flag7 = false;
                if(observableboolean2 != null)
                    flag7 = observableboolean2.mValue;
                if(l17 != 0L)
                {
                    if(flag7)
                        l1 |= 0x2000L;
                    else
                        l1 |= 0x1000L;
                }
                // The top panel is gone unless its observable is true, which includes the case
                // where the model is null.
                if(!flag7)
                    j1 = 8;
            }
            // 2816 = 2048 + 512 + 256, where 256 is the secondary-button-hidden bit.
            l3 = l1 & 2816L;
            if(l3 != 0L)
            {
                ObservableBoolean observableboolean3 = null;
                if (tagviewstate != null)
                    observableboolean3 = tagviewstate.secondaryButtonHidden;
                updateRegistration(8, observableboolean3);
                flag1 = false;
                if(observableboolean3 != null)
                    flag1 = observableboolean3.mValue;
                if(l3 != 0L)
                {
                    if(flag1)
                        l1 |= 0x200000L;
                    else
                        l1 |= 0x100000L;
                }
                if(flag1)
                    k2 = 8;
            }
        }
        // Each update retests its mask against the snapshot, so a value left at its default 0 or
        // false is never written to a view whose block was skipped.
        if((l1 & 2562L) != 0L)
            primaryButton.setText(i2);
        if((l1 & 2564L) != 0L)
            primaryButton.setVisibility(k);
        if((l1 & 2568L) != 0L)
            secondaryButton.setText(l6);
        if((l1 & 2816L) != 0L)
            secondaryButton.setVisibility(k2);
        if((l1 & 2576L) != 0L)
            subtitleText.setText(i1);
        if((l1 & 2592L) != 0L)
        {
            primaryButton.setEnabled(flag8);
            secondaryPanel.setVisibility(i);
            footerPanel.setVisibility(j);
            secondaryButton.setEnabled(flag8);
            // The progress root shares the footer's visibility j.
            includedProgress.mRoot.setVisibility(j);
        }
        if((l1 & 2624L) != 0L)
            titleText.setText(j4);
        if((l1 & 2688L) != 0L)
            topPanel.setVisibility(j1);
        // 3072 = 2048 + 1024, so the same handler goes to both buttons on the first pass and each
        // time setClickHandler runs.
        if((l1 & 3072L) != 0L)
        {
            primaryButton.setOnClickListener(onclicklistener1);
            secondaryButton.setOnClickListener(onclicklistener1);
        }
        // Only the constructor sets 2048, so the tint is applied once, on the first pass.
        if((l1 & 2048L) != 0L)
            includedProgress.setIndeterminateTint(ColorStateList.valueOf(getColorFromResource(mRoot, R.color.jq_black)));
        // Run the pending bindings of the included progress layout as well.
        includedProgress.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Work still pending in the included progress binding also counts as pending.
        if (includedProgress.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        throw new NullPointerException();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int k)
    {

        boolean flag3 = false;
        // Slot i sets bit 1 << i, with slot 0 going through the helper. For example, loadingState
        // in slot 5 sets 32, which the next executeBindings matches through mask 2592. A change is
        // accepted only when k is 0, and only then is true returned.
        switch (i)
        {
            case 0:
                return onFieldChangeIncludedProgress((ProgressTintBinding)obj, k);

            case 1:
                flag3 = k == 0;
                ObservableInt observableint1 = (ObservableInt)obj;
                if (flag3)
                    synchronized (this)
                    {
                        mDirtyFlags = mDirtyFlags | 2L;
                    }
                break;

            case 2:
                flag3 = k == 0;
                ObservableBoolean observableboolean = (ObservableBoolean)obj;
                if (flag3)
                    synchronized (this)
                    {
                        mDirtyFlags = mDirtyFlags | 4L;
                    }
                break;

            case 3:
                flag3 = k == 0;
                ObservableInt observableint = (ObservableInt)obj;
                if (flag3)
                    synchronized (this)
                    {
                        mDirtyFlags = mDirtyFlags | 8L;
                    }
                break;

            case 4:
                flag3 = k == 0;
                ObservableInt observableint5 = (ObservableInt)obj;
                if (flag3)
                    synchronized (this)
                    {
                        mDirtyFlags = mDirtyFlags | 16L;
                    }
                break;

            case 5:
                flag3 = k == 0;
                ObservableBoolean observableboolean4 = (ObservableBoolean)obj;
                if (flag3)
                    synchronized (this)
                    {
                        mDirtyFlags = mDirtyFlags | 32L;
                    }
                break;

            case 6:
                flag3 = k == 0;
                ObservableInt observableint4 = (ObservableInt)obj;
                if (flag3)
                    synchronized (this)
                    {
                        mDirtyFlags = mDirtyFlags | 64L;
                    }
                break;

            case 7:
                flag3 = k == 0;
                ObservableBoolean observableboolean3 = (ObservableBoolean)obj;
                if (flag3)
                    synchronized (this)
                    {
                        mDirtyFlags = mDirtyFlags | 128L;
                    }
                break;

            case 8:
                flag3 = k == 0;
                ObservableBoolean observableboolean2 = (ObservableBoolean)obj;
                if (flag3)
                    synchronized (this)
                    {
                        mDirtyFlags = mDirtyFlags | 256L;
                    }
                break;

            default:
                // Any slot outside 0 to 8 marks nothing dirty.
                return false;
        }
        return flag3;
    }

    private boolean onFieldChangeIncludedProgress(ProgressTintBinding progresstintbinding, int k)
    {
        // Marks bit 1, which keeps hasPendingBindings true until the next pass; the included
        // binding's own work runs at the end of every executeBindings.
        if (k == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setVariable(Object obj)
    {}

    static
    {
        // There are ten entries, one per slot mapped in the constructor.
        sIncludes = new IncludedLayouts(10);
        sViewsWithIds = new SparseIntArray();
        // The check box at slot 9 is found by id rather than by tag.
        sViewsWithIds.put(R.id.plan_card_with_progress_check_box, 9);
        String as[] = new String[1];
        as[0] = "circular_progress_bar";
        int ai[] = new int[1];
        ai[0] = 8;
        int ai1[] = new int[1];
        ai1[0] = R.layout.circular_progress_bar;
        // Declares one include at slot 8, the circular_progress_bar layout, inside the footer
        // panel at slot 5; slot 8 becomes the ProgressTintBinding passed to the parent.
        sIncludes.setIncludes(5, as, ai, ai1);
    }

}
