/*
 * Collects an image source and display options through chained setters, then loads the image off
 * the main thread for an ImageView or an ImageTarget. start records this builder as the current
 * request for its target in ImageLoader.CURRENT, shows any placeholder, and runs fetch on the
 * executor. finish is posted to ImageLoader.MAIN and acts only if this builder is still the
 * target's current request, so the latest load into a target wins. fetch turns strings into URIs,
 * files or drawable resources, downloads http and https URLs into the cache directory, and
 * converts to the requested result type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/**
 * One image load of ImageLoader: its source, options and result type. into() shows the
 * placeholder at once, fetches and decodes on a worker thread and delivers on the main thread.
 */
public class RequestBuilder {
    final Context context;
    Object source;
    /**
     * Drawable by default and Bitmap after asBitmap; fetch also checks for File.class, where only
     * a source that resolves to a file succeeds.
     */
    Class<?> resultType = Drawable.class;
    int placeholderId;
    Drawable placeholder;
    int errorId;
    Drawable error;
    boolean centerCrop;
    LoadCallback listener;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object source) {
        this.source = source;
        return this;
    }

    /**
     * Zero ids in the options keep the current ones, and crop is OR-ed in, so apply can switch
     * crop on but never off; applyDefaults clears it.
     */
    public RequestBuilder apply(RequestOptions options) {
        if (options.placeholderId != 0) {
            this.placeholderId = options.placeholderId;
        }
        if (options.errorId != 0) {
            this.errorId = options.errorId;
        }
        this.centerCrop |= options.centerCrop;
        return this;
    }

    /** Back to no placeholder, no error image and no crop. */
    public RequestBuilder applyDefaults() {
        this.placeholderId = 0;
        this.placeholder = null;
        this.errorId = 0;
        this.error = null;
        this.centerCrop = false;
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public RequestBuilder placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    public RequestBuilder error(Drawable drawable) {
        this.error = drawable;
        return this;
    }

    public RequestBuilder centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /** Images are shown without a transition anyway. */
    public RequestBuilder dontAnimate() {
        return this;
    }

    public RequestBuilder asBitmap() {
        this.resultType = Bitmap.class;
        return this;
    }

    public RequestBuilder build() {
        return this;
    }

    public RequestBuilder listener(LoadCallback listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        start(view, null, ImageLoader.EXECUTOR);
    }

    /** The toggle shows the view once the image is set and hides it when the load fails. */
    public void into(ImageView view, VisibilityToggle toggle) {
        start(view, toggle, ImageLoader.EXECUTOR);
    }

    public void into(ImageTarget target) {
        start(target, null, ImageLoader.EXECUTOR);
    }

    /**
     * Unlike apply, a distinct options builder overwrites both ids and crop outright, even with 0
     * or false, while passing this builder keeps its values; a listener that is not a LoadCallback
     * leaves the current listener in place.
     */
    public void into(ImageTarget target, Object listener, RequestBuilder options, Executor executor) {
        if (listener instanceof LoadCallback) {
            this.listener = (LoadCallback) listener;
        }
        if (options != null && options != this) {
            this.placeholderId = options.placeholderId;
            this.errorId = options.errorId;
            this.centerCrop = options.centerCrop;
        }
        start(target, null, executor);
    }

    private void start(final Object target, final VisibilityToggle toggle, Executor executor) {
        // Registering under the target comes first, because finish compares against this entry to
        // discard the results of loads that a newer one has replaced.
        synchronized (ImageLoader.CURRENT) {
            ImageLoader.CURRENT.put(target, this);
        }
        // The placeholder is set on the calling thread, before the fetch starts.
        Drawable shown = drawable(placeholder, placeholderId);
        if (shown != null) {
            if (target instanceof ImageView) {
                ((ImageView) target).setImageDrawable(shown);
            } else {
                ((ImageTarget) target).onPlaceholderLoaded(shown);
            }
        }
        // Any exception from fetch is caught here rather than thrown on the worker, so success and
        // failure both reach finish on the main handler.
        executor.execute(() -> {
            Object result = null;
            Exception failure = null;
            try {
                result = fetch();
            } catch (Exception e) {
                failure = e;
            }
            final Object loaded = result;
            final Exception failed = failure;
            ImageLoader.MAIN.post(() -> finish(target, toggle, loaded, failed));
        });
    }

    private void finish(Object target, VisibilityToggle toggle, Object result, Exception failure) {
        synchronized (ImageLoader.CURRENT) {
            // A newer load into the same target has replaced this one: the result is dropped
            // without touching the target, the toggle or the listener.
            if (ImageLoader.CURRENT.get(target) != this) {
                return;
            }
            ImageLoader.CURRENT.remove(target);
        }
        if (failure != null) {
            // With no error image an ImageView keeps whatever it shows, whereas an ImageTarget is
            // still told of the failure, with null as the drawable.
            Drawable shown = drawable(error, errorId);
            if (target instanceof ImageView) {
                if (shown != null) {
                    ((ImageView) target).setImageDrawable(shown);
                }
            } else {
                ((ImageTarget) target).onLoadFailed(shown);
            }
            if (toggle != null) {
                toggle.hide();
            }
            if (listener != null) {
                // A LoadError thrown by fetch is passed on as it is; any other exception is
                // wrapped in one.
                listener.onUpdate(failure instanceof LoadError ? (LoadError) failure : new LoadError(failure));
            }
            return;
        }
        if (target instanceof ImageView) {
            ImageView view = (ImageView) target;
            // Crop is set only on ImageView targets; an ImageTarget receives the result with no
            // scale type applied.
            if (centerCrop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // A result that is neither a Bitmap nor a Drawable, such as a File, leaves the view
            // unchanged yet still counts as success for the toggle and listener.
            if (result instanceof Bitmap) {
                view.setImageBitmap((Bitmap) result);
            } else if (result instanceof Drawable) {
                view.setImageDrawable((Drawable) result);
            }
        } else {
            ((ImageTarget) target).onResourceReady(result);
        }
        if (toggle != null) {
            toggle.show();
        }
        if (listener != null) {
            listener.onDrawableLoaded(result);
        }
    }

    private Drawable drawable(Drawable drawable, int resourceId) {
        // The explicit drawable wins over the resource id; an id of 0 stands for none and yields
        // null.
        return drawable != null ? drawable : resourceId != 0 ? context.getDrawable(resourceId) : null;
    }

    /** Runs on a worker thread: the file, bitmap or drawable of the source. */
    Object fetch() throws Exception {
        Object from = source;
        if (from == null) {
            throw new LoadError("No image source");
        }
        if (from instanceof String) {
            String text = (String) from;
            if (text.isEmpty()) {
                throw new LoadError("Empty image source");
            }
            if (text.contains(":")) {
                from = Uri.parse(text);
            } else if (new File(text).isFile()) {
                from = new File(text);
            } else {
                int id = context.getResources().getIdentifier(text, "drawable", context.getPackageName());
                // getIdentifier returns 0 when no drawable has that name.
                if (id == 0) {
                    throw new LoadError("No image named " + text);
                }
                from = id;
            }
        }
        // Only http, https and file URIs become files here; other schemes stay URIs and are opened
        // through the content resolver below.
        if (from instanceof Uri) {
            Uri uri = (Uri) from;
            String scheme = uri.getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                from = download(uri.toString());
            } else if ("file".equalsIgnoreCase(scheme)) {
                from = new File(uri.getPath());
            }
        }
        if (resultType == File.class) {
            if (from instanceof File) {
                return from;
            }
            throw new LoadError("Not a file: " + source);
        }
        Drawable drawable = null;
        Bitmap bitmap = null;
        if (from instanceof Integer) {
            drawable = context.getDrawable((Integer) from);
        } else if (from instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) from).getPath());
        } else if (from instanceof Uri) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) from)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            }
        } else if (from instanceof Bitmap) {
            bitmap = (Bitmap) from;
        } else if (from instanceof Drawable) {
            drawable = (Drawable) from;
        }
        // Both decoders return null for data they cannot read, and openInputStream may give null,
        // so such sources end here as a LoadError.
        if (bitmap == null && drawable == null) {
            throw new LoadError("Could not decode " + source);
        }
        // A Bitmap request renders a drawable into a new bitmap; a Drawable request wraps a bitmap
        // in a BitmapDrawable.
        if (resultType == Bitmap.class) {
            return bitmap != null ? bitmap : toBitmap(drawable);
        }
        return drawable != null ? drawable : new BitmapDrawable(context.getResources(), bitmap);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so the bitmap is kept at least 1 by 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** The URL's body, kept in the cache directory under the URL's hash and fetched once. */
    private File download(String url) throws Exception {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        // The file is named by the URL's hash code in hex; a hash of 255, for example, gives the
        // name "ff".
        File file = new File(dir, Integer.toHexString(url.hashCode()));
        // An existing cache file is returned with no network request.
        if (file.isFile()) {
            return file;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Integer division accepts only 2xx codes: 204 / 100 is 2 and passes, 304 / 100 is 3
            // and throws.
            if (connection.getResponseCode() / 100 != 2) {
                throw new LoadError("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // The body goes to a .part file that is renamed only after a full copy, so the cache
            // name is found by a later load only once the body is complete.
            File partial = new File(dir, file.getName() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (!partial.renameTo(file)) {
                throw new LoadError("Could not store " + url);
            }
            return file;
        } finally {
            // The connection is released whether the copy succeeds or throws.
            connection.disconnect();
        }
    }
}
