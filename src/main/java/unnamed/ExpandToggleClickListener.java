/*
 * Click handler for the gear list header. With no gears it starts the add-product flow; otherwise
 * it toggles the tag list and chevron icon, using MainActivity.stateFlag as the shared record of
 * whether the list is expanded.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.google.jacquard.app.MainActivity;

import java.util.List;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final List gears;
    public final AppCompatImageView imageView;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        List list = this.gears;
        AppCompatImageView appCompatImageView = this.imageView;
        // Only an empty list reaches this branch, since size() cannot be negative.
        if (list.size() <= 0) {
            mainActivity.onAddProductClicked();
        } else if (mainActivity.stateFlag) {
            appCompatImageView.setImageDrawable(DrawableUtils.getDrawable(view.getContext(), R.drawable.menu_chevron_static));
            mainActivity.stateFlag = false;
            mainActivity.binding.tagList.setVisibility(8);
        } else {
            appCompatImageView.setImageDrawable(DrawableUtils.getDrawable(view.getContext(), R.drawable.menu_chevron_up));
            mainActivity.binding.tagList.setVisibility(0);
            mainActivity.stateFlag = true;
        }
    }

    public ExpandToggleClickListener(MainActivity mainActivity, List list, AppCompatImageView appCompatImageView) {
        this.activity = mainActivity;
        this.gears = list;
        this.imageView = appCompatImageView;
    }
}
