/*
 * A tile that exposes an icon and can be refreshed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTile {

    Drawable getIcon();

    void refresh();
}
