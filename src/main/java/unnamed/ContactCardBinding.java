/*
 * Holds the views of a contact card layout as public final fields, plus a nested
 * CollapsingHeaderBinding that is registered with setContainedBinding() during construction.
 * Subclasses implement setContact() to receive the AbilityItemViewModel that the protected contact
 * field holds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ContactCardBinding extends ViewDataBinding {
  public final TextView emailView;

  public final TextView nameView;

  public final TextView phoneView;

  public final MaterialButton actionButton;

  public final ImageView iconView;

  public final ImageView avatarView;

  public final CollapsingHeaderBinding avatarBadge;

  public final RelativeLayout cardLayout;

  public final ImageView favoriteIcon;

  public final MaterialButton callButton;

  public final LinearLayout footerLayout;

  protected AbilityItemViewModel contact;

  /**
   * Parameters do not map to fields of the same name: the iconView argument is stored in
   * emailView, the avatarBadge ImageView in iconView, and the childBinding argument in the
   * avatarBadge field, so callers must pass views in this positional order.
   */
  protected ContactCardBinding(View root, TextView iconView, TextView nameView,
      TextView phoneView, MaterialButton actionButton, ImageView avatarBadge,
      ImageView avatarView, CollapsingHeaderBinding childBinding, RelativeLayout cardLayout,
      ImageView favoriteIcon, MaterialButton callButton, LinearLayout footerLayout) {
    super(root, 13);
    this.emailView = iconView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.actionButton = actionButton;
    this.iconView = avatarBadge;
    this.avatarView = avatarView;
    this.avatarBadge = childBinding;
    // The child binding is passed to setContainedBinding() right after it is stored, before the remaining fields are
    // set.
    setContainedBinding(childBinding);
    this.cardLayout = cardLayout;
    this.favoriteIcon = favoriteIcon;
    this.callButton = callButton;
    this.footerLayout = footerLayout;
  }

  public abstract void setContact(AbilityItemViewModel contact);
}
