package unnamed;

import android.content.Context;

/** The request that ImageLoader.load and as return. */
public class ImageRequestBuilder extends ImageRequest {
    ImageRequestBuilder(Context context) {
        super(context);
    }
}
