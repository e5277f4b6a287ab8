/*
 * Builds platform window insets through WindowInsets.Builder, starting empty or from existing
 * compat insets. onShow sets the stable insets, onHide sets the system window insets, and
 * getSession builds a new compat wrapper on each call.
 */
package unnamed;

import android.view.WindowInsets;

final class WindowInsetsBuilderCompat extends SessionHolder {
    final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        builder = new WindowInsets.Builder();
    }

    public WindowInsetsBuilderCompat(WindowInsetsCompat insetsCompat) {
        super(insetsCompat);
        WindowInsets insets = insetsCompat.toWindowInsets();
        // When the compat insets have no platform form, the builder starts empty.
        if (insets != null) {
            builder = new WindowInsets.Builder(insets);
        } else {
            builder = new WindowInsets.Builder();
        }

    }

    @Override
    public final WindowInsetsCompat getSession() {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(builder.build());
        insetsCompat.setTypeInsets(null);
        return insetsCompat;
    }


    @Override
    public final void onShow(Insets insets) {
        builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public final void onHide(Insets insets) {
        builder.setSystemWindowInsets(insets.toPlatformInsets());
    }
}
