/*
 * Abstract base binding for a drawer layout with a tag list, search, filter and sort rows, menu
 * and action texts, an avatar, and item detail texts and chips. Subclass constructors pass in the
 * views they pulled from their binding array. This constructor also looks up four firmware status
 * views by id. The public viewModel and protected clickListener are set through the abstract
 * setters, so a subclass decides how a ToggleFlags model and one shared click listener reach the
 * views.
 */
package unnamed;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.jacquard.app.ui.customviews.BlurView;
import com.google.jacquard.app.ui.view.customviews.JacquardRelativeLayout;
import com.google.jacquard.app.ui.view.wardrobe.JacquardDrawerLayout;
import com.makeramen.RoundedImageView;

public abstract class WardrobeDrawerBinding extends ViewDataBinding {

  // Bindable Values
  public ToggleFlags viewModel;
  /**
   * One listener shared by many views, held so the subclass can install it on all of them in a
   * single pass.
   */
  protected View.OnClickListener clickListener;

  // View Bindings
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView headerText;
  public final LinearLayout headerLayout;
  public final TextView nameText;
  public final LinearLayout nameLayout;
  public final View divider;
  public final BlurView blurView;
  public final JacquardDrawerLayout drawerLayout;
  public final RecyclerView tagList;
  public final TextView emptyText;
  public final RelativeLayout searchLayout;
  public final LinearLayout filterLayout;
  public final ImageView filterIcon;
  public final JacquardRelativeLayout contentRoot;
  public final TextView sortText;
  public final RelativeLayout sortLayout;
  public final AppCompatImageView closeIcon;
  public final ImageView menuIcon;
  public final TextView menuText;
  public final ImageView avatarIcon;
  public final TextView actionText1;
  public final TextView actionText2;
  public final TextView actionText3;
  public final RoundedImageView avatarImage;
  public final TextView priceText;
  public final TextView brandText;
  public final TextView sizeText;
  public final TextView colorText;
  public final TextView materialText;
  public final Chip firstChip;
  public final TextView styleText;
  public final RelativeLayout extraLayout;
  public final Chip secondChip;
  public final TextView infoText1;
  public final TextView infoText2;
  public final TextView infoText3;
  public final View firmwareUpdateDot;
  public final View firmwareReadyDot;
  public final TextView firmwareUpdateText;
  public final TextView firmwareReadyText;

  /**
   * The parameter order must match the cast order in WardrobeDrawerBindingImpl's super call. Casts
   * check types, but two views of the same type in swapped places would still compile and bind to
   * the wrong fields.
   */
  protected WardrobeDrawerBinding(
      final View root,
      final TextView titleText,
      final TextView subtitleText,
      final TextView headerText,
      final LinearLayout headerLayout,
      final TextView nameText,
      final LinearLayout nameLayout,
      final View divider,
      final BlurView blurView,
      final JacquardDrawerLayout drawerLayout,
      final RecyclerView tagList,
      final TextView emptyText,
      final RelativeLayout searchLayout,
      final LinearLayout filterLayout,
      final ImageView filterIcon,
      final JacquardRelativeLayout contentRoot,
      final TextView sortText,
      final RelativeLayout sortLayout,
      final AppCompatImageView closeIcon,
      final ImageView menuIcon,
      final TextView menuText,
      final ImageView avatarIcon,
      final TextView actionText1,
      final TextView actionText2,
      final TextView actionText3,
      final RoundedImageView avatarImage,
      final TextView priceText,
      final TextView brandText,
      final TextView sizeText,
      final TextView colorText,
      final TextView materialText,
      final Chip firstChip,
      final TextView styleText,
      final RelativeLayout extraLayout,
      final Chip secondChip,
      final TextView infoText1,
      final TextView infoText2,
      final TextView infoText3) {
    // The count 2 agrees with the two observed slots, 0 and 1, that WardrobeDrawerBindingImpl
    // registers.
    super(root, 2);

    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.nameLayout = nameLayout;
    this.divider = divider;
    this.blurView = blurView;
    this.drawerLayout = drawerLayout;
    this.tagList = tagList;
    this.emptyText = emptyText;
    this.searchLayout = searchLayout;
    this.filterLayout = filterLayout;
    this.filterIcon = filterIcon;
    this.contentRoot = contentRoot;
    this.sortText = sortText;
    this.sortLayout = sortLayout;
    this.closeIcon = closeIcon;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.avatarIcon = avatarIcon;
    this.actionText1 = actionText1;
    this.actionText2 = actionText2;
    this.actionText3 = actionText3;
    this.avatarImage = avatarImage;
    this.priceText = priceText;
    this.brandText = brandText;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.materialText = materialText;
    this.firstChip = firstChip;
    this.styleText = styleText;
    this.extraLayout = extraLayout;
    this.secondChip = secondChip;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    // Found by id: the layout gives these views no binding slot.
    this.firmwareUpdateDot = root.findViewById(R.id.firmware_update_dot);
    // Each lookup searches the tree under root and yields null when no view has that id, so code
    // that uses these four fields must allow for null.
    this.firmwareReadyDot = root.findViewById(R.id.firmware_ready_dot);
    this.firmwareUpdateText = root.findViewById(R.id.firmware_update_text);
    this.firmwareReadyText = root.findViewById(R.id.firmware_ready_text);
  }

  // Field Setters
  public abstract void setViewModel(ToggleFlags viewModel);

  /**
   * The listener takes effect only on the next bind; WardrobeDrawerBindingImpl marks itself dirty
   * here and installs the listener on thirteen views in executeBindings().
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
