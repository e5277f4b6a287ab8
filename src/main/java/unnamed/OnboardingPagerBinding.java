/*
 * Binds the onboarding pager screen to an OnboardingPageViewModel: title, subtitle, back, next and
 * get-started buttons, a ViewPager, its dot indicator and an announcement layout. Eleven
 * observable fields each own one dirty bit, 0x1 to 0x400 in registration order; 0x1000 marks a new
 * view model and 0x2000 a full rebind. executeBindings takes and clears the bits under the lock,
 * rereads each flagged observable, then updates the views. Button clicks return through
 * onViewClicked, and title edits return through AcceptCallback.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.jacquard.app.ui.view.customviews.ViewPagerIndicator;

/**
 * Data binding for a pager of onboarding pages.
 */
public final class OnboardingPagerBinding extends IndicatorBinding implements ViewClickCallback {
    /**
     * Maps the frame layout, relative layout and divider ids to slots 8, 9 and 10 of the
     * eleven-slot array; slots 0 to 7 are the views passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener nextClickListener;
    private final View.OnClickListener getStartedListener;
    private final View.OnClickListener backClickListener;
    /**
     * Text-change callback attached to the title view on a full rebind; it passes the title view
     * text to the view model's title field.
     */
    private Callback2 pageListener = new AcceptCallback(this);
    /**
     * The view model last added to the pager as a page-change listener, kept so it can be removed
     * before the next one is added.
     */
    private OnboardingPageViewModel registeredPageListener;
    /**
     * Starts with all bits set; the constructor narrows it to the full-rebind bit 0x2000.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.frame_layout, 8);
        sViewsWithIds.put(R.id.relative_layout, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    public OnboardingPagerBinding(View root) {
        this(root, mapBindings(root, 11, null, sViewsWithIds));
    }

    private OnboardingPagerBinding(View root, Object[] object) {
        super(root, (Button)object[7], (TextView)object[3], (ImageButton)object[4], (ViewPager)object[1], (ImageButton)object[6], (LinearLayout)object[0], (TextView)object[2], (ViewPagerIndicator)object[5]);
        Button button = (Button)object[7];
        FrameLayout frameLayout = (FrameLayout)object[8];
        TextView subtitle = (TextView)object[3];
        ImageButton back = (ImageButton)object[4];
        RelativeLayout relativeLayout = (RelativeLayout)object[9];
        ViewPager viewPager = (ViewPager)object[1];
        ImageButton next = (ImageButton)object[6];
        LinearLayout layout = (LinearLayout)object[0];
        TextView title = (TextView)object[2];
        View divider = (View)object[10];
        getStartedButton.setTag(null);
        subtitleView.setTag(null);
        backButton.setTag(null);
        pager.setTag(null);
        nextButton.setTag(null);
        announcementLayout.setTag(null);
        titleView.setTag(null);
        pageIndicator.setTag(null);

        setRootTag(root);

        // Ids 1, 2 and 3 are the onViewClicked cases for back, next and get started, so any
        // renumbering here must match there.
        nextClickListener = new ViewClickListener(this, 2);
        getStartedListener = new ViewClickListener(this, 3);
        backClickListener = new ViewClickListener(this, 1);

        // Only the full-rebind bit is set, so the first executeBindings pass attaches the
        // listeners and reads every field.
        synchronized (this) {
            dirtyFlags = 0x2000;
        }
        o();
    }

    @Override
    public void onViewClicked(int viewId, View view) {
        switch (viewId) {
            case 1: {
                final OnboardingPageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Back takes the integer in pageSelection.a, subtracts one and passes the
                    // result to pageSelection.e, so page 2 gives 1 and page 0 gives -1.
                    int period = viewModel.pageSelection.a.intValue();
                    viewModel.pageSelection.e(period - 1);
                }
                return;
            }
            case 2: {
                final OnboardingPageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Next does the same with plus one, e.g. 2 gives 3.
                    int pageSelection = viewModel.pageSelection.a.intValue();
                    viewModel.pageSelection.e(pageSelection + 1);
                }
                return;
            }
            case 3: {
                final OnboardingPageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Get started logs an ONB_GET_STARTED tap event first and then emits
                    // OnboardingStep.START.
                    viewModel.analytics.onTagEvent(AnalyticsEvent.create("", "", "",
                            "ONB_GET_STARTED", "Button Tapped", "1"));
                    viewModel.startEvents.emit(OnboardingStep.START);
                }
            }
                return;
        }
    }

    @Override
    public void setViewModel(OnboardingPageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1000 makes every observable be reread from the new view model and the page
            // listener be swapped, since every mask in executeBindings includes 0x3000.
            dirtyFlags |= 0x1000;
        }
        notifyPropertyChanged(36);
        super.o();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Boolean isEnabled;
        int backVisibility;
        int dotsVisibility;
        Integer nextColor;
        String title;
        String subtitle;
        int doneVisibility;
        String announcement;
        int nextVisibility;
        Integer currentPage;
        int displayedPage;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // Locals start at null or 0, so with no view model the views receive null text and
        // visibility 0 (View.VISIBLE).
        OnboardingPageViewModel viewModel = this.viewModel;
        nextColor = null;
        isEnabled = null;
        backVisibility = 0;
        dotsVisibility = 0;
        title = null;
        subtitle = null;
        doneVisibility = 0;
        announcement = null;
        nextVisibility = 0;
        currentPage = null;
        displayedPage = 0;
        Integer clickCountValue = null;

        // 0x37FF covers bits 0x1 to 0x400 plus 0x1000 and 0x2000, so all reads below are skipped
        // when none of those bits is set.
        if ((0x37FF & dirtyFlags) != 0L) {
            // Each check pairs the field's own bit with 0x3000, and the local id given to
            // updateRegistration is that bit's position, e.g. id 3 and bit 0x8 for the title.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableField<Boolean> isEnabledObservable = viewModel != null ? viewModel.isEnabled : null;
                updateRegistration(0, isEnabledObservable);
                isEnabled = isEnabledObservable != null ? isEnabledObservable.a : null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField<Integer> backVisibilityObservable = viewModel != null ? viewModel.backVisibility : null;
                updateRegistration(1, backVisibilityObservable);
                Integer nextData = backVisibilityObservable != null ? backVisibilityObservable.a : null;
                // safeUnbox turns a missing value into 0, which setVisibility treats as
                // View.VISIBLE.
                backVisibility = safeUnbox(nextData);
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<Integer> dotsVisibilityObservable = viewModel != null ? viewModel.dotsVisibility : null;
                updateRegistration(2, dotsVisibilityObservable);
                Integer nextData = dotsVisibilityObservable != null ? dotsVisibilityObservable.a : null;
                dotsVisibility = safeUnbox(nextData);
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField<String> titleObservable = viewModel != null ? viewModel.title : null;
                updateRegistration(3, titleObservable);
                if (titleObservable != null) title = titleObservable.a;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<String> subtitleObservable = viewModel != null ? viewModel.subtitle : null;
                updateRegistration(4, subtitleObservable);
                if (subtitleObservable != null) subtitle = subtitleObservable.a;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField<Integer> doneVisibilityObservable = viewModel != null ? viewModel.doneVisibility : null;
                updateRegistration(5, doneVisibilityObservable);
                Integer nextData = doneVisibilityObservable != null ? doneVisibilityObservable.a : null;
                doneVisibility = safeUnbox(nextData);
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField<String> announcementObservable = viewModel != null ? viewModel.announcement : null;
                updateRegistration(6, announcementObservable);
                if (announcementObservable != null) announcement = announcementObservable.a;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField<Integer> nextVisibilityObservable = viewModel != null ? viewModel.nextVisibility : null;
                updateRegistration(7, nextVisibilityObservable);
                Integer nextData = nextVisibilityObservable != null ? nextVisibilityObservable.a : null;
                nextVisibility = safeUnbox(nextData);
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField<Integer> buttonColorObservable = viewModel != null ? viewModel.selectedPage : null;
                updateRegistration(8, buttonColorObservable);
                currentPage = buttonColorObservable != null ? buttonColorObservable.a : null;
            }
            // Bit 0x1 is in this mask too, so an isEnabled change also rereads the page selection.
            if ((dirtyFlags & 0x3201L) != 0L) {
                ObservableField<Integer> newPageObservable = viewModel != null ? viewModel.pageSelection : null;
                updateRegistration(9, newPageObservable);
                Integer nextData = newPageObservable != null ? newPageObservable.a : null;
                displayedPage = safeUnbox(nextData);
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<Integer> clickCountObservable = viewModel != null ? viewModel.clickCount : null;
                updateRegistration(10, clickCountObservable);
                if (clickCountObservable != null) clickCountValue = clickCountObservable.a;
                safeUnbox(clickCountValue);
            }
        }

        // Listeners and the title text watcher are attached only on a full rebind; clicks read the
        // view model when they happen, so a new view model needs no reattachment.
        if ((0x2000L & dirtyFlags) != 0L) {
            getStartedButton.setOnClickListener(getStartedListener);
            backButton.setOnClickListener(backClickListener);
            nextButton.setOnClickListener(nextClickListener);
            BindingAdapters.setTextWatcher(titleView, null, null, pageListener);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            // The selectedPage value, which may be null, is converted by
            // BindingAdapters.toDrawable and set as the get-started button's background.
            getStartedButton.setBackground(BindingAdapters.toDrawable(currentPage));
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            getStartedButton.setVisibility(doneVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            BindingAdapters.setText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            backButton.setVisibility(backVisibility);
        }
        // Runs when the view model is replaced or on a full rebind: removes the previously added
        // view model from the pager's page-change listeners, adds the current one and remembers
        // it.
        if ((0x3000L & dirtyFlags) != 0L) {
            if (registeredPageListener != null) {
                pager.removeOnPageChangeListener(registeredPageListener);
            }
            pager.addOnPageChangeListener(viewModel);
            registeredPageListener = viewModel;
        }
        if ((0x3001L & dirtyFlags) != 0L) {
            // A new ImagePagerAdapter2 is built from the pager's context whenever bit 0x1, 0x1000
            // or 0x2000 is set, replacing the previous adapter.
            pager.setAdapter(new ImagePagerAdapter2(pager.getContext()));
        }
        if ((0x3201L & dirtyFlags) != 0L) {
            // The pager and the indicator are moved to the same page, so the dots follow the
            // pager.
            pager.setCurrentItem(displayedPage);
            pageIndicator.setSelectedPosition(displayedPage);
        }
        if ((0x3080L & dirtyFlags) != 0L) {
            nextButton.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            announcementLayout.setContentDescription(announcement);
        }
        // Each clickCount change (bit 0x400) sends an accessibility event of type 8 from the
        // announcement layout, whose content description holds the announcement text.
        if ((dirtyFlags & 0x3400L) != 0L) {
            announcementLayout.sendAccessibilityEvent(8);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            BindingAdapters.setText(titleView, title);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // The dotsVisibility value is used as the dot count; the indicator is cleared,
            // recoloured from resources and rebuilt with that many dots.
            ViewPagerIndicator indicator = pageIndicator;
            Context context = indicator.getContext();
            int textColor = context.getColor(R.color.jq_black);
            int widgetColor = context.getColor(R.color.onboarding_widget);
            indicator.setColors(textColor, widgetColor);
            indicator.removeAllViews();
            int count = dotsVisibility;
            indicator.count = count;
            indicator.setCount(count);
            // This block runs after the page block, so when both fire the indicator's selected dot
            // ends at position 0.
            indicator.setSelectedPosition(0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings clears all of them at
        // once.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 10 set bit 1 << id, e.g. id 9 (pageSelection) sets 0x200; a change
        // reported with a field id other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0: {
                ObservableField<Boolean> isEnabledObservable = (ObservableField<Boolean>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                ObservableField<Integer> backVisibilityObservable = (ObservableField<Integer>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                ObservableField<Integer> dotsVisibilityObservable = (ObservableField<Integer>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 3: {
                ObservableField<String> titleObservable = (ObservableField<String>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 4: {
                ObservableField<String> subtitleObservable = (ObservableField<String>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 5: {
                ObservableField<Integer> doneVisibilityObservable = (ObservableField<Integer>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 6: {
                ObservableField<String> announcementObservable = (ObservableField<String>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 7: {
                ObservableField<Integer> nextVisibilityObservable = (ObservableField<Integer>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 8: {
                ObservableField<Integer> buttonColorObservable = (ObservableField<Integer>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 9: {
                ObservableField<Integer> newPageObservable = (ObservableField<Integer>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 10: {
                ObservableField<Integer> clickCountObservable = (ObservableField<Integer>) object;
                if (fieldId != 0) return false;
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVariable(Object variable) {
        // The cast throws ClassCastException for any non-null object that is not an
        // OnboardingPageViewModel.
        setViewModel((OnboardingPageViewModel)variable);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to only the full-rebind bit 0x2000, which every mask in executeBindings
            // includes, so the next pass redoes every read and view update.
            dirtyFlags = 0x2000;
        }
        o();
    }
}
