/*
 * Holds the container, title, image and subtitle views and the SongListModel that
 * ImageTextBinding2 reads. The 3 passed to the superclass matches the three registration slots, 0
 * to 2, that the subclass uses.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatTextView title;
    protected SongListModel viewModel;
    public final AppCompatImageView image;
    public final AppCompatTextView subtitle;

    protected ImageTextBaseBinding(
            final View view, final FrameLayout container, final AppCompatTextView title,
            final AppCompatImageView image, final AppCompatTextView subtitle) {
        super(view, 3);
        this.container = container;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }

    /**
     * ImageTextBinding2 implements this by storing the model and marking every field dirty.
     */
    public abstract void setViewModel(SongListModel songListModel);
}
