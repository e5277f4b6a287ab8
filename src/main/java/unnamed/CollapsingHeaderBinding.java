/*
 * Declares the views and variables shared by a collapsing app-bar header binding. The subclass
 * constructor looks up eleven views and hands them in. There are eleven variable fields, each with
 * an abstract setter. A concrete subclass stores each setter's value in the matching protected
 * field and marks it dirty. Its binding pass later reads those fields and writes the derived text,
 * visibility, margins, colors and listeners to the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final AppBarLayout appBar;

  public final ImageView thumbnailView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView subtitleView;

  public final TextView actionView;

  public final TextView messageView;

  public final ImageView overflowIcon;

  public final TextView captionView;

  public final RelativeLayout rootLayout;

  protected Boolean showBadge;

  protected CharSequence title;

  protected String description;

  protected Integer backgroundColor;

  protected String message;

  protected View.OnClickListener clickListener;

  protected String imageUrl;

  protected String caption;

  protected String label;

  protected CharSequence text;

  protected Boolean showAction;

  /**
   * The views arrive already looked up, and the constructor only stores them. The 0 passed to the
   * base matches the subclass's onFieldChange(), which handles no field ids.
   */
  protected CollapsingHeaderBinding(View view,
      ImageView iconView, TextView titleView, AppBarLayout appBar, ImageView thumbnailView,
      CollapsingToolbarLayout collapsingToolbar, TextView subtitleView, TextView actionView,
      TextView messageView, ImageView overflowIcon, TextView captionView,
      RelativeLayout rootLayout) {
    super(view, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.appBar = appBar;
    this.thumbnailView = thumbnailView;
    this.collapsingToolbar = collapsingToolbar;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.messageView = messageView;
    this.overflowIcon = overflowIcon;
    this.captionView = captionView;
    this.rootLayout = rootLayout;
  }

  /**
   * Each setter's value lands in the protected field of the same name. The subclass decides which
   * views each value drives and when.
   */
  public abstract void setShowBadge(Boolean showBadge);

  public abstract void setTitle(CharSequence title);

  public abstract void setDescription(String description);

  public abstract void setBackgroundColor(Integer backgroundColor);

  public abstract void setMessage(String message);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setCaption(String caption);

  public abstract void setLabel(String label);

  public abstract void setText(CharSequence text);

  public abstract void setShowAction(Boolean showAction);
}
