/*
 * One click listener class for all quick-call dialog buttons, with the step choosing the action on
 * the fragment's view model. The steps record dialog flags, open the contact picker, check
 * configuration, refresh contacts, open app settings, unassign, or update save visibility. Any
 * step above 6 pops the back stack.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

public final class QuickCallClickListener implements View.OnClickListener {

  public final QuickCallFragment fragment;

  private int step;

  @Override
  public final void onClick(View view) {
    QuickCallFragment fragment = this.fragment;
    ItemViewModel viewModel = fragment.viewModel;
    switch (step) {
      case 0:
        viewModel.settingsStore.setQuickCallManualEnterDialogShown();
        viewModel.abilityEvents.emit(new OpenContactPickerNavigation(viewModel.buildContactList()));
        return;
      case 1:
        // Checks configuration for the assigned ability id once the manual-entry dialog has been
        // shown, and for the optional phone-call id before that.
        viewModel.contactMatcher.isConfigured(viewModel.settingsStore.isQuickCallManualEnterDialogShown() ? viewModel.arguments.abilityId : "JQ_PHONE_CALL_OPTIONAL", null, true);
        return;
      case 2:
        viewModel.settingsStore.setQuickCallManualEnterDialogShown();
        viewModel.refreshContacts(false);
        return;
      case 3:
        fragment.startActivity(fragment.tracker.getAppSettingsIntent());
        return;
      case 4:
        viewModel.clearPending();
        viewModel.abilityEvents.emit(new UnassignNavigation(viewModel.arguments.abilityId));
        return;
      case 5:
        viewModel.isSaveVisible.set(viewModel.pendingAbility != null);
        return;
      case 6:
        // commit writes the disclaimer flag synchronously, so it is stored before contacts
        // refresh. QuickCallFragment reads this same key to decide whether to emit the disclaimer
        // again.
        SharedPreferences.Editor editor = viewModel.settingsStore.prefs.edit();
        editor.putBoolean("quick_call_disclaimer_dialog_shown", true);
        editor.commit();
        viewModel.refreshContacts(true);
        return;
      default:
        fragment.popFromBackstack2();
        return;
    }
  }

  public QuickCallClickListener(QuickCallFragment quickCallFragment, int i) {
    step = i;
    fragment = quickCallFragment;
  }

  public QuickCallClickListener(QuickCallFragment quickCallFragment) {
    fragment = quickCallFragment;
  }
}
