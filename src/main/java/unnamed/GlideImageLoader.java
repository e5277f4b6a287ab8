package unnamed;

import android.widget.ImageView;

/**
 * Helper class for loading an image into an ImageView.
 */

public final class GlideImageLoader {

    // Loads image from a url into the given image view.
    public static void loadImage(ImageView imageView, String url) {
        // If the URL fails the validity check, nothing is loaded and the view keeps whatever it
        // already shows.
        if (JacquardUtils.isValidUrl(url)) {
            ImageLoader
                    .with(imageView.getContext())
                    .load(url)
                    .into(imageView);
        }
    }
}
