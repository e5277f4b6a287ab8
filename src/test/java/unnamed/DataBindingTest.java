/*
 * Checks data bindings under Robolectric by inflating real layouts and flushing their bindings
 * with executePendingBindings. The first test gets its binding through DataBinderMapperImpl and
 * follows an observable title into a text view, both when it is first bound and after it changes.
 * The second test builds a progress binding directly and checks that a value above the default
 * maximum is kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.google.jacquard.app.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A layout inflated through the mapper binds its views, and an observable change reaches them. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

  @Test
  public void inflatedBindingHoldsViewsAndShowsObservedText() {
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.custom_snackbar, null, false);
    TripleRowBinding binding =
        (TripleRowBinding) new DataBinderMapperImpl().getDataBinder(root, R.layout.custom_snackbar);
    assertEquals(root, binding.getRoot());
    assertEquals(root, binding.rootLayout);
    assertNotNull(binding.titleText);
    assertNotNull(binding.subtitleText);

    TagInfoState item = new TagInfoState();
    item.title.set("Jacket");
    binding.setItem(item);
    // Applies the pending bindings now rather than on a later frame, so the text can be read on
    // the next line.
    binding.executePendingBindings();
    assertEquals("Jacket", binding.subtitleText.getText().toString());

    // A change of the observed field alone rebinds the view.
    item.title.set("Backpack");
    binding.executePendingBindings();
    assertEquals("Backpack", binding.subtitleText.getText().toString());
  }

  @Test
  public void progressAboveTheDefaultMaximumIsShownInFull() {
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.horizontal_progress_bar_tile_provisioning, null, false);
    ProgressLabelBinding binding = new ProgressLabelBinding(root);
    ProgressBar bar = binding.progressBar;
    // A ProgressBar's maximum is 100 by default and it clamps progress to its maximum, so 150
    // reads back whole only if the maximum of 200 is in place by then.
    binding.setProgress(150);
    binding.setMax(200);
    binding.executePendingBindings();
    assertEquals(200, bar.getMax());
    assertEquals(150, bar.getProgress());
  }
}
