package unnamed;

import android.os.Bundle;

/** Collects the parts of AssistantSettingsArgs; the caller checks the required ones. */
final class AssistantSettingsArgsBuilder {
    String featureName;
    Bundle featureArguments;
    String gsaPackageName;
}
