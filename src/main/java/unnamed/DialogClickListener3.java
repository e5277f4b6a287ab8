/*
 * Positive-button listener for the PlacesFragment confirmation dialog. It starts the app settings
 * Intent supplied by the fragment's binding.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class DialogClickListener3 implements View.OnClickListener {
    public final PlacesFragment fragment;


    public DialogClickListener3(PlacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PlacesFragment fragment = this.fragment;
        Intent intent = fragment.binding.getAppSettingsIntent();

        fragment.startActivity(intent);
    }
}
