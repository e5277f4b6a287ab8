package unnamed;

import android.app.Activity;

/**
 * Makes a ResultListener3 that hands each result on to a ResultCallback, with its outcome and
 * payload.
 */
public final class ResultListenerFactory {
    private ResultListenerFactory() {
    }

    public static ResultListener3 create(final ResultCallback callback) {
        return new ResultListener3() {
            @Override
            public void onResult(Outcome o, Object obj, RideNotificationType notificationType) {
                callback.onResult(o, obj, notificationType);
            }

            /** An activity result succeeds when its result code is RESULT_OK. */
            @Override
            public void onResult(ActivityResult serverData, ActivityResult result) {
                callback.onResult(result.resultCode == Activity.RESULT_OK ? Outcome.SUCCESS : Outcome.FAILURE, result, null);
            }

            @Override
            public void onResult(ResultKey key, ResultData result) {
                callback.onResult(result.outcome, result.payload, null);
            }
        };
    }
}
