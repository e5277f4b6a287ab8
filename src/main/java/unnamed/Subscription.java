/*
 * Cancel handle: unsubscribe runs the onUnsubscribe hook at most once. Subclasses override the
 * hook to release upstream work, and the base hook does nothing.
 */
package unnamed;

public class Subscription {
    private boolean unsubscribed = false;

    public final void unsubscribe() {
        if (!this.unsubscribed) {
            // The flag is set only after the hook returns, so a hook that throws leaves the handle
            // still live.
            onUnsubscribe();
            this.unsubscribed = true;
        }
    }

    protected void onUnsubscribe() {
    }

    /** Unsubscribes, as unsubscribe does. */
    public final void cG() {
        unsubscribe();
    }

    /** True once unsubscribed. */
    public final boolean cH() {
        return unsubscribed;
    }
}
