package unnamed;

import android.graphics.drawable.Drawable;

/** Receives an ImageLoader result on the main thread; each callback does nothing unless overridden. */
public class ImageTarget<T> {
    public void onPlaceholderLoaded(Drawable placeholder) {
    }

    /** The Drawable, Bitmap or File that was asked for. */
    public void onResourceReady(Object resource) {
    }

    /** The error drawable, or null when the request has none. */
    public void onLoadFailed(Drawable errorDrawable) {
    }
}
