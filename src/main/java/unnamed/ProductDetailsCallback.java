/*
 * Callback for a product-details request. A successful response with a header starts a download of
 * the header's product image as a File; an error is only logged.
 */
package unnamed;

import android.content.Context;

import java.io.File;

final class ProductDetailsCallback implements Callback3 {
    final Context context;

    public ProductDetailsCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess(Object response) {
        StoriesResponse result = (StoriesResponse) response;
        // A null response or header means no download and no log.
        if (result != null && result.header != null) {
            FileLogger.logDebug(MediaCounterHelper.TAG, "fetchProductDetails successful");
            RequestBuilder requestBuilder = ImageLoader.with(context).as(File.class).apply(RequestOptions.fileOptions).load(result.header.productImage.src);
            ImageTarget imageTarget = new ImageTarget<>();
            requestBuilder.into(imageTarget, imageTarget, requestBuilder, ImageLoader.EXECUTOR);
        }
    }

    @Override
    public final void onError2(int errorCode, Object obj) {
        FileLogger.logDebug(MediaCounterHelper.TAG, "Failed to fetch product page data");
    }
}
