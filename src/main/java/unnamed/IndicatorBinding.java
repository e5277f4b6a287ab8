/*
 * Holds the views of the onboarding pager screen, from its get-started, back and next buttons to
 * the pager and its page indicator, for subclasses that find them and pass them to the
 * constructor. The views are kept in public final fields so callers reach them directly, while the
 * page model sits in a protected field written only through a subclass's setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.jacquard.app.ui.view.customviews.ViewPagerIndicator;

/**
 * Base of the onboarding pager binding: its pager, indicator, buttons and texts, and the page model they show.
 */
public abstract class IndicatorBinding extends ViewDataBinding {
    public final Button getStartedButton;
    public final TextView subtitleView;
    public final ImageButton backButton;
    public final ViewPager pager;
    public final ImageButton nextButton;
    public final LinearLayout announcementLayout;
    public final TextView titleView;
    public final ViewPagerIndicator pageIndicator;
    /**
     * Null until a subclass sets it; the constructor does not touch it.
     */
    protected OnboardingPageViewModel viewModel;

    protected IndicatorBinding(View root, Button getStartedButton, TextView subtitleView, ImageButton backButton, ViewPager pager, ImageButton nextButton, LinearLayout announcementLayout, TextView titleView, ViewPagerIndicator pageIndicator) {
        super(root, 0);
        this.getStartedButton = getStartedButton;
        this.subtitleView = subtitleView;
        this.backButton = backButton;
        this.pager = pager;
        this.nextButton = nextButton;
        this.announcementLayout = announcementLayout;
        this.titleView = titleView;
        this.pageIndicator = pageIndicator;
    }

    public abstract void setViewModel(OnboardingPageViewModel viewModel);
}
