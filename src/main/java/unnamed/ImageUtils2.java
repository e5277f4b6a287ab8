/*
 * Static helpers for loading an image into a view, computing a hash code that tolerates null, and
 * logging a warning for a data-type error.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageUtils2 {
    public static void loadImage(ImageView imageView, String url, int resource) {
        if (imageView.getContext() == null) {
            return;
        }
        // An invalid URL leaves the view unchanged, and the placeholder appears only once a load
        // starts.
        if (JacquardUtils.isValidUrl(url)) {
            ImageLoader.with(imageView.getContext()).load(url).placeholder(resource).into(imageView);
        }
    }

    public static int nullSafeHashCode(Object obj) {
        // Null gives 0, and any other object gives its own hashCode.
        return obj == null ? 0 : obj.hashCode();
    }

    public static void logError(DataType2 dataTypes, AuthException2 error) {
        String listOfParams = dataTypes.name();
        String errorDetails = error.getErrorDetail();

        // The logged text reads "Error received for # NAME # Reason :details", where NAME is the
        // enum constant's name.
        FileLogger.logWarning(DataUpdateListener.TAG,
                new StringBuilder(String.valueOf(listOfParams).length() + 32 + String.valueOf(errorDetails).length()).append("Error received for # ").append(listOfParams).append(" # Reason :").append(errorDetails).toString());

    }
}
