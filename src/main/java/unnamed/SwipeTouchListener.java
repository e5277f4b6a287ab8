/*
 * Touch listener on a snackbar's layout that feeds each event to a GestureDetector driving
 * SwipeDismissListener, which dismisses the anchor view's bar on a fast horizontal fling.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SwipeTouchListener
        implements android.view.View.OnTouchListener
{
    private final GestureDetector gestureDetector;

    public SwipeTouchListener(SnackBarPresenter snackbarpresenter, Context context, View view)
    {
        gestureDetector = new GestureDetector(context, new SwipeDismissListener(snackbarpresenter, view));
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        // SwipeDismissListener.onDown returns true, so the detector claims the gesture from its
        // first event and can see the fling.
        return gestureDetector.onTouchEvent(motionevent);
    }
}
