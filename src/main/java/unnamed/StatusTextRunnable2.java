/*
 * Runnable that writes one of two fixed status messages into a text view, chosen by its variant.
 */
package unnamed;

import android.widget.TextView;

public final class StatusTextRunnable2 implements Runnable {

    public final TextView textView;
    private int mVariant;

    public StatusTextRunnable2(TextView textView) {
        this.textView = textView;
    }

    public StatusTextRunnable2(TextView textView, int variant) {
        this.mVariant = variant;
        this.textView = textView;
    }

    @Override
    public void run() {
        // Variant 0, set by the one-argument constructor, shows completion; any other value, such
        // as 1, shows the checking message.
        switch (mVariant) {
            case 0:
                textView.setText("Update complete..!");
				break;
            default:
                textView.setText("Checking for updates.. Please wait..!");

        }
    }


}
