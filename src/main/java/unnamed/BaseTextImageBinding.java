/*
 * Binding base exposing a title text, a subtitle text and an icon image as fixed references that
 * its subclass supplies from the mapped view array.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseTextImageBinding extends ViewDataBinding
{
    public final TextView titleView;

    public final TextView subtitleView;

    public final ImageView iconView;

    protected BaseTextImageBinding(View root, TextView titleView, TextView subtitleView, ImageView iconView)
    {
        super(root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}
