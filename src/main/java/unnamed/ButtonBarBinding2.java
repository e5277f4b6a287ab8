/*
 * Abstract base for a data binding over a layout with a frame, an image, a container and a
 * JQButton. The constructor stores the four views as public final fields, and subclasses implement
 * setClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.jacquard.app.ui.view.customviews.JQButton;

public abstract class ButtonBarBinding2 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    protected ButtonBarBinding2(View root, FrameLayout frameLayout, ImageView imageView, LinearLayout container, JQButton actionButton) {
        // The second argument, 0, reserves no slots for observable fields, so nothing here is
        // watched for changes.
        super(root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.container = container;
        this.actionButton = actionButton;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final LinearLayout container;

    public final JQButton actionButton;

}
