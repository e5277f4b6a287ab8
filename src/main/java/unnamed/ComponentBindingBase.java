/*
 * Binding base that keeps two ImageViews and a CoordinatorLayout of a layout as public final
 * fields set once in the constructor, after the root view and 0 are handed to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Base of the detail toolbar binding: its two images and the coordinator layout.
 */
public abstract class ComponentBindingBase extends ViewDataBinding {
    public final ImageView firstImage;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView secondImage;

    protected ComponentBindingBase(View root, ImageView firstImage, CoordinatorLayout coordinatorLayout, ImageView secondImage) {
        super(root, 0);
        this.firstImage = firstImage;
        this.coordinatorLayout = coordinatorLayout;
        this.secondImage = secondImage;
    }
}
