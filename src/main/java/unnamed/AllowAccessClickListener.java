/*
 * Handles the allow-access dialog's positive button: on click it asks the permission gate whether
 * the view model's ability is configured, and only then calls requestAssign.
 */
package unnamed;

import android.view.View;

public final class AllowAccessClickListener implements View.OnClickListener {
    public final RemoteCameraConfigViewModel viewModel;

    public AllowAccessClickListener(RemoteCameraConfigViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (viewModel.permissionChecker.isConfigured(viewModel.arguments.ability,
                null, true)) {
            viewModel.requestAssign();
        }
    }
}
