package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class SwipeDismissListener extends GestureDetector.SimpleOnGestureListener
{
    private final View view;

    final SnackBarPresenter presenter;

    public SwipeDismissListener(SnackBarPresenter snackbarpresenter, View view1)
    {
        super();
        presenter = snackbarpresenter;
        view = view1;
    }

    /**
     * Must return true, or GestureDetector drops the gesture and onFling never fires.
     */
    public final boolean onDown(MotionEvent motionevent)
    {
        return true;
    }

    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        float f2 = motionevent1.getX() - motionevent.getX();
        float f3 = motionevent.getX() - motionevent1.getX();
        // f2 and f3 are negatives of each other, so either horizontal direction works. For
        // example, with threshold 300, a 350 px fling with horizontal velocity above 50 dismisses.
        if ((Math.abs(f2) > (float)presenter.swipeThreshold || Math.abs(f3) > (float)presenter.swipeThreshold) && Math.abs(f) > 50F && (f2 > 0.0F || f3 > 0.0F))
        {
            presenter.dismissSnackBar(view);
            return true;
        }
        return false;
    }
}
