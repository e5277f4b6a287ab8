package unnamed;

import android.view.View;

/**
 * Asks for the parent of an animated view to be redrawn on each frame of the view's animation;
 * binding holds that view.
 */
public class UpdateListener {

    /** The view whose animation is followed. */
    public static final class Target {
        public final View view;

        public Target(View view) {
            this.view = view;
        }
    }

    public final Target binding;

    public UpdateListener(View view) {
        this.binding = new Target(view);
    }
}
