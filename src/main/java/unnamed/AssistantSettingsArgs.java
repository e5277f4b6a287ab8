package unnamed;

import android.os.Bundle;

/** What the assistant settings screen is opened with: the feature, its extras and the app's package. */
final class AssistantSettingsArgs {
    final String featureName;
    final Bundle featureArguments;
    final String gsaPackageName;

    AssistantSettingsArgs(String featureName, Bundle featureArguments, String gsaPackageName) {
        this.featureName = featureName;
        this.featureArguments = featureArguments;
        this.gsaPackageName = gsaPackageName;
    }
}
