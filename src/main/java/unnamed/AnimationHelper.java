package unnamed;

import android.view.animation.AnimationUtils;
import android.widget.TextView;

public final class AnimationHelper {

  public final BindableBoolean loadingVisible =
      new BindableBoolean(/* value= */ false);
  public final BindableBoolean errorVisible =
      new BindableBoolean(/* value= */ false);
  public final BindableBoolean emptyVisible =
      new BindableBoolean(/* value= */ false);
  /**
   * Unlike the others, this flag is built without an explicit value.
   */
  public final BindableBoolean contentVisible =
      new BindableBoolean();

  /**
   * A null view is ignored. A null visibility throws on unboxing. True starts the animation with
   * the given resource id, and false clears any running animation.
   */
  public static void animateVisibility(
      TextView view, Boolean visibility) {
    if (view == null) return;
    if (visibility) {
      view.startAnimation(
          AnimationUtils.loadAnimation(view.getContext(), R.anim.view_fade_in));
    } else {
      view.clearAnimation();
    }
  }

  public AnimationHelper() {}

}
