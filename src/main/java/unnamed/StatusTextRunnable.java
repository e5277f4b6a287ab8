/*
 * Sets TriggerFragment's status text according to the action code. Action 0, the default, shows
 * the gesture subtitle; any other value shows the text hint status, turns loading off and marks
 * the status as complete.
 */
package unnamed;

public final class StatusTextRunnable implements Runnable {
    public final TriggerFragment owner;
    private int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TriggerFragment textHintFragment = owner;
                textHintFragment.setStatusText(textHintFragment.getString(R.string.gesture_subtitle));
                return;
            default:
                TriggerFragment textHintFragment2 = owner;
                textHintFragment2.setStatusText(textHintFragment2.getString(R.string.text_hint_status));
                owner.setLoading(false);
                owner.statusComplete = true;
                return;
        }
    }

    public StatusTextRunnable(TriggerFragment textHintFragment) {
        this.owner = textHintFragment;
    }

    public StatusTextRunnable(TriggerFragment textHintFragment, int i) {
        this.action = i;
        this.owner = textHintFragment;
    }
}
