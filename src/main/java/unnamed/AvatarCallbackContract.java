package unnamed;

import android.graphics.Bitmap;

/** Told of a loaded avatar, or of null when there is none. */
public interface AvatarCallbackContract {
    void onAvatarLoaded(Bitmap avatar);
}
