/*
 * Runnable that shows an error's message in a text view, with a fixed fallback text when there is
 * no error object.
 */
package unnamed;

import android.widget.TextView;

public final class ErrorTextRunnable implements Runnable {
    public final Throwable error;
    public final TextView textView;

    public ErrorTextRunnable(Throwable changeFitData, TextView textView) {
        this.error = changeFitData;
        this.textView = textView;
    }

    @Override
    public void run() {
        // A null error gives the generic text; a non-null error with a null message sets null
        // text.
        if(error != null)
              textView.setText(error.getMessage());
        else
            textView.setText("Error occurred..!");
    }


}
