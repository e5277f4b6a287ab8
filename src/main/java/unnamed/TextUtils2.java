package unnamed;

import android.os.Build;

/** Text and platform checks of the flags layer. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Device-protected storage (direct boot) exists from API 24 on. */
    public static boolean isDirectBootSupported() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
