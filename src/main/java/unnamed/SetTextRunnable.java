/*
 * Runnable that writes an update state's toString text into a text view.
 */
package unnamed;

import android.widget.TextView;

public final class SetTextRunnable implements Runnable {

    public final TextView textView;
    public final UpdateState message;

    public SetTextRunnable(TextView textView, UpdateState message) {
        this.textView = textView;
        this.message = message;
    }

    @Override
    public void run() {
        textView.setText(message.toString());
    }
}
