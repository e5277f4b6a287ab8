package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Loads images into views through Glide: c(context) or d(activity) starts, d(url) or c(uri) names
 * the image, and h(view) shows it there.
 */
public final class avk {
    private final RequestManager requests;

    private avk(RequestManager requests) {
        this.requests = requests;
    }

    public static avk c(Context context) {
        return new avk(Glide.with(context));
    }

    /** Requests that follow the activity's lifecycle. */
    public static avk d(Activity activity) {
        return new avk(Glide.with(activity));
    }

    public Request d(String url) {
        return new Request(requests.load(url));
    }

    public Request c(Uri uri) {
        return new Request(requests.load(uri));
    }

    /** One image load. */
    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        /** Shown while the image loads. */
        public Request n(Drawable placeholder) {
            builder = builder.placeholder(placeholder);
            return this;
        }

        /** Shown when the image cannot be loaded. */
        public Request u(Drawable error) {
            builder = builder.error(error);
            return this;
        }

        /** Scales the image to fill the view, cropping what falls outside. */
        public Request o() {
            builder = builder.centerCrop();
            return this;
        }

        /** Shows the image without a fade-in. */
        public Request k() {
            builder = builder.dontAnimate();
            return this;
        }

        public void h(ImageView view) {
            builder.into(view);
        }
    }
}
