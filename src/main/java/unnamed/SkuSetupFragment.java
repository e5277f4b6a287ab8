package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.onboarding.OnboardingActivity;

/**
 * The gesture tutorial of a garment's SKU: a pager of trigger screens driven by its
 * TutorialViewModel. The arguments give the garment's vendor id ("vid"), product id ("pid") and SKU
 * ("skuId").
 */
public final class SkuSetupFragment extends OnboardingBaseFragment {
    private static final String TAG = SkuSetupFragment.class.getSimpleName();

    public TutorialViewModel viewModel;
    @FieldBinding
    public TutorialPagerBinding binding;

    private Subscription subscription;

    public static SkuSetupFragment newInstance(Bundle args) {
        SkuSetupFragment fragment = new SkuSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TutorialPagerBinding) DataBinder.inflate(inflater, R.layout.fragment_on_boarding_tutorial, container);
        binding.setViewModel(viewModel);
        subscription = viewModel.events.subscribe(new Consumer<TutorialEvent>() {
            @Override
            public void accept(TutorialEvent event) {
                onTutorialEvent(event);
            }
        });
        // The tutorial's screens come with the product's onboarding config, cached by onboarding.
        viewModel.repository.fetchScreenData(viewModel.arguments.vendorId,
                viewModel.arguments.productId, viewModel.resources.getLocale(),
                new TutorialScreensListener(viewModel));
        // Gestures of the garment and changes of its data reach the view model while the view
        // exists.
        viewModel.lightPatternPlayer.addGestureListener(viewModel);
        viewModel.gearEventSource.addListener(viewModel);
        return binding.root;
    }

    private void onTutorialEvent(TutorialEvent event) {
        switch (event.getAction()) {
            case TUTORIALS_LIST:
                // One page per tutorial screen, held by this fragment's child manager.
                viewModel.currentGear.set(new ItemPagerAdapter(G(), ImmutableList.copyOf(event.getTutorials())));
                return;
            case NAVIGATE_NEXT:
                // The tutorial is done: onboarding goes on to its next state; the tutorial's own
                // activity has none and closes.
                if (getActivity() instanceof OnboardingActivity) {
                    getChargingTipsListener().goForward();
                } else {
                    requireActivity().finish();
                }
                return;
            case NAVIGATE_PREVIOUS:
                requireActivity().onBackPressed();
                return;
            case FINISH_ACTIVITY:
                requireActivity().finish();
                return;
            default:
                FileLogger.logDebug(TAG, "Unhandled tutorial event " + event.getAction());
        }
    }

    @Override
    public final void onDestroyView2() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        viewModel.lightPatternPlayer.removeGestureListener(viewModel);
        viewModel.gearEventSource.removeListener(viewModel);
        viewModel.dismissLightPattern();
        super.onDestroyView2();
    }

    @Override
    public final String getCurrentTrigger() {
        return "TUTORIAL_SCREEN";
    }

    @Override
    protected final String getStatusMessage() {
        return viewModel.subtitle.get();
    }
}
