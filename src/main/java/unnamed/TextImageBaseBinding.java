/*
 * Holds a container, title, subtitle and RoundedImageView plus the MapPreviewViewModel that a
 * subclass reads. The 5 passed to the superclass is the same kind of count as the 3 that
 * ImageTextBaseBinding passes for its three registration slots.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import com.makeramen.RoundedImageView;

public abstract class TextImageBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    protected MapPreviewViewModel viewModel;
    public final RoundedImageView image;

    protected TextImageBaseBinding(
            final View view, final FrameLayout container, final AppCompatTextView title,
            final AppCompatTextView subtitle, final RoundedImageView image) {
        super(view, 5);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

    public abstract void setViewModel(MapPreviewViewModel mapPreviewViewModel);
}
