/*
 * Observer for firmware update states that shows progress in a status text view. Each callback is
 * posted through the button, so the text changes happen on the UI thread whatever thread the
 * stream emits on.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

final class TextUpdateObserver implements Observer3<UpdateState> {
     final Button button;
     final TextView statusView;

    TextUpdateObserver(Button button, TextView mStatusText) {
        this.button = button;
        this.statusView = mStatusText;
    }

    @Override
    public void onNext(UpdateState updateState) {
        // Each emitted state replaces the previous text.
        button.post(new SetTextRunnable(statusView, updateState));
    }

    @Override
    public void onError(Throwable e) {
        button.post(new ErrorTextRunnable(e, statusView));
    }

    @Override
    public void onComplete() {
        // The one-argument runnable uses variant 0, which shows "Update complete..!".
        button.post(new StatusTextRunnable2(statusView));
    }
}
