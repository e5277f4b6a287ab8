/*
 * Abstract base that exposes the bound image view and passes 0 as ViewDataBinding's second
 * constructor argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ImageBinding(View view, ImageView imageView) {
        super(view, 0);
        this.imageView = imageView;
    }
}
