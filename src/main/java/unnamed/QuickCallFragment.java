/*
 * Configures the quick-call ability for one trigger through an ItemViewModel, a data-bound layout
 * and dialogs. onCreate2 loads the ability selected for this session, gear and trigger, fills the
 * bound fields, and subscribes QuickCallStateObserver to the view model's events. onCreateView
 * registers analytics, emits the disclaimer dialog until it has been accepted (otherwise it
 * refreshes contacts), and connects the collapsing header. The subscription ends in onDestroy2 and
 * the analytics registration in onDestroyView2.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Fragment that allows assigning a phone contact to a gesture.
 */
public final class QuickCallFragment extends JqBaseFragment {

  /**
   * Opened in onCreate2 and ended in onDestroy2; events reach QuickCallStateObserver only in
   * between.
   */
  private Subscription subscription;

  public ItemViewModel viewModel;
  public JacquardUtils tracker;

  /**
   * Both runnables go to the header transition: the first copies the contact name into the status
   * text and the second clears it.
   */
  private final Runnable hideRunnable = new DelayedActionRunnable(this);
  private final Runnable dismissRunnable2 = new DelayedActionRunnable(this, 1);

  @Override
  protected final String getStatusMessage() {
    // No status message.
    return null;
  }

  @Override
  public final void onAttach(Context context) {
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent,
      Bundle savedInstanceState) {
    DetailBindingBase binding = (DetailBindingBase) DataBinder.inflate(inflater, R.layout.fragment_quickcall_config, parent);
    binding.announcementSwitch.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    binding.setVp(viewModel);
    ItemViewModel presenter = viewModel;
    // The guard keeps a recreated view from registering the view model twice; onDestroyView2
    // unregisters it behind the same check.
    if (!presenter.analyticsLogger.isRegistered(presenter)) {
      presenter.analyticsLogger.register(presenter);
    }
    // The disclaimer is emitted only until quick_call_disclaimer_dialog_shown is stored as true;
    // after that, contacts refresh directly. QuickCallClickListener step 6 writes that flag.
    if (!presenter.settingsStore.prefs.getBoolean("quick_call_disclaimer_dialog_shown", false)) {
      Observable2<AbilityScreenEvent> eventObs = presenter.abilityEvents;
      DialogViewModel2 disclaimerDialogVm = new DialogViewModel2();
      disclaimerDialogVm.title.set(presenter.resourceProvider.getString(R.string.quick_call_disclaimer_title));
      disclaimerDialogVm.message.set(presenter.resourceProvider.getText(R.string.quick_call_disclaimer_message));
      disclaimerDialogVm.positiveText.set(presenter.resourceProvider.getString(R.string.quick_call_disclaimer_positive));
      disclaimerDialogVm.negativeText.set(presenter.resourceProvider.getString(R.string.dialog_no));
      disclaimerDialogVm.dismissible.set(true);
      eventObs.emit(new ShowDisclaimerDialogNavigation(disclaimerDialogVm));
    } else {
      presenter.refreshContacts(true);
    }
    binding.headerBinding.rootLayout.bringToFront();
    CollapsingHeaderBinding headerBinding = binding.headerBinding;
    // createTransition is given the caption view, the header root and both status-text runnables,
    // and its result listens to the app bar's offset changes.
    headerBinding.appBar.addOnOffsetChangedListener(createTransition(headerBinding.captionView,
        headerBinding.rootLayout, this.hideRunnable, this.dismissRunnable2));
    return binding.root;
  }

  @Override
  public final void onDestroy2() {
    subscription.unsubscribe();
    super.onDestroy2();
  }

  public final void showDialog(DialogViewModel2 dialog,
      View.OnClickListener listener1, View.OnClickListener listener2, boolean isHandled) {
    DialogHelper.createDialog(getContext(), dialog, listener1, listener2, isHandled).show();
  }

  @Override
  public final void onResume2() {
    // Refreshes contacts with false on each resume; the first-view path in onCreateView and step 6
    // pass true.
    viewModel.refreshContacts(false);
    super.onResume2();
  }

  @Override
  public final void onCreate2(Bundle savedInstanceState) {
    ItemViewModel presenter = viewModel;
    // Looks up the abilities selected for the current session, active gear serial and trigger. The
    // first one becomes the pending ability, and an empty result leaves it null.
    List abilityList = ImmutableList.copyOf(presenter.eventLogger.findSelected(presenter.sessionIdProvider.getSessionId(), presenter.settingsStore.getActiveGearSerialNumber(), presenter.arguments.triggerEventUuid));
    presenter.pendingAbility = abilityList.isEmpty() ? null : (QuickCallData)abilityList.get(0);
    presenter.updateFromAbility(presenter.pendingAbility);

    boolean isContactAssigned = presenter.isContactAssigned();
    presenter.isAnnouncementChecked.set(isContactAssigned);
    boolean workProfile = presenter.settingsStore.isQuickCallContactNameAnnouncementEnabled();
    presenter.isCancelVisible.set(workProfile);
    presenter.announcementText.set(presenter.buildAnnouncement(workProfile, false));
    DialogHelper contactRepository = presenter.contactRepository;
    AbilityBase ability = DialogHelper.findAbilityById(presenter.arguments.abilityId);
    presenter.contactNameText.set(ability.getAbility_data().getAbility_name());
    presenter.phoneText.set(ability.getAbility_data().getDescription());
    presenter.displayName.set(presenter.resourceProvider.getFormattedString(R.string.quick_call_display_name, presenter.contactNameText.value, presenter.phoneText.value));
    DialogHelper contactRepository2 = presenter.contactRepository;
    presenter.gestureLiveData.set(DialogHelper.findEntryById(presenter.arguments.triggerEventUuid));
    // isAnnouncementChecked is set again once the ability and gesture fields are filled; this
    // second value is the one kept.
    boolean contactAssigned = presenter.isContactAssigned();
    presenter.isAnnouncementChecked.set(contactAssigned);
    // Save visibility and start enablement are exact opposites, keyed on whether a pending ability
    // exists; step 5 recomputes save the same way.
    presenter.isSaveVisible.set(presenter.pendingAbility != null);
    presenter.isStartEnabled.set(presenter.pendingAbility == null);

    subscription = viewModel.abilityEvents.observeOn(Schedulers.io).subscribe(new QuickCallStateObserver(this));
    super.onCreate2(savedInstanceState);
  }

  @Override
  public final void onDestroyView2() {
    ItemViewModel presenter = viewModel;
    if (presenter.analyticsLogger.isRegistered(presenter)) {
      presenter.analyticsLogger.unregister(presenter);
    }
    super.onDestroyView2();
  }

  public final void showErrorDialog(AssignParams2 params) {
    // Assigns the ability with the given trigger and configurations, passing true as the final
    // flag to assignAbilityImpl.
    assignAbilityImpl(params.ability, params.triggerEventUuid, params.configurations, true);
  }

  @Override
  public final String getCurrentTrigger() {
    return "QUICK_CALL_FRAGMENT_SCREEN";
  }
}
