package unnamed;

import android.view.WindowInsets;

/**
 * Builds WindowInsetsCompat through the platform WindowInsets.Builder, which exists from API 29.
 */
final class WindowInsetsBuilderCompat extends SessionHolder {
    final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        builder = new WindowInsets.Builder();
    }

    public WindowInsetsBuilderCompat(WindowInsetsCompat insetsCompat) {
        super(insetsCompat);
        WindowInsets insets = insetsCompat.toWindowInsets();
        // With no platform insets to copy, the builder starts empty.
        if (insets != null) {
            builder = new WindowInsets.Builder(insets);
        } else {
            builder = new WindowInsets.Builder();
        }

    }

    @Override
    public final WindowInsetsCompat getSession() {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(builder.build());
        insetsCompat.r(null);
        return insetsCompat;
    }


    @Override
    public final void onShow(hf insets) {
        // onShow feeds stable insets, while onHide feeds system window insets.
        builder.setStableInsets(insets.a());
    }

    @Override
    public final void onHide(hf insets) {
        builder.setSystemWindowInsets(insets.a());
    }
}
