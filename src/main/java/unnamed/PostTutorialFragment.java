/*
 * Post-tutorial screen that decides what to show for the active gear and sends the result through
 * the view model's tutorialRelay to TutorialSubscriber. onCreate2 subscribes TutorialSubscriber.
 * onCreateView then navigates back when the trigger or the gear is missing, emits a video item
 * when the garment's legacy tag check is true, and otherwise starts an asynchronous lookup of
 * tutorial screens. onDestroy2 ends both the fragment's subscription and the view model's
 * subscription.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PostTutorialFragment extends JqBaseFragment {

    public static final String TAG = PostTutorialFragment.class.getSimpleName();
    @FieldBinding
    private ActionButtonsBinding binding;

    public CoverTutorialPresenter viewModel;

    private Subscription subscription;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ActionButtonsBinding) DataBinder.inflate(inflater, R.layout.fragment_gesture_info, container);
        binding.setViewModel(viewModel);
        CoverTutorialPresenter viewModel = this.viewModel;
        // A missing trigger id logs an error and sends back navigation instead of content.
        if (viewModel.deviceId == null) {
            FileLogger.logError(CoverTutorialPresenter.TAG, "Fragment started without trigger");
            viewModel.tutorialRelay.accept(ScreenNavigationBack.INSTANCE);
        } else {
            GearItem gear = viewModel.tracker.getGearBySerial(viewModel.featureFlags.getActiveGearSerialNumber());
            if (gear == null) {
                viewModel.tutorialRelay.accept(ScreenNavigationBack.INSTANCE);
            } else if (gear.garment.isLegacyLeviSnapTag()) {
                viewModel.isLoading.set(false);
                // Only SHORT_COVER gets a video id; any other id gives a VideoItem whose id is
                // null.
                String videoId = "SHORT_COVER".equals(viewModel.deviceId) ? "video_cover" : null;
                VideoItem video = new VideoItem(videoId);
                viewModel.tutorialRelay.accept(new ScreenNavigationVideo(video));
            } else {
                viewModel.isLoading.set(true);
                // The gear is looked up again by the active serial, and the screen goes back if it
                // is now missing.
                GearItem connectedGear = viewModel.tracker.getGearBySerial(viewModel.featureFlags.getActiveGearSerialNumber());
                if (connectedGear == null) {
                    viewModel.tutorialRelay.accept(ScreenNavigationBack.INSTANCE);
                } else {
                    Garment tag = connectedGear.garment;
                    String vendorId = tag.getVendorId();
                    String productId = tag.getProductId();
                    // Any earlier lookup is cancelled, so only the newest one delivers results.
                    if (viewModel.subscription != null) {
                        viewModel.subscription.unsubscribe();
                    }
                    // The lookup runs on AppSchedulers.io, and TileFunctions.TUTORIAL_SCREENS
                    // expands each result. The results are then passed to d with a
                    // CoverTutorialObserver on the main thread.
                    viewModel.subscription = new Relay<Object>(observer -> new ProductLookupOnSubscribe(viewModel, tag).onSubscribe((Relay) observer))
                            .subscribeOn(AppSchedulers.io)
                            .flatMap(TileFunctions.TUTORIAL_SCREENS)
                            .observeOn(Schedulers.mainThread)
                            .d(new CoverTutorialObserver(viewModel));
                }
            }
        }
        return binding.root;
    }

    @Override
    public final void onDestroy2() {
        subscription.unsubscribe();
        viewModel.subscription.unsubscribe();
        super.onDestroy2();
    }

    @Override
    protected final String getStatusMessage() {
        CoverTutorialPresenter viewModel = this.viewModel;
        GearItem gear = viewModel.tracker.getGearBySerial(viewModel.featureFlags.getActiveGearSerialNumber());
        String message;
        // Missing gear also takes the else branch and gets the cover tutorial title and
        // description. Only present, non-legacy gear gets the post tutorial message.
        if (gear != null && !gear.garment.isLegacyLeviSnapTag()) {
            message = viewModel.resources.getString(R.string.post_tutorial_message);
        } else {
            message = viewModel.resources.getString(R.string.cover_tutorial_title) + "\n" + viewModel.resources.getString(R.string.cover_tutorial_description);
        }
        return message;
    }

    @Override
    public final String getCurrentTrigger() {
        return "POST_TUTORIAL_GESTURE_INFO_SCREEN";
    }

    /**
     * Invoked when a fragment is first attached to its context.
     *
     * @param context the context that the fragment is attached to
     */
    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        // Items on tutorialRelay, including those accepted in onCreateView, reach
        // TutorialSubscriber only once this subscription exists.
        subscription = viewModel.tutorialRelay.subscribe(new TutorialSubscriber(this));
    }
}
