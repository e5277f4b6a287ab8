package unnamed;

import android.view.View;

/**
 * The listener of a dialog button that only closes the dialog: the click does nothing itself, and
 * the dialog's own button wrapper dismisses it once a listener has run. The mode only tells the
 * buttons apart.
 */
public final class DialogClickListener implements View.OnClickListener {
    public static final DialogClickListener ACTION_2 = new DialogClickListener(2);
    public static final DialogClickListener ACTION_5 = new DialogClickListener(5);
    public static final DialogClickListener ACKNOWLEDGE = new DialogClickListener(7);
    public static final DialogClickListener NEGATIVE_CLICK = new DialogClickListener(8);
    public static final DialogClickListener DEFAULT = new DialogClickListener(0);
    public static final DialogClickListener ACTION_9 = new DialogClickListener(9);
    public static final DialogClickListener ACTION_10 = new DialogClickListener(10);
    public static final DialogClickListener ACTION_11 = new DialogClickListener(11);

    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
    }
}
