/*
 * Fills the care-instructions screen when the tile config arrives. The description goes into the
 * view state's subtitle, and each instruction step becomes a row appended to the fragment's
 * container.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

final class CareInstructionsListener implements Callback3 {

    final GarmentDetailsFragment fragment;
    final TextInputState careViewModel;

    public CareInstructionsListener(GarmentDetailsFragment fragment, TextInputState careViewModel) {
        this.fragment = fragment;
        this.careViewModel = careViewModel;
    }

    @Override
    public final void onSuccess(Object x0) {
        TileConfig config = (TileConfig) x0;
        // A result that arrives after the fragment stops being active, or that has no care
        // section, changes nothing.
        if (this.fragment.isActive() && config.care != null) {
            CareInfo care = config.care;
            if (!TextUtils.isEmpty(care.description)) {
                // Html.fromHtml parses the markup and String.valueOf keeps only its text, so tags
                // never reach the subtitle.
                this.careViewModel.subtitle.set(String.valueOf(Html.fromHtml(care.description)));
            }
            if (care.instructions != null && care.instructions.size() > 0) {
                GarmentDetailsFragment detailsFragment = this.fragment;
                for (InstructionStep step : care.instructions) {
                    // A step is skipped while the fragment has no binding, which is the case
                    // before onCreateView has run.
                    if (detailsFragment.binding != null) {
                        LinearLayout linearLayout = detailsFragment.binding.container;
                        // Each step inflates its own care_instruction row with no parent; addView
                        // then appends it, so rows appear in the list's order.
                        IconTextBinding itemBinding = (IconTextBinding) DataBinder.inflate(LayoutInflater.from(detailsFragment.requireHostActivity()),
                                R.layout.care_instruction, null);
                        TitleSubtitleState itemState = new TitleSubtitleState();
                        itemState.primaryText.set(step.caption);
                        itemState.secondaryText.set(step.icon.src);
                        itemBinding.setItem(itemState);
                        linearLayout.addView(itemBinding.getRoot());
                    }
                }
            }
        }
    }

    /**
     * Errors leave the subtitle and container in their initial state.
     */
    @Override
    public final void onError2(int i, Object obj) {
    }
}
