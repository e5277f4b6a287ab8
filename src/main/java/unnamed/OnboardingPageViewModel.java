package unnamed;

import com.google.common.collect.ImmutableList;

import android.view.View;

/**
 * Three-page onboarding pager. Each page selection refreshes texts, button visibility and an
 * accessibility announcement.
 */
public final class OnboardingPageViewModel extends anc {

  public final bk<String> title = new bk<>();
  public final bk<String> subtitle = new bk<>();
  public final bk<String> announcement = new bk<>();

  public final bk<Integer> clickCount = new bk<>(0);
  public final bk<Integer> selectedPage = new bk<>(0);
  public final bk<Integer> backVisibility = new bk<>();
  public final bk<Integer> nextVisibility = new bk<>();
  public final bk<Integer> doneVisibility = new bk<>();
  public final bk<Boolean> isEnabled = new bk<>();
  public final bk<Integer> dotsVisibility = new bk<>();
  public final bk<Integer> pageSelection = new bk<>();
  public final Observable2<OnboardingStep> startEvents = Observable2.empty();
  /**
   * Titles and descriptions are matched by index, and the page label's total comes from this
   * list's size.
   */
  public final ImmutableList<Integer> titleResIds =
      ImmutableList.of(
          2131887016,
          2131887019,
          2131887021);
  private final ImmutableList<Integer> descriptionResIds =
      ImmutableList.of(
          2131887015,
          2131887018,
          2131887020);
  private final ResourceProvider resources;
  public final AnalyticsCallbacks analytics;

  public OnboardingPageViewModel(ResourceProvider resources, AnalyticsCallbacks analytics) {
    this.resources = resources;
    this.analytics = analytics;
  }

  // overrides from anc
  @Override
  public final void b(int i) {

    // set the selected page
    this.pageSelection.e(i);

    // update texts and button visibility
    updatePage(i);

    // count the page change
    bk<Integer> observableField = clickCount;
    // Read then set, so every selection counts, including a repeat of the same page.
    observableField.e(observableField.a + 1);

    // tell accessibility we have updated fields on screen
    ConnectivityMonitor.announce(this.announcement.a);
  }

  public final void updatePage(int position) {
    bk<String> titleProvider = this.title;
    ImmutableList<Integer> immutableList = titleResIds;
    // The position wraps modulo the list size, so with three titles position 4 shows the second
    // title.
    Integer resId = immutableList.get(position % immutableList.size());
    titleProvider.e(resources.getString(resId));

    bk<String> subtitleProvider = this.subtitle;
    ImmutableList<Integer> immutableList2 = descriptionResIds;
    Integer resId1 = immutableList2.get(position % immutableList2.size());
    subtitleProvider.e(resources.getString(resId1));

    backVisibility.e(position == 0 ? View.GONE : View.VISIBLE);

    int modePosition = position;
    bk<Integer> nextVisibility = this.nextVisibility;
    int number;

    // Next gets 0 (View.VISIBLE) on positions 0 and 1 and 8 (View.GONE) from position 2 on.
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
    // Done shows only at position 2. At position 5 the texts wrap, but neither next nor done is
    // visible.
    doneVisibility.e(modePosition == 2 ? View.VISIBLE : View.GONE);
    String title = this.title.a;
    String subtitle = this.subtitle.a;
    // The label is 1-based, so position 0 with three titles reads as page 1 of 3.
    int pageNumber = modePosition + 1;
    String pageLabel =
        resources.getFormattedString(2131887656, pageNumber, this.titleResIds.size());
    bk<String> announcement = this.announcement;
    StringBuilder builder =
        new StringBuilder(
            String.valueOf(title).length()
                + 6
                + String.valueOf(subtitle).length()
                + String.valueOf(pageLabel).length());
    // Joins the parts with " , ", e.g. "T , S , label".
    builder.append(title).append(" , ").append(subtitle).append(" , ").append(pageLabel);
    announcement.e(builder.toString());
  }
}
