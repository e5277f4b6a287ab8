package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Animated item row driven by an ItemUiState. The 3 passed to super goes with the three local
 * field ids, 0 to 2, that onFieldChange() handles in the subclass.
 */
public abstract class ItemLottieBase extends ViewDataBinding {

  /** The animation view to contain the lottie animation  */
  public final LottieAnimationView animation;

  /** The title text view */
  public final TextView title;

  /** The image view */
  public final ImageView image;

  /** The subtitle text view */
  public final TextView subtitle;

  /** The view model */
  protected ItemUiState viewModel;

  protected ItemLottieBase(View root, LottieAnimationView animation, TextView title, ImageView image,
      TextView subtitle) {
    super(root, 3);
    this.animation = animation;
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(ItemUiState viewModel);
}
