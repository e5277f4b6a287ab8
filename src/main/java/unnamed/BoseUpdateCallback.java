/*
 * Receives the single count of devices updated by the noise-cancellation toggle chain started in
 * CncToggleExecutor.execute and turns it into feedback. The count picks an LED pattern for the
 * arg_2 serial, and a spoken message is added when no device was updated. Errors, including the
 * five-second timeout, are logged and reported as a zero count.
 */
package unnamed;

import android.os.Bundle;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.concurrent.TimeoutException;

final class BoseUpdateCallback implements NamedObserver {
    private final CncToggleExecutor owner;
    private final Bundle arguments;

    public BoseUpdateCallback(final CncToggleExecutor owner, final Bundle arguments) {
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public final void onError(final Throwable t) {
        if (t instanceof TimeoutException) {
            FileLogger.logWarning(CncToggleExecutor.TAG, "Timed out while trying to control Bose Devices");
        } else {
            FileLogger.logErrorWithException(CncToggleExecutor.TAG, "", t);
        }
        // Passing 0 makes sendPattern choose the bad-gesture pattern.
        owner.sendPattern(this.arguments.getString("arg_2"), 0);
    }

    @Override
    public final void onNext(final Object o) {
        final Integer n = (Integer)o;
        final String tag = CncToggleExecutor.TAG;
        final String value = String.valueOf(n);
        FileLogger.logVerbose(tag, new StringBuilder(value.length() + 17).append("Updated devices: ").append(value).toString());
        owner.sendPattern(this.arguments.getString("arg_2"), n);
        if (n == 0) {
            owner.announceAudioMessage(JQAbilityApplication.appContext.getString(R.string.headphones_update));
        }
    }

    @Override
    public final void onComplete() {
    }
}
