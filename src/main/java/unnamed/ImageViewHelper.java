package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Helper class for loading image into an ImageView
 */

public final class ImageViewHelper {

    // Loads image from a url into the given image view.
    public static void loadImageWithPlaceholder(ImageView imageView, String url, int placeholder) {
        if (JacquardUtils.isValidUrl(url)) {
            ImageRequest request = ImageLoader
                    .with(imageView.getContext())
                    .load(url);
            // The placeholder is set before into() so it applies to this request.
            request.placeholder(placeholder);
            request.into(imageView, new ImageVisibilityHelper(imageView, 1));
        }
    }

    // setImageVisibility, Updates the visibility of the ImageView.
    public static void setImageVisibility(ImageView imageView, int source) {
        // Assumes the parent is a ViewGroup; the cast throws ClassCastException otherwise.
        ViewGroup parent = (ViewGroup) imageView.getParent();
        View placeholderView = parent.findViewById(R.id.image_placeholder);
        // Without an image_placeholder view in the parent, neither view's visibility changes.
        if (placeholderView != null) {
            // Source 0 hides the image and shows the placeholder; any other value shows the image
            // and is applied as the placeholder's visibility.
            if (source == 0) {
                imageView.setVisibility(View.GONE);
                placeholderView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                placeholderView.setVisibility(source);
            }
        }
    }
}
