/*
 * Counts its one-count latch down on success, failure or cancel, so a thread waiting on it wakes
 * once the task ends, whatever the outcome.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownListener implements ResultListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception ex) {
        latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }
}
