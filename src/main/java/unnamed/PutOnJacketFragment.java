/*
 * Shows the put-on-jacket onboarding step. onCreateView measures the widest text to place the
 * content off to the side and offsets the button by the image height. The enter animation runs
 * once per view. It is started either by the consumer subscribed in onViewCreated or by a
 * StateRecord with id -1. The continue button logs analytics and posts StateRecord 2 with a timing
 * bundle, and k() resets the animation flag and cancels the subscription.
 */
package unnamed;

import android.animation.Animator;
import org.greenrobot.eventbus.Subscribe;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Onboarding screen that asks the user to put on the jacket.
 */
public final class PutOnJacketFragment extends OnboardingBaseFragment implements View.OnClickListener {
    private static final String LOG_TAG = PutOnJacketFragment.class.getSimpleName();
    private ButtonAnimationState buttonAnimationState;
    private float titleWidth;
    private Subscription subscription;
    @FieldBinding
    private OnboardingBinding binding;
    /**
     * The ratio resource times the screen height. Example: a ratio of 0.5 on a 2000 px tall screen
     * gives 1000 px.
     */
    private Float imageHeight = 0.0f;
    /**
     * Keeps the enter animation to one run per view, even when both triggers fire. k() clears it.
     */
    private boolean animationStarted = false;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        this.binding = DataBinder.inflate(layoutInflater, R.layout.fragment_onboarding_putonjacket, container);
        // Register the click listener through data binding.
        this.binding.setClickListener(new WeakClickListener(this));
        buttonAnimationState = new ButtonAnimationState();
        binding.setViewModel(buttonAnimationState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.put_on_jacket_image_ratio, typedValue, true);
        imageHeight = (typedValue.getFloat() * displayMetrics.heightPixels);
        // The button starts pushed down by imageHeight, and the enter animation moves it back to
        // 0.
        ButtonAnimationState.setButtonOffset(this.binding.actionButton, this.imageHeight);
        // measure(0, 0) is an UNSPECIFIED spec, so each text reports its natural width. The widest
        // of step2, step3 and the title wins. Example: 300, 420 and 380 px give 420.
        this.binding.descriptionView.setText(R.string.put_on_jacket_step2);
        this.binding.descriptionView.measure(0, 0);
        float max = (float) Math.max(this.binding.descriptionView.getMeasuredWidth(), 0);
        this.binding.descriptionView.setText(R.string.put_on_jacket_step3);
        this.binding.descriptionView.measure(0, 0);
        float max2 = (float) Math.max(this.binding.descriptionView.getMeasuredWidth(), max);
        this.binding.titleView.measure(0, 0);
        this.titleWidth = (float) Math.max(this.binding.titleView.getMeasuredWidth(), max2);
        this.binding.descriptionView.measure(0, 0);
        // Content is shifted by the widest text width. The enter animation then slides it from the
        // screen width to screen width minus titleWidth.
        this.binding.contentLayout.setTranslationX(this.titleWidth);
        this.binding.viewModel.bottomOffset.e(this.titleWidth);
        return this.binding.getRoot();
    }

    public final void startEnterAnimation() {
        if (!this.animationStarted) {
            this.animationStarted = true;
            this.binding.viewModel.isAnimating.e(true);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            this.binding.descriptionView.setText(R.string.put_on_jacket_step1);
            // The image slides linearly from -20 dp to 0, while the content fades in as it slides
            // and the button rises. All three play together.
            Animator createDefaultAnimator = AnimationUtils2.createDefaultAnimator(this.binding.imageView, View.TRANSLATION_X, JacquardUtils.dpToPx(-20), 0.0f);
            createDefaultAnimator.setInterpolator(new LinearInterpolator());
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(AnimationUtils2.createDefaultAnimator(this.binding.contentLayout, View.ALPHA, 0.0f, 1.0f)).with(AnimationUtils2.createDefaultAnimator(this.binding.contentLayout, View.TRANSLATION_X, (float) displayMetrics.widthPixels, ((float) displayMetrics.widthPixels) - this.titleWidth));
            animatorSet.setInterpolator(new EaseInterpolator());
            Animator createAnimator = AnimationUtils2.createAnimator(this.binding.actionButton, 2083L, 300L, View.TRANSLATION_Y, this.imageHeight.floatValue(), 0.0f);
            createAnimator.setInterpolator(new EaseInterpolator());
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.playTogether(animatorSet, createDefaultAnimator, createAnimator);
            // Marks the arguments only when they exist. A fragment without arguments still
            // animates.
            if (getArguments() != null) {
                getArguments().putBoolean("willAnimateOnCreate", true);
            }
            animatorSet2.start();
        }
    }

    @Override
    public final void aa() {
        super.aa();
        long logTimeTaken = this.analytics.logTimeTaken(getContext(), "TIME_POYNJ", LOG_TAG);
        // The elapsed time is written to the log only during onboarding, but the timer is
        // restarted every time.
        if (this.analytics.onBoarding) {
            String valueOf = String.valueOf(String.valueOf(logTimeTaken));
            FileLogger.logVerbose(LOG_TAG,
                    valueOf.length() != 0 ? "Time Taken from Signin to PUT on Your Jacket is ".concat(valueOf) : new String("Time Taken from Signin to PUT on Your Jacket is "));
        }
        this.analytics.restartTimer();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The subscription is kept so that k() can unsubscribe it. k() needs it set, so this must
        // run before k().
        this.subscription = Observable2.just(1).take(50L).subscribe(new PutOnJacketConsumer(this));
    }

    /**
     * Fetches the status message.
     *
     * @return a non-null string that is the status message to display
     */
    @Override
    protected final String getStatusMessage() {
        return this.getString(R.string.put_on_jacket_status);
    }

    @Override
    public final void k() {
        this.animationStarted = false;
        this.subscription.unsubscribe();
        super.k();
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                getActivity().onBackPressed();
                return;
            case R.id.put_on_jacket_continue_button:
                // The timing bundle from analytics travels inside StateRecord 2. Missing arguments
                // fall back to Bundle.EMPTY, so the ids become "".
                Bundle time = analytics.createBundle(LOG_TAG);
                EventLogger2 logger2 = new EventLogger2(AnalyticsManager.getInstance(getContext()));
                Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;
                AnalyticsEvent tapEvent = AnalyticsEvent.create(
                        args.getString("vid", ""),
                        args.getString("pid", ""),
                        args.getString("skuid", ""),
                        "ONB_PUT_ON_JACKET",
                        "Button Tapped", "I Look Fabulous");
                logger2.log(tapEvent);
                StateRecord stateRecord = new StateRecord(2, time);
                EventBus2.getDefault().post(stateRecord);
                return;
            default:
                return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onOnboardingTransitionEvent(StateRecord event) {
        // Only id -1 is handled: it restores the analytics state from the event's bundle and
        // starts the animation, which is a no-op if the animation has already run.
        if (event.stateId == -1) {
            analytics.restoreState(
                    event.bundle,
                    LOG_TAG);
            startEnterAnimation();
        }
    }

    @Override
    public String getCurrentTrigger() {
        return "PUT_ON_JACKET_SCREEN";
    }

}
