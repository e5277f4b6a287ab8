/*
 * On click, calls isConfigured on the presenter's permission checker, passing the presenter's
 * ability ID and the parameter map captured at construction.
 */
package unnamed;

import android.view.View;

import java.util.Map;

public final class ConfigurationClickListener implements View.OnClickListener {

    public final AutoReplySettingsViewModel presenter;

    public final Map parameters;

    @Override
    public final void onClick(View view) {
        AutoReplySettingsViewModel autoReplySettingsViewModel = presenter;
        Map map = parameters;
        PermissionGate abiChecker = autoReplySettingsViewModel.permissionChecker;
        // The ID is read at click time, not at construction. The result is discarded, and the
        // third argument is always true.
        abiChecker.isConfigured(autoReplySettingsViewModel.abilityArgs.abilityId, map, true);
    }

    public ConfigurationClickListener(AutoReplySettingsViewModel presenter, Map parameters) {
        this.presenter = presenter;
        this.parameters = parameters;
    }
}
