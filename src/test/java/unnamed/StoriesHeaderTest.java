/*
 * Checks StoriesDetailRetryTask: run with 1, it copies the title into the message; run without it,
 * it empties the message; the subtitle stays unchanged both times.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Collapsing and expanding the stories page's header moves its title into the bar and back. */
@RunWith(RobolectricTestRunner.class)
public class StoriesHeaderTest {

  @Test
  public void collapsingAndExpandingKeepsTheStoryCount() {
    StoriesDetailFragment fragment = new StoriesDetailFragment();
    // Only the title, subtitle and message fields are used, so every constructor argument is null.
    fragment.viewModel = new GearStoriesViewModel(null, null, null, null, null);
    fragment.viewModel.title.set("Stories");
    fragment.viewModel.subtitle.set("2 stories");

    new StoriesDetailRetryTask(fragment, 1).run();
    assertEquals("Stories", fragment.viewModel.message.value);
    assertEquals("2 stories", fragment.viewModel.subtitle.value);

    // The one-argument constructor clears the message set by the previous run.
    new StoriesDetailRetryTask(fragment).run();
    assertEquals("", fragment.viewModel.message.value);
    assertEquals("2 stories", fragment.viewModel.subtitle.value);
  }
}
