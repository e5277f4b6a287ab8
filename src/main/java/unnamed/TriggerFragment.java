package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * One trigger hint screen: the trigger's title and description, its animation and a status line.
 * A screen that asks for a gesture shows the in-progress status a moment after it is shown.
 */
public final class TriggerFragment extends Fragment {
    public static final String TAG = TriggerFragment.class.getSimpleName();
    /** How long the screen waits before its top panel and its status change. */
    static final long DELAY_MILLIS = 1000L;
    /** The delay that the tutorial pager waits before it changes a page's status. */
    public static final Timing timing = new Timing(DELAY_MILLIS);

    /** A delay in milliseconds. */
    public static final class Timing {
        public final long delayMillis;

        Timing(long delayMillis) {
            this.delayMillis = delayMillis;
        }
    }

    /** The texts and the top panel's visibility that the views show. */
    public static final class TextState {
        public final ObservableField<String> primaryText = new ObservableField<>();
        public final ObservableField<String> secondaryText = new ObservableField<>();
        public final ObservableBoolean visibleFlag = new ObservableBoolean(false);
    }

    /** The views of fragment_trigger that this screen and its runnables touch. */
    public static final class Views {
        public final View root;
        public final TextView titleText;
        public final TextView descriptionText;
        public final TextView statusText;
        public final ProgressBar progress;
        public final LottieAnimationView animatedView;
        public final View divider;
        public final FloatingActionButton topPanel;

        Views(View root) {
            this.root = root;
            titleText = root.findViewById(R.id.title_text);
            descriptionText = root.findViewById(R.id.description_text);
            statusText = root.findViewById(R.id.status_text);
            progress = root.findViewById(R.id.progress);
            animatedView = root.findViewById(R.id.animation);
            divider = root.findViewById(R.id.divider);
            topPanel = root.findViewById(R.id.top_panel);
        }
    }

    public final TextState textState = new TextState();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Views binding;
    private TextCallback titleCallback;
    private TextCallback descriptionCallback;
    /** Set once the final status text is shown. */
    public boolean statusComplete;
    /** Gestures made on this page that the tutorial counted. */
    public int successfulGestureCount;
    /** Cleared by the tutorial pager once a gesture on this page has succeeded. */
    public boolean gestureCanExecute = true;

    /** A page of the trigger pager, built from one trigger item. */
    public static TriggerFragment newInstance(String title, String description, String inferenceId,
            String localImageUri, String animation, boolean gestureRequired) {
        TriggerFragment fragment = new TriggerFragment();
        Bundle args = new Bundle();
        args.putString("inferenceId", inferenceId);
        args.putString("title", title);
        args.putString("description", description);
        args.putString("localImageUri", localImageUri);
        args.putString("animation", animation);
        args.putBoolean("gestureRequired", gestureRequired);
        fragment.setArguments(args);
        return fragment;
    }

    /** A single tutorial screen; it has no local copy of its animation. */
    public static TriggerFragment newInstance(String id, String title, String description,
            String animationPath, boolean gestureRequired, boolean standalone) {
        TriggerFragment fragment = newInstance(title, description, id, null, animationPath, gestureRequired);
        fragment.arguments.putBoolean("standalone", standalone);
        return fragment;
    }

    public final boolean isActive() {
        return isAdded() && getContext() != null;
    }

    /** Shown, asking for a gesture, and not yet showing the final status. */
    public final boolean isReady() {
        return isActive() && this.arguments.getBoolean("gestureRequired") && !statusComplete;
    }

    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("TriggerFragment " + this + " has no view");
        }
        return view;
    }

    /** The name of the gesture that this page teaches. */
    public final String getGestureName() {
        return this.arguments.getString("title");
    }

    /** Enables the page's button that moves on from it. */
    public final void setContinueEnabled(boolean enabled) {
        if (binding != null) {
            binding.topPanel.setEnabled(enabled);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = this.arguments;
        binding = new Views(inflater.inflate(R.layout.fragment_trigger, container, false));
        if (titleCallback == null) {
            titleCallback = new TextCallback(binding.titleText);
            descriptionCallback = new TextCallback(binding.descriptionText);
            textState.primaryText.addOnPropertyChangedCallback(titleCallback);
            textState.secondaryText.addOnPropertyChangedCallback(descriptionCallback);
        } else {
            titleCallback.view = binding.titleText;
            descriptionCallback.view = binding.descriptionText;
        }
        binding.topPanel.hide();
        setLoading(false);
        playAnimation(args.getString("localImageUri"), args.getString("animation"));
        // The texts are set when their slide-in ends, so they are announced once they are shown.
        showText(binding.titleText, new AnimationEndListener(this, args.getString("title"), 1));
        showText(binding.descriptionText, new AnimationEndListener(this, args.getString("description")));
        return binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(new ShowAnimationRunnable(this, true), DELAY_MILLIS);
        if (this.arguments.getBoolean("gestureRequired") && !statusComplete) {
            setLoading(true);
            handler.postDelayed(new StatusTextRunnable(this), DELAY_MILLIS);
        }
    }

    @Override
    public void onPause() {
        // Posted work is dropped with the screen; it is posted again on the next resume.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    public final void setStatusText(String text) {
        if (binding != null) {
            binding.statusText.setText(text);
        }
    }

    public final void setLoading(boolean loading) {
        if (binding != null) {
            binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    private void showText(TextView view, AnimationEndListener listener) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /** Plays the phone's copy of the animation when there is one, else the animation itself. */
    private void playAnimation(String localImageUri, String animation) {
        LottieAnimationView view = binding.animatedView;
        String json = null;
        if (!TextUtils.isEmpty(localImageUri)) {
            try {
                json = new String(Files.readAllBytes(new File(localImageUri).toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                FileLogger.logErrorWithException(TAG, "Cannot read " + localImageUri, e);
            }
        }
        if (json != null) {
            view.setAnimationFromJson(json, localImageUri);
        } else if (TextUtils.isEmpty(animation)) {
            view.setVisibility(View.GONE);
            return;
        } else if (animation.startsWith("http")) {
            view.setAnimationFromUrl(animation);
        } else {
            view.setAnimation(animation);
        }
        view.setRepeatCount(-1);
        view.playAnimation();
    }

    /** Shows a text field's value in its view. */
    private static final class TextCallback extends ObservableSource.Callback {
        private TextView view;

        TextCallback(TextView view) {
            this.view = view;
        }

        @Override
        public void onPropertyChanged(ObservableSource sender, int propertyId) {
            view.setText(((ObservableField<?>) sender).get() == null ? "" : String.valueOf(((ObservableField<?>) sender).get()));
        }
    }
}
