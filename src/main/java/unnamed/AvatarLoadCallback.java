/*
 * Adapts a future's result to an avatar callback: success passes the Bitmap on, while failure logs
 * a warning and passes null, so the callback hears back on either path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

final class AvatarLoadCallback implements FutureCallbackContract {
    final AvatarCallbackContract callback;

    public AvatarLoadCallback(AvatarCallbackContract avatarCallbackContract) {
        this.callback = avatarCallbackContract;
    }

    @Override
    public final void onFailure(Throwable th) {
        Log.w("AvatarRetriever", "Failed to load avatar.", th);
        this.callback.onAvatarLoaded(null);
    }

    @Override
    public final void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.callback.onAvatarLoaded(bitmap);
    }
}
