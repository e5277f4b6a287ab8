/*
 * Base for image-and-label rows: the image and label views are fixed at construction, while title
 * and clickListener are protected state that a subclass's setters write and its executeBindings()
 * reads back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemImageTextBase extends ViewDataBinding {

  /** The image */
  public final ImageView image;

  /** The label  */
  public final TextView label;

  /** The title */
  protected String title;

  /** The click listener */
  protected View.OnClickListener clickListener;

  protected ItemImageTextBase(View root, ImageView image, TextView label) {
    super(root, 0);
    this.image = image;
    this.label = label;
  }

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
