package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

/** Image adapters of the bindings: they show the image that a bound uri names. */
public final class ImageBindings {

    private ImageBindings() {
    }

    /** Shows the image at the uri; an empty one clears the view. */
    public static void setImageUrl(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
        } else {
            view.setImageURI(Uri.parse(url));
        }
    }

    public static void setImage(ImageView view, String url) {
        setImageUrl(view, url);
    }
}
