/*
 * Abstract binding for a card layout that exposes its root row, overlay, two text views and a
 * rounded image as public final fields, and holds the AlwaysTogetherViewModel2 that a subclass
 * binds through setItem.
 */
package unnamed;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.makeramen.RoundedImageView;

public abstract class CardBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final RelativeLayout overlayLayout;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final RoundedImageView imageView;

    protected AlwaysTogetherViewModel2 item;

    protected CardBindingBase(View root_,
                              LinearLayout rootLayout,
                              RelativeLayout overlayLayout,
                              AppCompatTextView titleView,
                              AppCompatTextView subtitleView,
                              RoundedImageView imageView) {
        // The 6 equals the registration slots 0 to 5 that CardBindingImpl uses for the view
        // model's observable fields.
        super(root_, 6);
        this.rootLayout = rootLayout;
        this.overlayLayout = overlayLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
    }

    public abstract void setItem(AlwaysTogetherViewModel2 item);
}
