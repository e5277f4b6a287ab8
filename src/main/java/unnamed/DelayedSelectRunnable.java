/*
 * Carries a suggestion row and its fragment into a delayed post. When run, it passes the holder's
 * item suggestion to prefillAndSend, reading the item at run time, not at the time it was posted.
 */
package unnamed;

public final class DelayedSelectRunnable implements Runnable {
    public final ItemViewHolder4 holder;
    public final AutoReplyEntryFragment listener;

    @Override
    public final void run() {
        ItemViewHolder4 holder = this.holder;
        listener.prefillAndSend(holder.item.suggestion);
    }

    public DelayedSelectRunnable(ItemViewHolder4 holder, AutoReplyEntryFragment listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
