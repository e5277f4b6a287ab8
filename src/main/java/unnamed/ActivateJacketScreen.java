/*
 * Runs one onboarding step: it inflates the layout, then on the first resume fades and slides in
 * the title and subtitle and brings the action button in from low on the screen after a delay.
 * Every resume also logs the time since the analytics timer last restarted, then restarts it. The
 * action button either closes the hosting activity (stand-alone mode) or posts a StateRecord(-3)
 * with an analytics bundle. The back button calls the activity's onBackPressed. The
 * animationStarted flag keeps the entry animations from replaying on later resumes of the same
 * instance.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ActivateJacketScreen extends OnboardingBaseFragment implements View.OnClickListener {
  @FieldBinding
  public HeaderBinding binding;

  private final static String TAG = ActivateJacketScreen.class.getSimpleName();

  /**
   * Set on the first onResume2 so that later resumes skip the entry animations.
   */
  private boolean animationStarted;

  private AnimatorSet entryAnimator;
  /**
   * The action button's starting Y: screen height in pixels times the action_button_animation_y
   * factor.
   */
  private Float slideDistance = 0.0F;

  /**
   * When true, the action button closes the hosting activity instead of moving the onboarding flow
   * forward.
   */
  private boolean standAlone = false;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    Bundle arguments = this.arguments;
    // Missing arguments or a missing STAND_ALONE key both give false. newInstance sets an empty
    // Bundle, so a fragment built that way is never stand-alone.
    this.standAlone = arguments != null && arguments.getBoolean("STAND_ALONE", false);
    this.binding = (HeaderBinding) DataBinder.inflate(inflater, R.layout.fragment_onboarding_activate, parent);
    this.videoId = "activate_tag";
    this.looping = true;
    this.binding.setClickListener(new WeakClickListener(this));
    this.adapter = new ButtonAnimationState();
    this.binding.setItem(this.adapter);
    return this.binding.root;
  }

  @Override
  public final String getCurrentTrigger() {
    return "ACTIVATE_JACKET_SCREEN";
  }

  @Override
  protected final String getStatusMessage() {
    return getString(R.string.title_activate_your_tag);
  }

  @Override
  public final void onResume2() {
    super.onResume2();
    if (!this.animationStarted) {
      this.animationStarted = true;
      // Alpha is zeroed before the animator starts so that the text does not show at full opacity
      // before the fade.
      this.binding.titleText.setAlpha(0.0F);
      this.binding.subtitleText.setAlpha(0.0F);
      float logoAnimationSlide = getResources().getDimensionPixelSize(R.dimen.logo_animation_slide);
      this.entryAnimator = new AnimatorSet();
      // Both texts fade from 0 to 1 and slide from logo_animation_slide pixels below their rest
      // position back to 0, all four animators running together.
      this.entryAnimator.playTogether(
          AnimationUtils2.createAnimator(this.binding.titleText, 0, 2000, View.ALPHA, 0.0F, 1.0F),
          AnimationUtils2.createAnimator(this.binding.subtitleText, 0, 2000, View.ALPHA, 0.0F, 1.0F),
          AnimationUtils2.createDefaultAnimator(this.binding.titleText, View.TRANSLATION_Y, logoAnimationSlide, 0.0F),
          AnimationUtils2.createDefaultAnimator(this.binding.subtitleText, View.TRANSLATION_Y, logoAnimationSlide, 0.0F)
      );
      this.entryAnimator.setInterpolator(new EaseInterpolator());
      this.entryAnimator.start();

      DisplayMetrics metrics = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
      TypedValue value = new TypedValue();
      getResources().getValue(R.dimen.action_button_animation_y, value, true);
      // Read before setY moves the button, so it holds the laid-out position; it is then passed as
      // the translationY target.
      float f2 = this.binding.actionButton.getY();
      float f = value.getFloat();
      int height = metrics.heightPixels;
      // Example: heightPixels 1920 with a factor of 0.5 gives a starting Y of 960.
      slideDistance = height * f;
      this.binding.actionButton.setY(slideDistance);
      // The button waits 3117 ms, then moves for 233 ms. ActivateButtonAnimatorListener receives
      // the animation callbacks.
      this.binding.actionButton.animate().setStartDelay(3117)
          .setDuration(233).translationY(f2)
          .setInterpolator(new EaseInterpolator())
          .setListener(new ActivateButtonAnimatorListener(this)).start();
    }
    // This runs on every resume, not only the first. The restartTimer call at the end makes the
    // next measurement start from this point.
    long timeTaken = this.analytics.logTimeTaken(getContext(), "TIME_TAG_READY", TAG);
    if (this.analytics.onBoarding) {
      String s = String.valueOf(timeTaken);
      // String.valueOf of a long always has at least one character, so the concat branch is the
      // one taken.
      FileLogger.logVerbose(TAG,
              s.length() != 0
              ? "Time Taken from Abilities to Time Tag Ready is ".concat(s)
              : new String("Time Taken from Abilities to Time Tag Ready is "));
    }
    this.analytics.restartTimer();
  }

  @Override
  public final void onClick(View view) {
    switch (view.getId()) {
      case R.id.action_button:
        if (this.standAlone) {
          getActivity().finish();
          return;
        }
        Bundle arguments = this.analytics.createBundle(TAG);
        EventBus2.getInstance().post(new StateRecord(-3, arguments));
        return;

      case R.id.back_button:
        getActivity().onBackPressed();
        return;
    }
  }

  public static ActivateJacketScreen newInstance() {
    Bundle args = new Bundle();
    ActivateJacketScreen fragment = new ActivateJacketScreen();
    // The tracker already exists here because the OnboardingBaseFragment constructor creates it.
    fragment.analytics.restoreState(null, TAG);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Bound to the layout as its item in onCreateView.
   */
  private ButtonAnimationState adapter;
}
