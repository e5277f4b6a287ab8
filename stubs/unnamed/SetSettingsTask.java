// Stand-in for Firebase Remote Config's set-settings work: stores the settings in the RemoteConfig stand-in.
package unnamed;

import java.util.concurrent.Callable;

public final class SetSettingsTask implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final RemoteConfigSettings settings;

    public SetSettingsTask(RemoteConfig remoteConfig, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.settings = settings;
        return null;
    }
}
