/*
 * Despite its name, this is a fragment that connects the ability-assign presenter to its layout. i
 * copies the arguments into extras and injects the dependencies. J inflates the layout, binds the
 * presenter as its view model, subscribes to the presenter's events and registers the presenter on
 * the event bus. ab fills the presenter's observable fields from the arguments. k undoes the
 * registration and the subscription. onEvent turns each event type into navigation, a dialog, a
 * permission request or an assignment change.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Config screen of an ability that needs the location: shows the ability on its gesture and
 * assigns or unassigns it once the permission and the location settings allow it.
 */
public final class AbilityActivity extends JqBaseFragment {

  // Injected by AbilityMembersInjector, which reads the arguments from extras.
  public AbilityAssignPresenter presenter;
  public JacquardUtils jacquardUtils;
  public Bundle extras;

  @FieldBinding public AbilityConfigBinding binding;
  private Subscription eventSubscription;

  public static AbilityActivity newInstance(Bundle args) {
    AbilityActivity fragment = new AbilityActivity();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void i(Context context) {
    // This must come before inject, which reads extras.
    extras = arguments;
    FragmentInjector.inject(this);
    super.i(context);
  }

  @Override
  public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBinder.inflate(inflater, R.layout.fragment_always_together_config, container);
    binding.setViewModel(presenter);
    // The subscription is kept so k can cancel it.
    eventSubscription = presenter.events.subscribe((Consumer<AbilityAssignEvent>) this::onEvent);
    // The check stops a second registration when J runs again with the same presenter.
    if (!presenter.eventBus.isRegistered(presenter)) {
      presenter.eventBus.register(presenter);
    }
    return binding.root;
  }

  @Override
  public final void ab(View view, Bundle savedInstanceState) {
    AbilityAssignArguments arguments = presenter.arguments;
    presenter.gestureLiveData.set(DialogHelper.findEntryById(arguments.triggerEventUUID));
    // An unknown ability id leaves the title and description unchanged.
    AbilityBase ability = DialogHelper.findAbilityById(arguments.abilityUUID);
    if (ability != null) {
      presenter.titleText.set(ability.getAbility_data().getAbility_name());
      presenter.description.set(ability.getAbility_data().getAbility_desc());
    }
    presenter.isAbilityAssigned.set(
        presenter.abilityLookup.isAbilityForTrigger(arguments.abilityUUID, arguments.triggerEventUUID));
    presenter.refreshStatus();
  }

  @Override
  public final void k() {
    // Both steps are guarded, so k also works when J never registered or subscribed.
    if (presenter.eventBus.isRegistered(presenter)) {
      presenter.eventBus.unregister(presenter);
    }
    if (eventSubscription != null) {
      eventSubscription.unsubscribe();
    }
    super.k();
  }

  private void onEvent(AbilityAssignEvent event) {
    switch (event.getType()) {
      case BACK:
        requireHostActivity().onBackPressed();
        break;
      case ASSIGN:
        // The requirements are checked first; ASSIGN_ABILITY follows when they are met.
        presenter.retryAssignment();
        break;
      case ASSIGN_ABILITY:
        assignAbility(event.getArguments().abilityUUID, event.getArguments().triggerEventUUID, null);
        break;
      case UNASSIGN:
        unassignAbility(event.getText());
        break;
      case SHOW_LOCATION_PERMISSION_DIALOG:
        LocationHelper.requestLocationSettings(new WeakReference<>(requireHostActivity()), 2, null);
        break;
      case SHOW_CHANGE_SETTING_DIALOG:
        DialogHelper.createDialog(getContext(), event.getSettingDetails(),
            v -> startActivity(jacquardUtils.getAppSettingsIntent()), SkinnedDialog.defaultListener, true).show();
        break;
      case SHOW_PRIMER:
        presenter.abilityAvailability.requestActionPermission(getContext(), presenter.arguments.abilityUUID);
        break;
    }
  }

  @Override
  protected final String getStatusMessage() {
    return null;
  }

  @Override
  public final String getCurrentTrigger() {
    return null;
  }
}
