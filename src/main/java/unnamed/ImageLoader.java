package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Loads an image (a drawable resource id or name, a file, a content, file or http(s) URI, or a URL
 * string) off the main thread and shows it in a view or hands it to a target on the main thread.
 */
public final class ImageLoader {
    static final Executor EXECUTOR = Executors.newFixedThreadPool(3);
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The latest request of each view or target; an older request that finishes later is dropped. */
    static final Map<Object, RequestBuilder> CURRENT = new WeakHashMap<>();

    final Context context;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader from(Context context) {
        return with(context);
    }

    public ImageRequestBuilder load(Object source) {
        ImageRequestBuilder request = new ImageRequestBuilder(context);
        request.source = source;
        return request;
    }

    /** A request whose result is of the given type: File (the downloaded or local file), Bitmap or Drawable. */
    public RequestBuilder as(Class<?> resultType) {
        ImageRequestBuilder request = new ImageRequestBuilder(context);
        request.resultType = resultType;
        return request;
    }

    public static void load(ImageView view, String url) {
        with(view.getContext()).load(url).into(view);
    }

    public static void load(ImageView view, String url, int placeholder) {
        with(view.getContext()).load(url).placeholder(placeholder).into(view);
    }
}
