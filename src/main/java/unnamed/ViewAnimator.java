/*
 * Wraps a view's property animator while holding the view weakly. Every method does nothing once
 * the view has been collected. The setters queue alpha, translationY, duration and listeners on
 * the animator that view.animate() returns for that view. startAnimation and cancelAnimation then
 * start or stop that animator, so calls made in sequence add up to one animation.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference<View> viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void cancelAnimation() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void startAnimation() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }
    }

    public final void setAlpha(float alpha) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * A non-null listener is wrapped together with the view. A null listener clears any listener
     * already set.
     */
    public final void setAnimationListener(AnimationCallbacks listener) {
        View view = this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                view.animate().setListener(new AnimationListenerWrapper(listener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setUpdateListener2(UpdateListener listener) {
        View view = this.viewRef.get();
        if (view != null) {
            // Passing null clears the update listener. Any other listener is wrapped first.
            InvalidateOnAnimationListener updateListenerWrapper =
                    listener != null ? new InvalidateOnAnimationListener(listener) : null;
            view.animate().setUpdateListener(updateListenerWrapper);
        }
    }

    public final void setTranslationY(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
    }
}
