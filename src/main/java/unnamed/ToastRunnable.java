/*
 * Shows a toast with the stored message on the stored activity; CaptureSessionCallback posts it
 * through runOnUiThread when session configuration fails.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Activity activity;
    final String message;

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, 0).show();
    }

    public ToastRunnable(Activity activity, String str) {
        this.activity = activity;
        this.message = str;
    }
}
