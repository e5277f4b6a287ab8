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
        // The binding gets the view model before any event is pushed below.
        binding = (ActionButtonsBinding) DataBinder.inflate(inflater, R.layout.following_tutorial, container);
        binding.setViewModel(viewModel);
        CoverTutorialPresenter viewModel = this.viewModel;
        // Without a gesture a back event is pushed. The subscription from onCreate2 is already
        // listening, so this fragment is popped.
        if (viewModel.gesture == null) {
            FileLogger.logError(CoverTutorialPresenter.TAG, "Fragment started without trigger");
            viewModel.tutorialRelay.accept(BackEvent.INSTANCE);
        } else {
            ConnectedGear gear = viewModel.gearRepository.findBySerial(viewModel.session.getSerialNumber());
            if (gear == null) {
                viewModel.navigator.onGearMissing();
            } else if (gear.tag.isLegacyLeviSnapTag()) {
                viewModel.showGestures.set(false);
                String videoId = "SHORT_COVER".equals(viewModel.gesture) ? "video_cover" : null;
                TutorialVideo video = new TutorialVideo(videoId);
                viewModel.tutorialRelay.accept(new VideoEvent(video));
            } else {
                viewModel.showGestures.set(true);
                ConnectedGear connectedGear = viewModel.gearRepository.findBySerial(viewModel.session.getSerialNumber());
                if (connectedGear == null) {
                    viewModel.navigator.onGearMissing();
                } else {
                    TagInfo tag = connectedGear.tag;
                    String vendorId = tag.getVendorId();
                    String productId = tag.getProductId();
                    // The tag lookup runs on a background scheduler and results are delivered on
                    // the main thread. The vendor and product ids are read before it starts.
                    viewModel.loadSubscription = Task.defer(new TagLookupCallable(viewModel, tag))
                            .subscribeOn(WorkSchedulers.background)
                            .map(new TutorialMapper(vendorId, productId))
                            .observeOnMain()
                            .subscribe(new TutorialLoadSubscriber(viewModel));
                }
            }
        }
        return binding.root;
    }

    @Override
    public final void onDestroy2() {
        // Released in onDestroy2 to match onCreate2, not together with the view.
        subscription.unsubscribe();
        viewModel.loadSubscription.unsubscribe();
        super.onDestroy2();
    }

    @Override
    protected final String getStatusMessage() {
        CoverTutorialPresenter viewModel = this.viewModel;
        ConnectedGear gear = viewModel.gearRepository.findBySerial(viewModel.session.getSerialNumber());
        String message;
        // A missing gear gets the same two-line message as a legacy tag.
        if (gear != null && !gear.tag.isLegacyLeviSnapTag()) {
            message = viewModel.resources.getString(2131886108);
        } else {
            message = viewModel.resources.getString(2131886873) + "\n" + viewModel.resources.getString(2131886872);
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
        // onCreate2 runs before onCreateView, so events pushed while the view is being built are
        // already received.
        subscription = viewModel.tutorialRelay.subscribe(new TutorialSubscriber(this));
    }
}
