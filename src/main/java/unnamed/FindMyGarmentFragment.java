/*
 * Screen for the always-together ability. onCreateView binds the presenter to the layout,
 * registers it on its event bus, sets its title, loads its state and subscribes
 * GarmentNavigationListener to its events. Two SetStatusTextRunnable instances copy the title into
 * shareText or clear it, and both go to the collapsing header's offset listener. k reverses this
 * setup, so it must run after onCreateView, which assigns the subscription it releases.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FindMyGarmentFragment extends JqBaseFragment {

    public AlwaysTogetherPresenter viewModel;
    /**
     * The one-argument form has action 0 and clears shareText; the instance with action 1 copies
     * titleText into it.
     */
    private final Runnable clearStatusRunnable = new SetStatusTextRunnable(this);
    private final Runnable statusRunnable = new SetStatusTextRunnable(this, 1);
    private Subscription subscription;

    public FindMyGarmentFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AbilityViewBinding abilityBinding = (AbilityViewBinding) DataBinder.inflate(layoutInflater, R.layout.fragment_find_my_garment_details, viewGroup);
        abilityBinding.setViewModel(viewModel);
        AlwaysTogetherPresenter presenter = viewModel;
        // The check keeps a repeated onCreateView from registering the same presenter twice on its
        // bus.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
        presenter.titleText.set(presenter.resources.getString(R.string.find_garment_title));
        presenter.trackEvent("Ability_always_together_viewed", "", null);
        presenter.updateAlwaysTogether();
        // The subscription is kept so that k can release it.
        subscription = viewModel.events.subscribe(new GarmentNavigationListener(this));
        setBackgroundFromArgs2();
        abilityBinding.scrollableHeader.rootLayout.bringToFront();
        CollapsingHeaderBinding header = abilityBinding.scrollableHeader;
        header.appBar.addOnOffsetChangedListener(createTransition(header.captionView, header.rootLayout, statusRunnable,
                clearStatusRunnable));
        return abilityBinding.getRoot();
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.always_together_status);
    }

    @Override
    public final String getCurrentTrigger() {
        return "FindMyGarmentDetail";
    }

    @Override
    public final void k() {
        subscription.unsubscribe();
        AlwaysTogetherPresenter presenter = viewModel;
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
        // Besides the fragment's own subscription, every subscription the presenter holds is
        // released before super.k.
        for (Subscription subscription : presenter.subscriptions) {
            subscription.unsubscribe();
        }
        super.k();
    }

    /**
     * Opens the community find URL through JacquardUtils.openUrl. GarmentDialogClickListener calls
     * it for action 2 and for its default path.
     */
    public final void showToast() {
        JacquardUtils.openUrl(getContext(), getString(R.string.community_find_url));
    }
}
