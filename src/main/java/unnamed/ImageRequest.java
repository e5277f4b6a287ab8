package unnamed;

import android.content.Context;

/** An ImageLoader request, under the name that its callers use. */
public class ImageRequest extends RequestBuilder {
    ImageRequest(Context context) {
        super(context);
    }
}
