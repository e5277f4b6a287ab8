/*
 * Receives the companion device manager's outcome for one association request and finishes the
 * subscriber's stream. When a device is found, the prompt function shows the chooser, and its
 * acceptance result is chained through PromptResultStep, which pairs on acceptance. When the
 * search fails, the stream gets false and completes.
 */
package unnamed;

import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.IntentSender;

final class AssociationCallback extends CompanionDeviceManager.Callback {
    final CompanionDevice deviceJob;
    final Function2<IntentSender, Observable2<Boolean>> promptStep;
    final Context context;
    final Observable2<Boolean> result;

    public AssociationCallback(
            CompanionDevice deviceJob,
            Function2<IntentSender, Observable2<Boolean>> promptStep,
            Context context,
            Observable2<Boolean> result
    ) {
        this.deviceJob = deviceJob;
        this.promptStep = promptStep;
        this.context = context;
        this.result = result;
    }

    @Override
    public void onDeviceFound(IntentSender chooserLauncher) {
        FileLogger.logVerbose(CompanionLog.TAG, "showing device acceptance prompt");
        // The prompt function is responsible for launching the chooser IntentSender and returns
        // the user's choice as a stream.
        Observable2<Boolean> promptResult = promptStep.apply(chooserLauncher);
        Context context = this.context;
        PromptResultStep promptResultStep = new PromptResultStep(this, context);
        promptResult
                .flatMap(promptResultStep)
                .subscribe(new Observer2<>(result));
    }

    @Override
    public void onFailure(CharSequence errorReason) {
        FileLogger.logError(CompanionLog.TAG, "Failed to find a device to associate: ".concat(String.valueOf(errorReason)));
        result.emit(false);
        result.complete();
    }
}
