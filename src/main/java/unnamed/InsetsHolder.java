/*
 * Wraps a version-specific SessionHolder chosen at construction and forwards getInsets and
 * applyInsets to it.
 */
package unnamed;

import android.os.Build;

public final class InsetsHolder {
    public final SessionHolder impl;

    public InsetsHolder() {
        // SDK 29 and above use WindowInsetsBuilderCompat in both branches, and anything older uses
        // WindowInsetsImpl. The second constructor makes the same choice, seeding the impl from
        // the given insets.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsBuilderCompat();
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new WindowInsetsBuilderCompat();
        } else {
            this.impl = new WindowInsetsImpl();
        }
    }

    public final WindowInsetsCompat getInsets() {
        return this.impl.getSession();
    }

    @Deprecated
    public final void applyInsets(Insets insets) {
        this.impl.onHide(insets);
    }

    public InsetsHolder(WindowInsetsCompat insetsState) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsBuilderCompat(insetsState);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new WindowInsetsBuilderCompat(insetsState);
        } else {
            this.impl = new WindowInsetsImpl(insetsState);
        }
    }
}
