/*
 * Holds a GestureDetector built from the given context and listener, with a null handler argument.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

final class GestureHelper {
    public final GestureDetector gestureDetector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        this.gestureDetector = new GestureDetector(context, listener, null);
    }
}
