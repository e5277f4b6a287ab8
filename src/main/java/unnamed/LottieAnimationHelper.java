/*
 * Loads a Lottie animation into a view, either from a URL or from a bundled raw resource, and
 * starts it looping forever. An IllegalStateException from loading or playing is logged as a
 * warning instead of propagating.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationHelper {

  private static final String TAG = LottieAnimationHelper.class.getSimpleName();

  public static void loadUrl(final String url,
      final LottieAnimationView animationView) {
    // A null or invalid URL returns at once and leaves the view untouched.
    if (url != null && JacquardUtils.isValidUrl(url)) {
      try {
        animationView.setAnimationFromUrl(url);
        playLooping(animationView);
      } catch (final IllegalStateException e) {
          FileLogger.logWarningWithException(TAG,
              "Unable to load animation url", e);
      }
    }
  }

  public static void loadDefault(final LottieAnimationView animationView) {
    if (animationView == null) {
      return;
    }
    try {
      animationView.setAnimation(R.raw.whats_new_default_animation);
      playLooping(animationView);
    } catch (final IllegalStateException e) {
        FileLogger.logWarningWithException(TAG, "Unable to load animation url", e);
    }
  }

  private static void playLooping(final LottieAnimationView animationView) {
    animationView.playAnimation();
    // INFINITE makes the animation restart each time it ends. It is set right after playback
    // starts.
    animationView.setRepeatCount(ValueAnimator.INFINITE);
  }


}
