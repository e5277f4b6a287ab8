/*
 * Shows the active-threads onboarding step. onCreateView hides the image view and starts move_up
 * on the frame layout; ActiveThreadsAnimationListener reveals the image when that ends. The root
 * view gets slide_in. The first resume slides the action button up after 3800 ms and fades and
 * slides the container in. Any click logs an analytics event built from the vid, pid and skuid
 * arguments and posts StateRecord(7). onDestroy2 clears both view animations before the base
 * teardown, and exit transitions use the active_threads_slide animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ActiveThreadsScreen extends OnboardingBaseFragment implements View.OnClickListener {
  @FieldBinding
  public ButtonBarBinding2 binding;

  public final static String TAG = ActiveThreadsScreen.class.getSimpleName();

  /**
   * Keeps the onResume2 animations to the first resume of this instance.
   */
  private boolean animationsStarted = false;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle instanceState) {
    this.binding = (ButtonBarBinding2) DataBinder.inflate(inflater, R.layout.fragment_onboarding_activethreads, container);
    this.binding.setClickListener(new WeakClickListener(this));
    // INVISIBLE rather than GONE, so the image keeps its layout space while it waits for the
    // listener to show it.
    this.binding.imageView.setVisibility(View.INVISIBLE);

    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.move_up);
    animation.setAnimationListener(new ActiveThreadsAnimationListener(this));
    this.binding.frameLayout.setAnimation(animation);
    this.binding.frameLayout.startAnimation(animation);
    View root = this.binding.root;
    setViewAnimation(root, R.anim.slide_in);
    return root;
  }

  @Override
  public final String getCurrentTrigger() {
    return "ACTIVE_THREADS_SCREEN";
  }

  @Override
  protected final String getStatusMessage() {
    return getString(R.string.onboarding_active_threads);
  }

  @Override
  public final void onClick(View view) {
    // Every clicked view takes this path; no view id is checked. Missing vid, pid or skuid values
    // are sent as empty strings.
    this.garmentStore.onTagEvent(AnalyticsEvent.create(arguments.getString("vid", ""),
            arguments.getString("pid", ""), arguments.getString("skuid", ""),
            "ONB_ACTIVE_THREADS", "Try out pressed", "1"));

    // This local shadows the arguments field that the lines above read from.
    Bundle arguments = this.analytics.createBundle(TAG);
    EventBus2.getInstance().post(new StateRecord(7, arguments));
  }

  @Override
  public final void onDestroy2() {
    // Each view is checked for null because onDestroy2 can run when the binding or its views were
    // never set.
    if (this.binding != null) {
      if (this.binding.frameLayout != null) {
        this.binding.frameLayout.clearAnimation();
      }

      if (this.binding.imageView != null) {
        this.binding.imageView.clearAnimation();
      }
    }

    super.onDestroy2();
  }

  @Override
  public final void onResume2() {
    super.onResume2();
    if (!this.animationsStarted) {
      this.animationsStarted = true;

      DisplayMetrics displaymetrics = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
      TypedValue slideFactorValue = new TypedValue();
      getResources().getValue(R.dimen.action_button_animation_y, slideFactorValue, true);
      float y = this.binding.actionButton.getY();
      float f = slideFactorValue.getFloat();
      int height = displaymetrics.heightPixels;
      // The button starts at screen height times the same action_button_animation_y factor that
      // ActivateJacketScreen uses. The animation below takes it to the Y read just before.
      this.binding.actionButton.setY(height * f);
      this.binding.actionButton.animate().setStartDelay(3800).setDuration(233).translationY(y).setInterpolator(new EaseInterpolator()).start();

      // Hidden before the animator starts so the container does not show at full opacity first.
      this.binding.container.setAlpha(0.0F);
      int logoAnimationSlide = getResources().getDimensionPixelSize(R.dimen.threads_logo_slide);
      AnimatorSet animatorSet = new AnimatorSet();
      // Alpha goes 0 to 1 and translationY goes from threads_logo_slide pixels to 0. Both
      // animators use the same 300 and 2000 timing values and play together.
      animatorSet.play(AnimationUtils2.createAnimator(this.binding.container,
              300, 2000, View.ALPHA, 0.0F, 1.0F)).with(AnimationUtils2.createAnimator(this.binding.container,
              300, 2000, View.TRANSLATION_Y, logoAnimationSlide, 0.0F));
      animatorSet.setInterpolator(new EaseInterpolator());
      animatorSet.start();
    }
  }

  @Override
  public final Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
    // Exit transitions use active_threads_slide; enter transitions are left to the base class.
    if (!enter) {
      return AnimatorInflater.loadAnimator(getContext(), R.animator.active_threads_slide);
    }
    return super.onCreateAnimator(transit, true, nextAnim);
  }
}
