/*
 * Holds a platform WindowInsets and a separate Insets value, and turns them into a
 * WindowInsetsCompat. The no-argument constructor starts from empty insets obtained by reflection,
 * and the copy constructor starts from the other compat's platform insets. onHide replaces the
 * system window insets on the held platform value, and onShow only stores its argument. getSession
 * wraps the platform value and applies the stored value as system window insets. Each reflective
 * lookup is cached in static fields and attempted once, unless another call starts before the
 * first one records its result.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

final class WindowInsetsImpl extends SessionHolder
{
    /**
     * A separate looked-up flag records that the lookup ran, so a failed lookup is not retried
     * even though the field stays null.
     */
    private static Field consumedField = null;
    private static boolean consumedLookedUp = false;
    private static boolean constructorLookedUp = false;
    private static Constructor<WindowInsets> insetsConstructor = null;

    private Insets stableInsets;
    private WindowInsets platformInsets;

    public WindowInsetsImpl() {
        this.platformInsets = createConsumedInsets();
    }

    // Copies the hidden CONSUMED instance, or else builds empty insets through the WindowInsets(Rect) constructor.
    private static WindowInsets createConsumedInsets() {
        if (!consumedLookedUp) {
            try {
                consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException e) {
                // consumedField stays null
            }

            consumedLookedUp = true;
        }

        if (consumedField != null) {
            try {
                WindowInsets consumed = (WindowInsets) consumedField.get(null);
                if (consumed != null) {
                    // The CONSUMED value is copied through the WindowInsets copy constructor; if
                    // the field reads as null, the Rect constructor is tried next.
                    return new WindowInsets(consumed);
                }
            } catch (ReflectiveOperationException e) {
            }
        }

        if (!constructorLookedUp) {
            try {
                insetsConstructor = WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException e) {
                // insetsConstructor stays null
            }

            constructorLookedUp = true;
        }

        if (insetsConstructor != null) {
            try {
                // An empty Rect gives zero on every side.
                return insetsConstructor.newInstance(new Rect());
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }

        // When both lookups fail, platformInsets is null and onHide then leaves it unchanged.
        return null;
    }

    @Override
    public final WindowInsetsCompat getSession() {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets);
        // Type insets are cleared before the system window insets are set from the value last
        // given to onShow. That value is null if onShow has not run.
        compat.setTypeInsets(null);
        compat.setSystemWindowInsets(this.stableInsets);
        return compat;
    }

    @Override
    public final void onHide(Insets sysWinInsets) {
        if (this.platformInsets != null) {
            // replaceSystemWindowInsets returns a new object, so the result must be reassigned.
            // For example, insets of 0, 24, 0, 48 become the new left, top, right and bottom.
            this.platformInsets = this.platformInsets.replaceSystemWindowInsets(sysWinInsets.left, sysWinInsets.top, sysWinInsets.right, sysWinInsets.bottom);
        }
    }

    public WindowInsetsImpl(WindowInsetsCompat other) {
        super(other);
        this.platformInsets = other.toWindowInsets();
    }

    @Override
    public final void onShow(Insets sysWinInsets) {
        this.stableInsets = sysWinInsets;
    }
}
