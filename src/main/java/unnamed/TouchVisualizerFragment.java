/*
 * Shows touches on the threads, either as an onboarding step or from elsewhere in the app.
 * onCreate2 picks the mode from the host activity, and onCreateView then configures the shared
 * TutorialHostPresenter for it and subscribes to navigation events and device data. Resume and
 * pause add and remove the presenter as a gear listener and, outside onboarding, pause and release
 * ability execution. onDestroyView2 reports the interaction time and drops the subscriptions.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.jacquard.app.onboarding.OnboardingActivity;

import java.util.concurrent.TimeUnit;

public final class TouchVisualizerFragment extends OnboardingBaseFragment {
    public TutorialHostPresenter viewModel;
    public AnalyticsCallbacks analytics3;
    private Subscription subscription;
    private static final String TAG7 = TouchVisualizerFragment.class.getSimpleName();
    public boolean isOnboarding;

    public static TouchVisualizerFragment newInstance(Bundle bundle) {
        TouchVisualizerFragment fragment = new TouchVisualizerFragment();
        // A null bundle becomes an empty one, so the fragment's arguments are never null.
        Bundle args = bundle == null ? new Bundle() : bundle;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConfigSectionBinding binding = (ConfigSectionBinding) BindingInflater.inflate(inflater, R.layout.fragment_touch_your_threads, container);
        binding.setModel(this.viewModel);
        this.subscription = this.viewModel.events.subscribe(new NavigationListener(this));
        TutorialHostPresenter presenter = this.viewModel;
        boolean onboarding = this.isOnboarding;
        // The onboarding controller is set only during onboarding; outside it the presenter gets
        // null.
        presenter.onboardingController = onboarding ? getChargingTipsListener() : null;
        presenter.interactionTimer = ElapsedTimer.start(TimeSource.SYSTEM);
        presenter.isOnboarding = onboarding;
        if (onboarding) {
            Observable2.just(1).take(10000L).subscribe(new SampleDataHandler(presenter));
            presenter.iconDrawable.set(presenter.stringResources.getDrawable(R.drawable.ic_touch_header));
            presenter.buttonText.set(presenter.getString(R.string.touch_visualizer_button));
            // When the controller is attached, the built-in strings are used; otherwise the screen
            // text is fetched from the cloud for this vendor, product and locale.
            if (presenter.onboardingController.isAttached()) {
                presenter.titleText.set(presenter.getString(R.string.touch_visualizer_title));
                presenter.descriptionText.set(presenter.getString(R.string.touch_visualizer_description));
            } else {
                presenter.cloudDataGateway.fetchScreen(presenter.arguments.vendorId, presenter.arguments.productId,
                        presenter.stringResources.getLocale(), new ProductConfigCallback(presenter, 1));
            }
        } else {
            presenter.iconDrawable.set(presenter.stringResources.getDrawable(R.drawable.ic_item_checked));
            presenter.buttonText.set(presenter.getString(R.string.touch_visualizer_done));
            presenter.titleText.set(presenter.getString(R.string.touch_visualizer_title));
            presenter.descriptionText.set(presenter.getString(R.string.touch_visualizer_description));
        }
        // Device data is read only for products that are not expired, and only when both the
        // active gear and its device exist.
        if (AppInfoProvider.isProductExpired(presenter.arguments.productId, presenter.arguments.vendorId)) {
            FileLogger.logDebug(TutorialHostPresenter.TAG, "Product is expired!");
        } else {
            GearItem gearItem = presenter.deviceRegistry.getGearBySerial(presenter.activeGarmentProvider.getActiveGearSerialNumber());
            if (gearItem != null) {
                JqDevice device = gearItem.device;
                if (device != null) {
                    presenter.deviceSubscription = device.readData().subscribe(new SampleDataHandler(presenter, 1));
                }
            }
        }
        if (!this.isOnboarding) {
            this.analytics3.onScreenView(getActivity(), "Ability_see_my_threads_triggered");
        }
        return binding.root;
    }

    @Override
    public final void onPause2() {
        super.onPause2();
        TutorialHostPresenter presenter = this.viewModel;
        if (!presenter.isOnboarding) {
            // Undoes the pause made in onResume2; both happen only outside onboarding, so they
            // stay paired.
            presenter.settings.unblockAbilityExecution();
        }
        // Reports retryCount under the analog sample count tag each time the screen pauses.
        presenter.configuration.onTagEvent(presenter.createArguments("TOUCH_VISUALIZER", "Analog sample count", String.valueOf(presenter.retryCount)));
        presenter.deviceRegistry.removeGearUpdateListener(presenter);
    }

    @Override
    public final void onResume2() {
        super.onResume2();
        analytics.logTimeTaken(getContext(), "TIME_THREADS", TAG7);
        analytics.restartTimer();
        TutorialHostPresenter presenter = this.viewModel;
        if (!presenter.isOnboarding) {
            presenter.settings.pauseAbilityExecution(presenter.activeGarmentProvider.getActiveGearSerialNumber());
        }
        presenter.deviceRegistry.addGearUpdateListener(presenter);
    }

    @Override
    protected final String getStatusMessage() {
        return this.getString(R.string.touch_visualizer_status);
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate2(Bundle bundle) {
        super.onCreate2(bundle);
        sessionActive = true;
        if (getActivity() instanceof OnboardingActivity) {
            // Set here, before onCreateView, which reads it to choose the mode.
            isOnboarding = true;
        }
    }

    @Override
    public final void onDestroyView2() {
        subscription.unsubscribe();
        TutorialHostPresenter presenter = this.viewModel;
        presenter.interactionTimer.stop();
        Bundle bundle = new Bundle();
        // interactionTimer was started in onCreateView; it is stopped first so the reported
        // duration, in milliseconds, ends with the view.
        bundle.putLong("Duration", presenter.interactionTimer.elapsed(TimeUnit.MILLISECONDS));
        presenter.configuration.onTagEventWithExtras(presenter.createArguments("THREADS_INTERACTION_COMPLETED", "", ""), bundle);
        // deviceSubscription may be null when the product was expired or no device was found.
        Subscription touchSubscription = presenter.deviceSubscription;
        if (touchSubscription != null) {
            touchSubscription.unsubscribe();
        }
        super.onDestroyView2();
    }

    @Override
    public final String getCurrentTrigger() {
        return "TOUCH_VISUALIZER_SCREEN";
    }
}
