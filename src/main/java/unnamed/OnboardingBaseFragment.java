/*
 * Serves as the base for the onboarding screens. Each lifecycle step is logged with the class
 * name. The constructor creates the TimeTakenTracker; onCreate2 opens the preferences and picks up
 * the flow's shared config. onPause2 turns off keep-screen-on. Inside OnboardingActivity, a back
 * press also tells the flow controller to go back. getChargingTipsListener returns that
 * controller, or null when the fragment is not added.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.jacquard.app.onboarding.OnboardingActivity;

public abstract class OnboardingBaseFragment extends JqBaseFragment {
  /**
   * The field is static, so each constructor call overwrites it for every instance, and log lines
   * carry the name of the class constructed last.
   */
  private static String TAG = OnboardingBaseFragment.class.getSimpleName();
  /** The app's preferences, opened when the fragment is created. */
  public PreferencesStore onboardingPrefs;
  /** The onboarding flow's shared config; null outside OnboardingActivity. */
  public ConfigValue onboardingProgress;

  public OnboardingBaseFragment() {
    TAG = getClass().getSimpleName();
    // Created in the constructor, so newInstance methods can call restoreState on it before the
    // fragment is attached.
    analytics = new TimeTakenTracker();
  }

  @Override
  public void onDestroy2() {
    FileLogger.logVerbose(TAG, ".onDestroy() obBase");
    super.onDestroy2();
  }

  @Override
  public void onPause2() {
    FileLogger.logVerbose(TAG, ".onPause() obBase");
    super.onPause2();
    new KeyboardHelper(getContext());
    // Keep-screen-on is cleared on every pause.
    KeyboardHelper.setKeepScreenOn(getActivity(), false);
  }

  @Override
  public void onResume2() {
    FileLogger.logVerbose(TAG, ".onResume() obBase");
    super.onResume2();
  }

  @Override
  public boolean handleBackPress() {
    if (getActivity() instanceof OnboardingActivity) {
      // The flow controller goes back first; the base result is still returned.
      getChargingTipsListener().goBack();
    }
    return super.handleBackPress();
  }

  @Override
  public void onCreate2(Bundle savedInstance) {
    FileLogger.logVerbose(TAG, ".onCreate() obBase");
    super.onCreate2(savedInstance);
    onboardingPrefs = new PreferencesStore(getContext());
    // Null when the host is not OnboardingActivity.
    onboardingProgress = getActivity() instanceof OnboardingActivity ? getChargingTipsListener().settings : null;
  }

  @Override
  public void onDestroyView2() {
    FileLogger.logVerbose(TAG, ".onDestroyView() obBase");
    super.onDestroyView2();
  }

  @Override
  public final void onDetach2() {
    FileLogger.logVerbose(TAG, ".onDetach() obBase");
    super.onDetach2();
  }

  @Override
  public final void onSaveInstanceState2(Bundle outState) {
    FileLogger.logVerbose(TAG, ".onSaveInstanceState()");
    super.onSaveInstanceState2(outState);
  }

  @Override
  public final void onStart2() {
    FileLogger.logVerbose(TAG, "onStart() obBase");
    super.onStart2();
  }

  @Override
  public void onStop2() {
    FileLogger.logVerbose(TAG, ".onStop() obBase");
    super.onStop2();
  }

  public final OnboardingActivity getOnboardingActivity() {
    // Returns null when the fragment is not added. The cast throws ClassCastException if the host
    // is another activity type.
    if (isAdded()) {
      return (OnboardingActivity)getActivity();
    }
    return null;
  }

  public final OnboardingController getChargingTipsListener() {
    if (getOnboardingActivity() != null) {
      return getOnboardingActivity().flowController;
    }
    return null;
  }

  public final void setViewAnimation(View view, int animResId) {
    view.setAnimation(AnimationUtils.loadAnimation(getContext(), animResId));
  }
}
