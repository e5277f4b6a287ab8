/*
 * Configuration screen for the VIP ability, driven by an injected WhitelistViewModel. onCreateView
 * first subscribes ConfigEventListener to the view model's commands. It then loads defaults,
 * stored contacts (when contacts permission is held), ability texts, the icon and an eligibility
 * footer, and registers a contacts observer and the selection tracker. onDestroyView2 unregisters
 * both and ends the command subscription. onResume2 refreshes the toolbar title from the required
 * permissions.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class VipConfigFragment extends JqBaseFragment {
    public WhitelistViewModel viewModel;

    private Subscription subscription;

    @Override
    public final void onAttach(Context activity) {
        // Injects first so viewModel is set before the base attach runs.
        FragmentInjector.inject(this);
        super.onAttach(activity);
    }

    @Override
    public final void onResume2() {
        WhitelistViewModel widget = this.viewModel;
        // The title is updated only for an eligible account. Otherwise the previous title stays.
        if (widget.isAccountEligible()) {
            widget.toolbarTitle.set(widget.imageLoader.getPermissionMessage(widget.resolver.getRequiredPermissions(widget.account.ability)));
        }
        super.onResume2();
    }

    @Override
    public final void onDestroyView2() {
        WhitelistViewModel widget = this.viewModel;
        if (widget.settings != null) {
            widget.contentResolver.unregisterContentObserver(widget.settings);
            // Nulled so a second teardown skips the unregister.
            widget.settings = null;
        }
        // Checked first because the tracker is registered only in onCreateView.
        if (widget.selectionTracker.isRegistered(widget)) {
            widget.selectionTracker.unregister(widget);
        }

        // Relies on onCreateView having assigned subscription.
        subscription.unsubscribe();
        super.onDestroyView2();
    }

    @Override
    protected final String getStatusMessage() {
        return this.viewModel.resourceProvider.getString(R.string.vip_status);
    }

    @Override
    public final String getCurrentTrigger() {
        return "Cfg VIPOnly Screen";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        DataBindingBase dataBinder = (DataBindingBase) DataBinder.inflate(layoutInflater, R.layout.fragment_vip_only_config, container);

        // Subscribed before the setup below, so commands emitted by those calls already reach
        // ConfigEventListener.
        subscription = this.viewModel.commands.subscribe(new ConfigEventListener(this));

        WhitelistViewModel viewModel = this.viewModel;
        viewModel.queryParams = viewModel.permissions.getDefaultConfig();

        viewModel.contacts = new MutableLiveList<>();
        viewModel.userId = viewModel.firebaseUser.getUserId();

        viewModel.pendingMessage.set(viewModel.resourceProvider.getString(R.string.vip_pending));
        ObservableField<GestureOption> observableField = viewModel.gestureLiveData;
        DialogHelper dialogHelper = viewModel.dialogHelper;
        observableField.set(DialogHelper.findEntryById(viewModel.account.triggerEventUuid));

        viewModel.accessibilityDelegate.set(new AccessibilityDescriptionDelegate(viewModel.headerText, viewModel.subtitleText));

        // Without contacts permission, no observer is registered and the contact list stays empty.
        if (viewModel.permissions.hasPermission("android.permission.READ_CONTACTS")) {
            viewModel.settings = new HostContentObserver(viewModel);
            // Watches the phone-number URI itself, not its descendants. Changes there reach
            // HostContentObserver.
            viewModel.contentResolver.registerContentObserver(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, false, viewModel.settings);
            List<ContactRecord2> contactRecords = viewModel.storage.getByUserId(viewModel.userId);
            viewModel.contacts.addAll(contactRecords);
            // Drops stored contacts that no longer exist before they are counted for the log.
            viewModel.removeMissingContacts();
            viewModel.logEvent("CALLSTEXTS_VIP", "VIP count", String.valueOf(viewModel.contacts.size()));
        }
        if (viewModel.isAccountEligible()) {
            viewModel.showConsentIfNeeded();
        }
        // The guard stops the view model from being registered twice when the view is re-created.
        if (!viewModel.selectionTracker.isRegistered(viewModel)) {
            viewModel.selectionTracker.register(viewModel);
        }
        WhitelistViewModel model = this.viewModel;
        DialogHelper dialogHelper2 = model.dialogHelper;
        // The lookup result is dereferenced directly, so the account's ability id must be one
        // DialogHelper knows.
        AbilityBase ability = DialogHelper.findAbilityById(model.account.ability);

        model.headerText.set(ability.getAbility_data().getAbility_name());
        model.subtitleText.set(ability.getAbility_data().getDescription());
        model.pendingMessage.set(model.imageLoader.firstOrEmpty(ability.getAbility_data().getProTips()));

        ObservableField<GestureOption> observableField2 = model.gestureLiveData;
        DialogHelper dialogHelper3 = model.dialogHelper;
        observableField2.set(DialogHelper.findEntryById(model.account.triggerEventUuid));

        model.avatarResId.set(ImageTextUtils.getDrawableId(model.context, ability.getAbility_data().getAbility_icon()));

        model.abilityAssigned.set(true);
        boolean isAccountEligible = model.isAccountEligible();
        model.abilityAssigned.set(isAccountEligible);
        ObservableField<String> observableField3 = model.footerText;
        // Get properly formatted name of gesture assigned to ability
        int i = true != isAccountEligible ? R.string.vip_not_eligible : R.string.vip_eligible;
        String str = ((GestureNameLiveData) model.gestureName).getGestureName();

        String format = model.resourceProvider.format(i, str);
        StringBuilder result = new StringBuilder();
        boolean capitalizeNext = true;

        // Characters not after a separator are lowercased. For example, "tap-and hold VIP" becomes
        // "Tap-And Hold Vip".
        for (char c : format.toCharArray()) {
            if (capitalizeNext) {
                c = Character.toUpperCase(c);
            } else {
                c = Character.toLowerCase(c);
            }
            result.append(c);

            // Capitalize first letter of all words including ones with hyphens
            // List includes single quotes, hyphens, forward slash and space
            capitalizeNext = " '-/".indexOf(c) >= 0;
        }
        String capFormat = result.toString();
        observableField3.set(capFormat);
        // Slots are refreshed and the binding set last, after every field the layout reads has
        // been filled.
        model.refreshSlots();
        dataBinder.setViewModel(this.viewModel);
        return dataBinder.root;
    }

    @Override
    public final void onSaveInstanceState2(Bundle bundle) {
        super.onSaveInstanceState2(bundle);
        // Stores the current arguments under OLD_ARGS, after the base state has been written.
        bundle.putBundle("OLD_ARGS", arguments);
    }
}
