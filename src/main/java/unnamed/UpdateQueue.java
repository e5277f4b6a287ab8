package unnamed;

import android.text.TextUtils;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * Holds the device keys waiting for their updates to be executed.
 */

public final class UpdateQueue {
    private static final String TAG = UpdateQueue.class.getSimpleName();
    public final LinkedBlockingDeque<String> queue;
    public boolean running = false;
    public final Observable2<String> subject = Observable2.empty();

    public UpdateQueue() {
        queue = new LinkedBlockingDeque<>();
    }


    /**
     * Starts processing the next item in the queue if it exists.
     */
    public void processNext() {
        // A null or empty key stops processing and clears running.
        String item = queue.isEmpty() ? null : queue.poll();
        if (TextUtils.isEmpty(item)) {
            running = false;
            return;
        }
        // running stays true until processNext finds nothing, so callers that check it emit only
        // one key at a time.
        running = true;
        subject.emit(item);
    }

    /**
     * Clears running and at once emits the next waiting key, if any.
     */
    public void reset() {
        running = false;
        processNext();
    }
}
