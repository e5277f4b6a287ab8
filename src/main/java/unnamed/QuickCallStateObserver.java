/*
 * Turns each quick-call screen event into navigation or a dialog on QuickCallFragment. The event
 * type's ordinal picks the branch: back, the contact picker, unassign, two assign paths, four
 * standard dialogs wired to QuickCallClickListener steps, or a custom consent dialog. Unknown
 * ordinals are ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;

public final class QuickCallStateObserver implements EventListener {

  public final QuickCallFragment fragment;

  public QuickCallStateObserver(QuickCallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onEvent(Object o) {
    QuickCallFragment fragment = this.fragment;
    AbilityScreenEvent event = (AbilityScreenEvent) o;
    AbilityEventType type = AbilityEventType.BACK;
    switch (event.getEventType().ordinal()) {
      case 0:
        fragment.popFromBackstack2();
        return;
      case 1:
        ArrayList<SelectedContact> arrayList = event.getContacts();

        Bundle bundle = new Bundle();
        MainActivity activity = (MainActivity)fragment.getActivity();
        // The picker opens by switching the main activity to configure_ability with the
        // whitelist_picker fragment name, the currently selected contacts and a flag marking the
        // quick-call origin.
        bundle.putString("fragmentName", "whitelist_picker");
        bundle.putParcelableArrayList("SELECTED_CONTACTS", arrayList);
        bundle.putBoolean("IS_FROM_QUICK_CALL", true);
        activity.setFragmentByAction2("configure_ability", bundle);
        return;

      case 2:
        fragment.unassignAbility(event.getAbilityName());
        return;
      case 3:
        fragment.showErrorDialog(event.getAssignParams());
        return;
      case 4:
        fragment.showErrorDialog(event.getPreviousParams());
        return;
      case 5:
        // The first listener runs step 1's configuration check; the second is the dialog's default
        // listener.
        fragment.showDialog(event.getDisclaimerDialog(), new QuickCallClickListener(fragment, 1), SkinnedDialog.defaultListener, true);
        return;
      case 6:
        // The first listener (step 0) records the manual-entry dialog and opens the picker; the
        // second (step 2) records it and refreshes contacts.
        fragment.showDialog(event.getDenialDialog(), new QuickCallClickListener(fragment), new QuickCallClickListener(fragment, 2), false);
        return;
      case 7:
        fragment.showDialog(event.getDeleteDialog(), new QuickCallClickListener(fragment, 3), SkinnedDialog.defaultListener, false);
        return;
      case 8:
        // The first listener clears the pending ability and unassigns (step 4); the second
        // recomputes save visibility (step 5).
        fragment.showDialog(event.getPermissionDialog(), new QuickCallClickListener(fragment, 4), new QuickCallClickListener(fragment, 5), false);
        return;
      case 9:
        DialogViewModel2 consentDialog = event.getManualConsentDialog();
        Context context = fragment.getContext();
        QuickCallClickListener click10 = new QuickCallClickListener(fragment, 6);
        QuickCallClickListener click9 = new QuickCallClickListener(fragment, 7);
        ViewDataBinding binding2 = DataBinder.inflate(LayoutInflater.from(context), R.layout.quick_call_skinned_dialog, null);
        ObservableField observableString = consentDialog.message;
        // The message is replaced with a SpannableStringBuilder copy of its current value before
        // the layout binds it.
        observableString.set(new SpannableStringBuilder((CharSequence)observableString.value));
        binding2.setVariable(consentDialog);
        SkinnedDialog dialog2 = DialogHelper.showDialog(context, binding2.root);
        dialog2.setMessageText(consentDialog.message.value);
        dialog2.setPositiveButton(consentDialog.positiveText.value, click10);
        // Touching outside does not cancel this dialog. The positive button stores the disclaimer
        // flag and refreshes (step 6), and the negative pops back (step 7).
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.setNegativeButton(consentDialog.negativeText.value, click9);
        dialog2.show();
        return;
      default:
        return;
    }
  }
}
