/*
 * Runnable that updates the garment details view in one of three ways, chosen by mode. Mode 0
 * clears the title, hides the status bar and sets its background to d_gold. Mode 1 shows the
 * status bar in dark_red_light and fills the title, blinking it when it was empty. Any other mode
 * applies the stored interposer update flag and its accessibility hint. The fragment uses modes 0
 * and 1 as its app bar clear and show tasks, and mode 2 is posted after an update check.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public final class ViewRefreshTask implements Runnable {

  /**
   * Stays 0 with the one-argument constructor, which the fragment uses for its clear task.
   */
  private int mode;
  public final GarmentDetailsFragment2 fragment;

  public ViewRefreshTask(GarmentDetailsFragment2 fragment) {
    this.fragment = fragment;
  }

  public ViewRefreshTask(GarmentDetailsFragment2 fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        fragment.binding.titleText.setText("");
        fragment.binding.statusBar.setVisibility(View.GONE);
        fragment.binding.statusBar.setBackgroundColor(fragment.getResources().getColor(R.color.d_gold, null));

        // Reset icon color
        fragment.headerImage.setColorFilter(fragment.getResources().getColor(R.color.primary_text, null), PorterDuff.Mode.SRC_ATOP);
        fragment.editIcon.setColorFilter(fragment.getResources().getColor(R.color.primary_text, null), PorterDuff.Mode.SRC_ATOP);
        break;
      case 1:
        Animation animation = AnimationUtils.loadAnimation(fragment.mainActivity, R.anim.blink_animation);

        fragment.binding.statusBar.setVisibility(View.VISIBLE);
        fragment.binding.statusBar.setBackgroundColor(fragment.getResources().getColor(R.color.dark_red_light, null));
        // Blinks only when the title goes from empty to filled, so repeated runs while the bar is
        // shown don't restart the animation.
        if (fragment.binding.titleText.getText().toString().isEmpty()) {
          fragment.binding.titleText.startAnimation(animation);
        }
        fragment.binding.titleText.setText(fragment.assignmentState.title.value);

        // Reset icon color
        fragment.headerImage.setColorFilter(fragment.getResources().getColor(R.color.primary_text, null), PorterDuff.Mode.SRC_ATOP);
        fragment.editIcon.setColorFilter(fragment.getResources().getColor(R.color.primary_text, null), PorterDuff.Mode.SRC_ATOP);
        break;
      default:
        // Posted to a handler, so it may run later; it does nothing when either reference is null.
        if (fragment.assignmentState != null && fragment.binding != null) {
          fragment.assignmentState.updateAvailable.set(fragment.isInterposerUpdateAvailable);

          if (fragment.isInterposerUpdateAvailable) {
            // append accessibility hint
            TextView textView = fragment.binding.descriptionText;
            CharSequence text = textView.getText();
            String hint = fragment.getString(R.string.firmware_update_available);
            // Capacity fits the text, a newline and the hint. For example, text "Jacket" and hint
            // "Update" give the two lines "Jacket" and "Update" for screen readers.
            textView.setContentDescription(new StringBuilder(String.valueOf(text).length() + 1 + String.valueOf(hint).length())
                .append(text)
                .append("\n")
                .append(hint).toString());
          } else {
            // remove accessibility hint
            TextView textView = fragment.binding.descriptionText;
            CharSequence text = textView.getText();
            // Sets the description back to the visible text alone, removing a hint appended on an
            // earlier run.
            fragment.binding.descriptionText.setContentDescription(text);
          }
        }

        break;
    }
  }
}
