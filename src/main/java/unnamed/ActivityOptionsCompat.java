/*
 * Adapts a platform ActivityOptions to the support-library ActivityOptionsCompat type, so toBundle
 * returns the wrapped options' own bundle.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Bundle;

public final class ActivityOptionsCompat extends android.support.v4.app.ActivityOptionsCompat
{
    private final ActivityOptions options;

    @Override
    public final Bundle toBundle() {
        return this.options.toBundle();
    }

    public ActivityOptionsCompat(final ActivityOptions options) {
        this.options = options;
    }
}
