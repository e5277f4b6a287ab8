/*
 * Receives scan results and errors for the onboarding activity. Each emitted item is cast to
 * CompanionDevice and handed to the UI thread through AddDeviceRunnable. Errors are shown only for
 * ScanErrorException: code 2 shows a long generic toast, and any other code shows a short toast
 * with that code. All other throwables are ignored.
 */
package unnamed;

import android.widget.Toast;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public final class ScanSubscriber2 extends CompletionIgnoringObserver {
    final OnboardingActivity activity;

    public ScanSubscriber2(OnboardingActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onError(Throwable e) {
        if (e instanceof ScanErrorException) {
            int code = ((ScanErrorException) e).errorCode;
            StringBuilder sb = new StringBuilder(28);
            sb.append("Scanning failed: ");
            sb.append(code);
            FileLogger.logInfo(OnboardingActivity.TAG3, sb.toString());
            // Example: code 2 shows scan_error for a long time. Code 5 shows scan_error_code
            // formatted with 5, briefly.
            if (code == 2) {
                Toast.makeText(this.activity.getBaseContext(), this.activity.getString(R.string.scan_error), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity.getBaseContext(), this.activity.getString(R.string.scan_error_code, new Object[]{Integer.valueOf(code)}), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        // A ClassCastException follows if the stream emits anything other than a CompanionDevice.
        final CompanionDevice device = (CompanionDevice) obj;
        // The found list and its notification are handled on the UI thread, not on the thread that
        // delivers the result.
        this.activity.runOnUiThread(new AddDeviceRunnable(this, device));
    }
}
