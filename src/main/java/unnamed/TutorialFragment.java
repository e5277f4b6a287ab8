/*
 * Shows a tutorial screen for one trigger subtype read from the fragment arguments. onCreateView
 * fills a TutorialViewModel2 with the title, description and light flag, picks a video id, binds
 * the layout and starts its entry animations. The fragment is registered with EventBus2 between
 * resume and pause. Clicks either go back or report the subtype to the TriggerListener stored in
 * the arguments, and for light subtypes a STOP LED pattern is also sent to the active gear.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.google.jacquard.app.MainActivity;

import java.util.List;

public final class TutorialFragment extends JqBaseFragment implements View.OnClickListener {
    public static final String TAG = TutorialFragment.class.getSimpleName();
    public String triggerSubType;
    public GestureThumbnailBindingBase binding;
    public TutorialViewModel2 viewModel;

    /**
     * LIGHT, GREEN_BLINK and ORANGE_BLINK count as light patterns; triggerSubType must already be
     * set by onCreateView, or equals throws.
     */
    private final boolean isLightPattern() {
        return triggerSubType.equals("LIGHT") ||
                triggerSubType.equals("GREEN_BLINK") ||
                triggerSubType.equals("ORANGE_BLINK");
    }

    private final synchronized void dismissLightPattern() {
        FileLogger.logDebug(TAG, "dismissLightPattern");
        // Looks up the gear for the session's active serial and stops its LED pattern; a gear
        // without a device sends nothing.
        JqDevice device = GearManager.getInstance().getGearBySerial(
                garmentSession.getActiveGearSerialNumber()).device;

        if (device != null) {
            PatternSender.sendPattern(getContext(), LedPattern.STOP, device);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        triggerSubType = getArguments().getString("TRIGGER_SUB_TYPE");
        viewModel = new TutorialViewModel2();
        // The light control is disabled for the light subtypes and enabled for all others.
        viewModel.lightEnabled.set(!isLightPattern());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gesture_tutorial, container, false);
        binding.setViewModel(viewModel);
        binding.setClickListener(new WeakClickListener(this));

        // Maps each known subtype to a video name in the inherited videoId field; any other
        // subtype leaves videoId null.
        switch (triggerSubType) {
            case "LIGHT":
                videoId = "video_light_white";
                break;
            case "DOUBLE_TAP":
                videoId = "video_doubletap";
                break;
            case "SHORT_COVER":
                videoId = "video_cover";
                break;
            case "GREEN_BLINK":
                videoId = "video_light_green";
                break;
            case "ORANGE_BLINK":
                videoId = "video_light_orange";
                break;
            case "SWIPE_IN":
                videoId = "video_brush_in";
                break;
            case "SWIPE_OUT":
                videoId = "video_brush_out";
                break;
            default:
                videoId = null;
                break;
        }

        viewModel.subType.set(triggerSubType);
        // The title is set only when the subtype has a matching gesture option.
        GestureOption gestureOption = DialogHelper.findEntryById(triggerSubType);

        if (gestureOption != null) {
            viewModel.title.set(gestureOption.displayName);
        }

        String str = "gesture_description_";
        String str2 = TutorialFragment.this.triggerSubType;
        String valueOf = String.valueOf(str2.toLowerCase());
        // The description resource name is the prefix plus the lowercased subtype; for example,
        // DOUBLE_TAP gives gesture_description_double_tap.
        str = valueOf.length() != 0 ? str.concat(valueOf) : new String(str);

        viewModel.description.set(ImageTextUtils.getStringByName(mainActivity, str));

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
        binding.subtitleText.setAnimation(animation);
        binding.subtitleText.startAnimation(animation);
        binding.subtitleText.setContentDescription(getString(R.string.notification_type_heading).toLowerCase());

        binding.layout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in));

        // The controls start fully transparent so the animator set below can fade them in to full
        // opacity.
        binding.controls.setAlpha(0.0F);

        AnimatorSet animatorSet = new AnimatorSet();
        Animator animations = AnimationUtils2.createAnimatorWithInterpolator(
                binding.controls, 167L, 2000L, new LinearInterpolator(), View.ALPHA, 0.0F, 1.0F);
        animatorSet.playTogether(animations);
        animatorSet.start();

        // The layout view is the binding's root and carries the slide-in animation.
        return binding.layout;
    }

    @Override
    public final void onPause2() {
        super.onPause2();
        // Unregisters only if registered, matching onResume2 so pause and resume can repeat.
        if (EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().unregister(this);
        }
    }

    @Override
    public final void onResume2() {
        FileLogger.logVerbose(TAG, " Onresume Called ");
        // Until the view is bound, the fragment is not registered for events.
        if (binding == null) {
            super.onResume2();
            return;
        }
        super.onResume2();
        if (!EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().register(this);
        }

    }

    @Override
    protected final String getStatusMessage() {
        String tapTitle = viewModel.title.get();
        String lastString = getString(R.string.last_subtitle);
        String.valueOf(tapTitle).length();
        String.valueOf(lastString).length();
        // The status message is always the empty string.
        return "";
    }

    @Override
    public final String getCurrentTrigger() {
        // Unmatched subtypes, including the light ones, report the light tutorial screen.
        switch (triggerSubType) {
            case "DOUBLE_TAP":
                return "TUTORIAL_DOUBLE_TAP_SCREEN";
            case "SHORT_COVER":
                return "TUTORIAL_COVER_SCREEN";
            case "SWIPE_IN":
                return "TUTORIAL_BRUSH_IN_SCREEN";
            case "SWIPE_OUT":
                return "TUTORIAL_BRUSH_OUT_SCREEN";
            default:
                return "TUTORIAL_LIGHT_SCREEN";
        }
    }

    @Override
    public final void onStop2() {
        super.onStop2();
        viewModel.onFinished.set(null);
    }

    @Override
    public final void onClick(View v) {

        int id = v.getId();

        // A click on the tutorial view goes back and then, for light subtypes, stops the LED
        // pattern.
        if (id == R.id.tutorial) {
            ((MainActivity) mainActivity).onBackPressed();

            if (isLightPattern()) {
                dismissLightPattern();
            }
        }

        // A click on the subtitle first stops any light pattern, then passes the subtype to the
        // listener from the arguments.
        if (id == R.id.subtitleText) {
            if (isLightPattern()) {
                dismissLightPattern();
            }

            getListener().onTriggerSelected(triggerSubType);
        }
    }

    public final TriggerListener getListener() {
        // Expects a TriggerListener parcelable under "listener"; a value of another type fails the
        // cast.
        return (TriggerListener) getArguments().getParcelable("listener");
    }
}
