/*
 * Wraps platform window insets so display cutout data is available through the compat insets type.
 * Two instances are equal when both their platform and root insets compare equal through
 * CompatHelper. Hashing uses only the platform insets, a field that equality also checks.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

class DisplayCutoutInsets extends StableWindowInsets {
    public DisplayCutoutInsets(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets other = (DisplayCutoutInsets) o;
        if (!CompatHelper.objectsEqual(platformInsets, other.platformInsets)
                || !CompatHelper.objectsEqual(rootInsets, other.rootInsets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WindowInsets windowInsets = platformInsets;
        return windowInsets.hashCode();
    }

    @Override
    public final DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout cutout = platformInsets.getDisplayCutout();
        // When there is no cutout, this returns null instead of an empty wrapper.
        if (cutout == null) {
            return null;
        }
        return new DisplayCutoutWrapper(cutout);
    }

    @Override
    public final WindowInsetsCompat consumeDisplayCutout() {
        // Consumes the cutout on the platform insets and wraps the platform's result in a new
        // compat object.
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeDisplayCutout());
    }
}
