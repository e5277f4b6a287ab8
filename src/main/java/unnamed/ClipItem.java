package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Content handed over with its clip, flags, optional link uri, extras and mode, as ClipItemBuilder set them. */
public final class ClipItem {
    public final ClipData clipData;
    public final int clipFlags;
    public final Uri uri;
    public final Bundle extras;
    public final int mode;

    ClipItem(ClipItemBuilder builder) {
        this.clipData = builder.clipData;
        this.clipFlags = builder.clipFlags;
        this.uri = builder.uri;
        this.extras = builder.extras;
        this.mode = builder.mode;
    }
}
