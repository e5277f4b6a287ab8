/*
 * Abstract deprecated item contract: subclasses supply an icon, a view, title and subtitle text,
 * and a dismiss action.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

@Deprecated
public abstract class DisplayItem {
    public abstract Drawable getIcon();

    public abstract View getView();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void dismiss();
}
