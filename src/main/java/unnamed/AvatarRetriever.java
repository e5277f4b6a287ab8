/*
 * Loads an account's avatar. The requested pixel size is turned into one of four supported dp
 * sizes, the renderer is asked for that account name's avatar, and the result reaches the caller's
 * callback through AvatarLoadCallback on a direct executor.
 */
package unnamed;

import android.content.Context;

public final class AvatarRetriever implements AvatarLoaderContract {
    private final Context context;
    private final AccountMenuRenderer renderer;

    public AvatarRetriever(Context context, AccountMenuRenderer renderer) {
        this.context = context;
        // The renderer is required; a null renderer fails at construction rather than on the first
        // load.
        if (renderer == null) {
            throw new NullPointerException();
        }
        this.renderer = renderer;
    }

    @Override
    public final void loadAvatar(Object account, int avatarSize, AvatarCallbackContract callback) {
        DeviceOwner deviceOwner = (DeviceOwner) account;
        Context context = this.context;
        int densityDpi;
        if (avatarSize > 0) {
            // Converts pixels to dp. For example, 100 px at density 2.0 is 50 dp, which passes 32
            // and 48 and picks 64; anything above 120 dp is capped at 120.
            float f = avatarSize / context.getResources().getDisplayMetrics().density;
            // Pick the smallest supported size that fits the requested one
            int[] sizes = {32, 48, 64, 120};
            int i = 0;
            while (true) {
                if (i >= 4) {
                    densityDpi = 120;
                    break;
                }
                densityDpi = sizes[i];
                if (densityDpi == 0) {
                    throw null;
                } else if (f <= densityDpi) {
                    break;
                } else {
                    i++;
                }
            }
        } else {
            // A size of zero or less falls back to 64.
            densityDpi = 64;
        }
        AccountConverter.addCallback(this.renderer.fetchAvatar(deviceOwner.accountName, densityDpi), new AvatarLoadCallback(callback), DirectExecutor.INSTANCE);
    }
}
