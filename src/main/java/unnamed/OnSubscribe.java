/*
 * Per-subscribe hook that starts the upstream work and returns its cancel handle.
 */
package unnamed;

public interface OnSubscribe<T> {
    public Subscription onSubscribe(Observable2<T> observable);
}
