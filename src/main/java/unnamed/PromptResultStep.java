/*
 * Maps the user's answer at the association prompt to a result. Acceptance pairs the device held
 * by the AssociationCallback, and a refusal passes through as false.
 */
package unnamed;

import android.content.Context;

public final class PromptResultStep implements Function2<Boolean, Observable2<Boolean>> {

    public final AssociationCallback callback;
    public final Context context;

    public PromptResultStep(AssociationCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public Observable2<Boolean> apply(Boolean userAccepted) {

        Observable2<Boolean> acceptanceResult;
        AssociationCallback callback = this.callback;
        Context context = this.context;

        if (userAccepted) {
            // pair emits true at once when the device is already bonded.
            acceptanceResult = callback.deviceJob.pair(context);
        } else {
            acceptanceResult = Observable2.just(userAccepted);
        }
        return acceptanceResult;
    }
}
