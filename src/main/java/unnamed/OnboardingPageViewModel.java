/*
 * Drives a three-page onboarding pager. Each page change records the selected index, rewrites the
 * title, subtitle and button visibilities from that index, counts the change and announces a
 * combined text for accessibility. updatePage sets the title and subtitle first, because the
 * announcement text is built from their freshly set values.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class OnboardingPageViewModel extends ViewPager.SimpleOnPageChangeListener {

  public final BindableField<String> title = new BindableField<>();
  public final BindableField<String> subtitle = new BindableField<>();
  public final BindableField<String> announcement = new BindableField<>();

  public final BindableField<Integer> clickCount = new BindableField<>(0);
  public final BindableField<Integer> selectedPage = new BindableField<>(0);
  public final BindableField<Integer> backVisibility = new BindableField<>();
  public final BindableField<Integer> nextVisibility = new BindableField<>();
  public final BindableField<Integer> doneVisibility = new BindableField<>();
  public final BindableField<Boolean> isEnabled = new BindableField<>();
  public final BindableField<Integer> dotsVisibility = new BindableField<>();
  public final BindableField<Integer> pageSelection = new BindableField<>();
  public final Observable2<OnboardingStep> startEvents = Observable2.empty();
  /**
   * Titles and descriptions are paired by index. Their size, 3, is also the page total shown in
   * the announcement.
   */
  public final ImmutableList<Integer> titleResIds =
      ImmutableList.of(
          R.string.onboarding_page1_title,
          R.string.onboarding_page2_title,
          R.string.onboarding_page3_title);
  private final ImmutableList<Integer> descriptionResIds =
      ImmutableList.of(
          R.string.onboarding_page1_description,
          R.string.onboarding_page2_description,
          R.string.onboarding_page3_description);
  private final ResourceProvider resources;
  public final AnalyticsCallbacks analytics;

  public OnboardingPageViewModel(ResourceProvider resources, AnalyticsCallbacks analytics) {
    this.resources = resources;
    this.analytics = analytics;
  }

  // overrides from ViewPager.SimpleOnPageChangeListener
  @Override
  public final void onPageSelected(int i) {

    // set the selected page
    this.pageSelection.e(i);

    // update texts and button visibility
    updatePage(i);

    // count the page change
    BindableField<Integer> observableField = clickCount;
    // Reads the current count and writes it back plus one; the count starts at 0, so after three
    // page changes it holds 3.
    observableField.e(observableField.a + 1);

    // tell accessibility we have updated fields on screen
    ConnectivityMonitor.announce(this.announcement.a);
  }

  public final void updatePage(int position) {
    BindableField<String> titleProvider = this.title;
    ImmutableList<Integer> immutableList = titleResIds;
    // The index wraps with modulo, so position 4 picks the second title rather than throwing.
    Integer resId = immutableList.get(position % immutableList.size());
    titleProvider.e(resources.getString(resId));

    BindableField<String> subtitleProvider = this.subtitle;
    ImmutableList<Integer> immutableList2 = descriptionResIds;
    Integer resId1 = immutableList2.get(position % immutableList2.size());
    subtitleProvider.e(resources.getString(resId1));

    // View.GONE hides the back button only on the first page.
    backVisibility.e(position == 0 ? View.GONE : View.VISIBLE);

    int modePosition = position;
    BindableField<Integer> nextVisibility = this.nextVisibility;
    int number;

    // The next button stays visible (0 is View.VISIBLE) on positions 0 and 1 and is hidden with 8,
    // View.GONE, from position 2 on.
    if (position == 0) {
      number = 0;
    } else if (position == 1) {
      position = 1;
      number = 0;
    } else {
      number = 8;
      modePosition = position;
    }

    nextVisibility.e(number);
    // The done button is visible only on position 2, the last of the three pages.
    doneVisibility.e(modePosition == 2 ? View.VISIBLE : View.GONE);
    String title = this.title.a;
    String subtitle = this.subtitle.a;
    // Pages are one-based for the label, so position 0 is formatted as page 1 of 3.
    int pageNumber = modePosition + 1;
    String pageLabel =
        resources.getFormattedString(R.string.onboarding_page_description, pageNumber, this.titleResIds.size());
    BindableField<String> announcement = this.announcement;
    // The capacity counts 6 characters for the two " , " separators.
    StringBuilder builder =
        new StringBuilder(
            String.valueOf(title).length()
                + 6
                + String.valueOf(subtitle).length()
                + String.valueOf(pageLabel).length());
    // For position 0 the text reads title, then subtitle, then the formatted page label, joined by
    // " , ".
    builder.append(title).append(" , ").append(subtitle).append(" , ").append(pageLabel);
    announcement.e(builder.toString());
  }
}
