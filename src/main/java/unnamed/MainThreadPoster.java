package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread: at once when called there, else posted to its looper. */
public final class MainThreadPoster {
    private static Handler handler;

    private MainThreadPoster() {
    }

    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        synchronized (MainThreadPoster.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(runnable);
    }

    /**
     * The code of a key status number (UNKNOWN_STATUS 0, ENABLED 1, DISABLED 2, DESTROYED 3):
     * the number plus 2, so ENABLED is 3; 0 for a number that names no status.
     */
    public static int keyStatusFromNumber(int number) {
        return number >= 0 && number <= 3 ? number + 2 : 0;
    }

    /**
     * The code of an output prefix type number (UNKNOWN_PREFIX 0, TINK 1, LEGACY 2, RAW 3,
     * CRUNCHY 4): the number plus 2; 0 for a number that names no type.
     */
    public static int outputPrefixTypeFromNumber(int number) {
        return number >= 0 && number <= 4 ? number + 2 : 0;
    }

    /**
     * The code of a key material type number (UNKNOWN_KEYMATERIAL 0, SYMMETRIC 1,
     * ASYMMETRIC_PRIVATE 2, ASYMMETRIC_PUBLIC 3, REMOTE 4): the number plus 2; 0 for a number
     * that names no type.
     */
    public static int keyMaterialTypeFromNumber(int number) {
        return number >= 0 && number <= 4 ? number + 2 : 0;
    }

    /** The number of a key material type code: the inverse of keyMaterialTypeFromNumber. */
    public static int keyMaterialTypeToNumber(int code) {
        return code - 2;
    }
}
