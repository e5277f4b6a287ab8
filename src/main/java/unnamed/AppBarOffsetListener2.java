/*
 * Shows the place title in the header text view once the app bar has almost collapsed, and clears
 * it again when the bar expands. The total scroll range is read on the first offset callback and
 * kept. Each later callback compares the remaining distance with a threshold of 200. hintShown
 * records which state is on screen, so the text is cleared only once per expansion.
 */
package unnamed;

import android.view.animation.Animation;

import com.google.android.material.appbar.AppBarLayout;

final class AppBarOffsetListener2 implements OffsetChangedListener {
    boolean hintShown;
    final PlacesDetailsFragment host;
    final ReflectPlacesBindingBase binding;
    final Animation fadeAnimation;
    int scrollRange;

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        // The constructor sets -1 to mean the range is not known yet, so the layout is asked only
        // once.
        if (scrollRange == -1) {
            scrollRange = layout.getTotalScrollRange();
        }
        PlacesDetailsFragment placesDetailsFragment = host;
        int i = scrollRange;
        // The offset grows more negative as the bar collapses: a range of 600 and an offset of
        // -450 leave 150, which is at most 200, so the title is shown.
        int totalScrollRange = i + offset;
        if (totalScrollRange <= 200) {
            hintShown = true;
            // The fade runs only on the empty-to-title change, so repeated callbacks while
            // collapsed don't restart it.
            if (binding.scrollableHeader.avatarImage.getText().toString().isEmpty()) {
                binding.scrollableHeader.avatarImage.startAnimation(fadeAnimation);
            }
            binding.scrollableHeader.avatarImage.setText(
                (String) placesDetailsFragment.viewModel.title.value);
        } else if (hintShown) {
            hintShown = false;
            binding.scrollableHeader.avatarImage.setText("");
        }
    }

    public AppBarOffsetListener2(PlacesDetailsFragment host,
        ReflectPlacesBindingBase binding, Animation fadeAnimation) {
        this.host = host;
        this.binding = binding;
        this.fadeAnimation = fadeAnimation;
        this.scrollRange = -1;
    }
}
