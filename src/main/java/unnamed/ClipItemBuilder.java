package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Helper class for building a new {@link ClipItem} instance. The optional attributes are set on
 * the public fields and {@link #build()} returns the configured instance.
 */
public final class ClipItemBuilder {

    /**
     * Fixed at construction. uri, extras and mode are optional and stay null or 0 unless set
     * before build.
     */
    final int clipFlags;
    final ClipData clipData;
    public Uri uri;
    public Bundle extras;
    public int mode;

    /**
     * Creates a new builder.
     *
     * @param clipData the underlying {@link ClipData}.
     * @param flags    the flags.
     */
    public ClipItemBuilder(ClipData clipData, int flags) {
        this.clipFlags = flags;
        this.clipData = clipData;
    }

    /**
     * Returns a new instance of {@link ClipItem} with configured values.
     *
     * @return the new {@link ClipItem} instance.
     */
    public ClipItem build() {
        return new ClipItem(this);
    }
}
