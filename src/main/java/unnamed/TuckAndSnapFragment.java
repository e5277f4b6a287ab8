/*
 * Shows the tuck-and-snap step with an entry animation and a scanning progress bar. Between
 * onCreateView and onDestroyView2 it listens on the default EventBus2 for garment scan events,
 * which toggle the bar. Each resume shows the bar, logs the time taken to reach the screen, keeps
 * the screen on and schedules videoCompleteTask five seconds later on the root view; pausing hides
 * the bar. The second image button posts a StateRecord with code 1 and then presses back.
 */
package unnamed;

import android.animation.AnimatorSet;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

public final class TuckAndSnapFragment extends OnboardingBaseFragment implements
    View.OnClickListener {
  public static final String TAG = TuckAndSnapFragment.class.getSimpleName();

  @FieldBinding
  private ButtonBindingBase binding;

  /**
   * There is one task instance per fragment, so its sent flag stops repeated resumes from posting
   * the completion event more than once.
   */
  private final Runnable videoCompleteTask = new VideoCompleteTask(this);

  public TuckAndSnapFragment() {}

  @Override
  public final String getCurrentTrigger() {
    return "TUCK_SNAP_SCREEN";
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Registration happens before binding is assigned, which is why the scan event handler checks
    // binding for null.
    EventBus2.getDefault().register(this);
    binding = DataBinder.inflate(inflater, R.layout.fragment_onboarding_tuckandsnap, container);
    binding.setClickListener(new WeakClickListener(this));
    videoId = "video_tucksnap";
    EventBus2.getDefault().post(new AnimationUtils2());
    // Both views start fully transparent, so nothing shows before the animations below fade them
    // in.
    binding.mContainer.setAlpha(0.0f);
    binding.mDeclineButton.setAlpha(0.0f);
    int magnetHeight = getContext().getResources().getDimensionPixelSize(R.dimen.magnet_top_cut_off);

    AnimatorSet containerAnimatorSet = new AnimatorSet();
    // The container fades in while sliding up from the magnet cut-off height to its resting place,
    // both over 2000 ms with an ease curve.
    containerAnimatorSet.play(AnimationUtils2.createAnimatorWithInterpolator(binding.mContainer, 0L, 2000L, new EaseInterpolator(), View.ALPHA, 0.0f, 1.0f)).with(AnimationUtils2.createAnimatorWithInterpolator(binding.mContainer, 0L, 2000L, new EaseInterpolator(), View.TRANSLATION_Y, (float) magnetHeight, 0.0f));
    AnimatorSet declineAnimatorSet = new AnimatorSet();
    // The decline button fades in linearly over 233 ms; playTogether starts both sets at once, so
    // the button is fully visible long before the container.
    declineAnimatorSet.play(AnimationUtils2.createAnimatorWithInterpolator(binding.mDeclineButton, 0L, 233L, new LinearInterpolator(), View.ALPHA, 0.0f, 1.0f));
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(containerAnimatorSet, declineAnimatorSet);
    animatorSet.start();

    return binding.root;
  }

  @Override
  protected final void adjustVideoAspectRatio(boolean isLandscape) {
    FileLogger.logDebug(TAG, "onMediaPlayerPrepared called");
  }

  @Override
  protected final String getStatusMessage() {
    return TextUtils.concat(getString(R.string.finding_devices),
        " ",
        getString(R.string.tucksnap_status_display_description)).toString();
  }

  @Override
  public final void onPause2() {
    super.onPause2();
    ProgressTintBinding progressTintBinding = binding.mProgressBinding;
    progressTintBinding.progressBar.setVisibility(View.INVISIBLE);
  }

  @Override
  public final void onResume2() {
    binding.mProgressBinding.progressBar.setVisibility(View.VISIBLE);
    long tuckSnapTimeTaken = analytics.logTimeTaken(getContext(), "TIME_TAS", TAG);
    if (analytics.onBoarding) {
      String valueOf = String.valueOf(String.valueOf(tuckSnapTimeTaken));
      FileLogger.logVerbose(TAG, valueOf.length() != 0 ?
          "Time Taken from PYJON to TuckAndSnap is ".concat(valueOf) :
          new String("Time Taken from PYJON to TuckAndSnap is "));
    }
    analytics.restartTimer();
    // Runs five seconds after each resume; VideoCompleteTask itself checks that the fragment is
    // still active.
    binding.root.postOnAnimationDelayed(videoCompleteTask, 5000L);
    new KeyboardHelper(getContext());
    KeyboardHelper.setKeepScreenOn(getActivity(), true);
    super.onResume2();
  }

  @Override
  public final void onDestroyView2() {
    EventBus2.getDefault().unregister(this);
    super.onDestroyView2();
  }

  @Override
  public final void onClick(View v) {
    int id = v.getId();
    if (id == R.id.onboarding_image_button_second) {
      EventBus2 eventBus = EventBus2.getDefault();
      StateRecord data = new StateRecord(1, null);
      eventBus.post(data);
      getActivity().onBackPressed();
    }
  }

  @Subscribe
  public void onGarmentScanningInfoEvent(GarmentScanEvent event) {
    FileLogger.logDebug(TAG, "onGarmentScanningInfoEvent");
    if (binding != null && binding.mProgressBinding != null) {
      if (event.scanStarted) {
        binding.mProgressBinding.progressBar.setVisibility(View.VISIBLE);
      } else {
        binding.mProgressBinding.progressBar.setVisibility(View.INVISIBLE);
      }
    }
  }
}
