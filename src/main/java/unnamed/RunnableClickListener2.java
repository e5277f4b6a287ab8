/*
 * Adapts a Runnable to a click listener. Each click runs the stored Runnable and ignores the view.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener2 implements View.OnClickListener {
    public final Runnable action;

    public RunnableClickListener2(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.run();
    }
}
