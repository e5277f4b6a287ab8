/*
 * Backs the screen that assigns a quick-call contact to an ability trigger. It keeps one pending
 * QuickCallData contact, mirrors it into bindable fields for the view and persists it through the
 * QuickCallDao. When the screen was not opened from the catalog, the stored row for this trigger
 * is replaced as soon as a contact is picked. Navigation and dialogs go out through abilityEvents:
 * permission checks either show a dialog or open the contact picker with the pending contact
 * preselected. EventBus subscribers receive the picked contact, the permission result and the
 * assigned ability; in the catalog flow the row is written only once the assigned trigger UUID
 * arrives.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.google.jacquard.app.JQAbilityApplication;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ItemViewModel extends ViewModelBase2 {
    private final ConnectivityMonitor quickCallHelper;
    /**
     * True while a contact is pending; each place that sets it also sets isStartEnabled to the
     * opposite value.
     */
    public final ObservableFlag isSaveVisible;
    public final BindableField<CharSequence> contactLabel;
    public final ObservableFlag isStartEnabled;
    public final BindableField<String> displayName;
    public final Observable2<AbilityScreenEvent> abilityEvents = Observable2.empty();
    public final BindableField<String> contactNameText = new BindableField<>("");
    public final BindableField<String> phoneText = new BindableField<>("");
    public final ObservableFlag isQuickCallEnabled = new ObservableFlag(true);
    /**
     * Becomes true once an ability has been assigned; refreshContacts does nothing before that.
     */
    public final ObservableFlag isAnnouncementChecked = new ObservableFlag(false);
    /**
     * Mirrors the last value passed to setAnnouncementEnabled.
     */
    public final ObservableFlag isCancelVisible = new ObservableFlag(false);
    public final BindableField<String> contactName = new BindableField<>();
    public final BindableField<String> subtitleText = new BindableField<>();
    public final BindableField<String> avatarInitial = new BindableField<>();
    public final ObservableString<Boolean> isWorkProfile = new ObservableString<>(Boolean.valueOf(false));
    public final BindableField<Boolean> showDefaultAvatar = new BindableField<>(Boolean.valueOf(true));
    public final BindableField<Drawable> avatarDrawable = new BindableField<>();
    public final ObservableString<Integer> avatarTintRes = new ObservableString<>(Integer.valueOf(R.color.avatar_tint_1));
    public final BindableField<String> announcementText = new BindableField<>("");
    public final BindableField<String> statusText = new BindableField<>("");
    public final BindableField<String> fullDescription = new BindableField<>("");
    public final ObservableString<GestureOption> gestureLiveData = new ObservableString<>();
    public final BindableField<String> gestureName = GestureViewModelBase.createGestureName(gestureLiveData);
    public final PermissionGate contactMatcher;
    public final EventBus2 analyticsLogger;
    public final PreferencesStore settingsStore;
    /**
     * Rows are keyed by session ID, active gear serial number and trigger UUID in every delete
     * call here.
     */
    public final QuickCallDao eventLogger;
    public final ResourceProvider resourceProvider;
    public final DialogHelper contactRepository;
    public final CurrentUser sessionIdProvider;
    private final Logger2 contactLookup;
    private final JacquardUtils descriptionFormatter;
    /**
     * The chosen contact. null means nothing is pending, which makes buildContactList empty and
     * re-enables start.
     */
    public QuickCallData pendingAbility;
    /**
     * abilityId and triggerEventUuid key permission lookups and DAO rows; isFromCatalogScreen
     * defers persistence until the ability is assigned.
     */
    public final Identity arguments;

    public ItemViewModel(DialogHelper dialogFactory, Logger2 logger2, Identity identity, JacquardUtils appNavigator, ResourceProvider resourceProvider, EventBus2 eventBus, DatabaseManager databaseManager, PreferencesStore appPreferences, CurrentUser authCache, PermissionGate contactMatcher, ConnectivityMonitor accessibilityHelper2) {
        ObservableFlag observableBoolean = new ObservableFlag(false);
        this.isSaveVisible = observableBoolean;
        BindableField<CharSequence> observableString = new BindableField<>();
        this.contactLabel = observableString;
        ObservableFlag observableBoolean2 = new ObservableFlag(true);
        this.isStartEnabled = observableBoolean2;
        BindableField<String> observableString2 = new BindableField<>();
        this.displayName = observableString2;
        this.contactRepository = dialogFactory;
        this.contactLookup = logger2;
        this.arguments = identity;
        this.descriptionFormatter = appNavigator;
        this.resourceProvider = resourceProvider;
        this.analyticsLogger = eventBus;
        this.settingsStore = appPreferences;
        this.sessionIdProvider = authCache;
        // Only the quick-call DAO is kept from the DatabaseManager.
        this.eventLogger = databaseManager.quickCallDao;
        this.contactMatcher = contactMatcher;
        this.quickCallHelper = accessibilityHelper2;
    }

    /**
     * Confirm dialog with fixed title and button texts; only the message varies, and every caller
     * passes a permission message.
     */
    private final AlertDialogViewModel buildDialog(CharSequence message) {
        AlertDialogViewModel alertModel = new AlertDialogViewModel();
        alertModel.positiveText.set(getString(R.string.confirm_dialog_positive));
        alertModel.negativeText.set(getString(R.string.dialog_dismiss));
        alertModel.title.set(getString(R.string.confirm_dialog_title));
        alertModel.message.set(message);
        return alertModel;
    }

    private final String getString(int args) {
        return this.resourceProvider.getString(args);
    }

    /**
     * Opens the contact picker, preselecting the pending contact or passing an empty list.
     */
    private final void emitContactsEmpty() {
        this.abilityEvents.emit(new OpenContactPickerNavigation(buildContactList()));
    }

    /**
     * Packs the screen's ability and trigger UUID with a new empty configuration list.
     * AssignParams2 throws if either argument field is null.
     */
    public final AssignParams2 buildAssignParams(ParcelableState listener) {
        return new AssignParams2(this.arguments.abilityId, this.arguments.triggerEventUuid, new ArrayList<AbilityConfiguration>(), listener);
    }

    /**
     * Joins the on or off string, a separator, the announcement label, a separator and the role;
     * includeDescription appends the ability separator string at the end.
     */
    public final String buildAnnouncement(boolean includeSettings, boolean includeDescription) {
        StringBuilder eventAndAbility = new StringBuilder(this.resourceProvider.getString(true != includeSettings ? R.string.announcement_off : R.string.announcement_on));
        eventAndAbility.append(this.resourceProvider.getString(R.string.lat_lng_separator));
        eventAndAbility.append(this.resourceProvider.getString(R.string.contact_announcement_label));
        eventAndAbility.append(this.resourceProvider.getString(R.string.lat_lng_separator));
        eventAndAbility.append(this.resourceProvider.getString(R.string.contact_announcement_role));
        if (includeDescription) {
            eventAndAbility.append(this.resourceProvider.getString(R.string.ability_separator));
        }
        return eventAndAbility.toString();
    }

    /**
     * Returns a new list on each call: empty when nothing is pending, otherwise one
     * SelectedContact built from the pending lookup key, number and type.
     */
    public final ArrayList<SelectedContact> buildContactList() {
        ArrayList<SelectedContact> args = new ArrayList<>();
        QuickCallData pending = this.pendingAbility;
        if (pending == null) {
            return args;
        }
        args.add(SelectedContact.create(pending.lookupKey, pending.contactNumber, pending.contactType));
        return args;
    }

    /**
     * Drops the pending contact. Outside the catalog flow the DAO row for this screen's trigger is
     * deleted too.
     */
    public final void clearPending() {
        if (!this.arguments.isFromCatalogScreen) {
            this.eventLogger.deleteByCategory(this.sessionIdProvider.getSessionId(), this.settingsStore.getActiveGearSerialNumber(), this.arguments.triggerEventUuid);
        }
        this.pendingAbility = null;
        this.isSaveVisible.set(false);
        // Reads the field that was just set to null, so start is re-enabled here.
        this.isStartEnabled.set(this.pendingAbility == null);
    }

    public final void emitDismiss() {
        this.abilityEvents.emit(BackNavigation4.INSTANCE);
    }

    /**
     * Persists the flag with a synchronous commit, rebuilds the announcement text with the ability
     * separator appended, and speaks that text only when the ConnectivityMonitor reports enabled.
     */
    public final void setAnnouncementEnabled(boolean isEnabled) {
        this.isCancelVisible.set(isEnabled);
        SharedPreferences.Editor edit = this.settingsStore.prefs.edit();
        edit.putBoolean("quick_call_contact_name_announcement", isEnabled);
        edit.commit();
        String buildAnnouncement = buildAnnouncement(isEnabled, true);
        this.announcementText.set(buildAnnouncement);
        if (this.quickCallHelper.isEnabled()) {
            ConnectivityMonitor.announce(buildAnnouncement);
        }
    }

    /**
     * An empty list of missing permissions goes straight to the picker; otherwise a confirm dialog
     * with the permission message is emitted.
     */
    public final void loadContacts() {
        String defaultAbility = "JQ_PHONE_CALL_OPTIONAL";
        // Until the manual-entry dialog has been shown, permissions are checked for the fixed
        // optional phone-call ability rather than this screen's ability.
        List<String> requiredPermissions = this.contactMatcher.getRequiredPermissions(this.settingsStore.isQuickCallManualEnterDialogShown() ? this.arguments.abilityId : defaultAbility);
        if (requiredPermissions.isEmpty()) {
            emitContactsEmpty();
            return;
        }
        this.abilityEvents.emit(new ShowPermissionDialogNavigation(buildDialog(this.descriptionFormatter.getPermissionMessage(requiredPermissions))));
    }

    /**
     * Updates the rationale label for the missing permissions. When showPermission is true it also
     * shows the dialog, but only if the permission message is non-empty.
     */
    public final void refreshContacts(boolean showPermission) {
        if (this.isAnnouncementChecked.value) {
            String defaultAbility = "JQ_PHONE_CALL_OPTIONAL";
            List<String> requiredPermissions = this.contactMatcher.getRequiredPermissions(this.settingsStore.isQuickCallManualEnterDialogShown() ? this.arguments.abilityId : defaultAbility);
            this.contactLabel.set(this.descriptionFormatter.getPermissionRationale(requiredPermissions));
            if (showPermission && !TextUtils.isEmpty(this.descriptionFormatter.getPermissionMessage(requiredPermissions))) {
                this.abilityEvents.emit(new ShowPermissionDialogNavigation(buildDialog(this.descriptionFormatter.getPermissionMessage(requiredPermissions))));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent ability) {
        if (this.arguments.isFromCatalogScreen) {
            this.eventLogger.deleteByCategory(this.sessionIdProvider.getSessionId(), this.settingsStore.getActiveGearSerialNumber(), ability.triggerUUID);
            QuickCallData pendingAbility = this.pendingAbility;
            // Every field is copied except the trigger UUID, which comes from the event.
            QuickCallData updated = this.pendingAbility = QuickCallData.create(pendingAbility.id, pendingAbility.time, ability.triggerUUID, pendingAbility.userId, pendingAbility.garmentSerialNumber, pendingAbility.contactName, pendingAbility.contactNumber, pendingAbility.contactType, pendingAbility.isSelected, pendingAbility.contactIcon, pendingAbility.lookupKey);
            this.eventLogger.insert(updated);
        }
        this.isAnnouncementChecked.set(true);
        emitDismiss();
    }

    /**
     * Projects a contact onto the bindable fields; null input leaves them unchanged.
     */
    public final void updateFromAbility(QuickCallData contact) {
        if (contact == null) {
            return;
        }
        String subtitle;
        StringBuilder stringBuilder;
        // Without a name the subtitle is the bare number. With a name it is type, bullet, number:
        // type "Mobile" and number "555" give "Mobile • 555".
        if (TextUtils.isEmpty(contact.contactName)) {
            subtitle = contact.contactNumber;
        } else {
            subtitle = String.format("%s \u2022 %s", contact.contactType, contact.contactNumber);
        }
        this.subtitleText.set(subtitle);
        // fullDescription joins the name, the subtitle and the ability separator string with
        // single spaces.
        stringBuilder = new StringBuilder(contact.contactName);
        stringBuilder.append(" ");
        stringBuilder.append(subtitle);
        stringBuilder.append(" ");
        stringBuilder.append(this.resourceProvider.getString(R.string.ability_separator));
        this.fullDescription.set(stringBuilder.toString());
        // Only isSelected == 1 sets isWorkProfile true.
        this.isWorkProfile.set(contact.isSelected == 1);
        this.contactName.set(contact.contactName);
        ObservableString<String> observableString = this.avatarInitial;
        // Takes the first character of the normalized name, read back from contactName set just
        // above; an empty name uses the unknown-initial string instead.
        String initial = TextUtils.isEmpty(contact.contactName) ? this.resourceProvider.getString(R.string.contact_unknown_initial) : new StringBuilder(1).append(StringUtils2.normalize(this.contactName.value).charAt(0)).toString();
        observableString.set(initial);
        this.avatarTintRes.set(Integer.valueOf(TextUtils.isEmpty(contact.contactName) ? R.color.avatar_tint_empty : R.color.avatar_tint_1));
        Drawable avatar = null;
        // A stored icon URI is opened through the content resolver. Any FileNotFound, Security or
        // IO failure is logged and leaves avatar null, so the default avatar shows.
        if (!TextUtils.isEmpty(contact.contactIcon)) {
            Uri photoUri = Uri.parse(contact.contactIcon);
            ResourceProvider resources = this.resourceProvider;
            // try-with-resources closes the stream even when decoding throws.
            // FileNotFoundException must be caught before its superclass IOException, or this
            // would not compile.
            try (InputStream inputStream = resources.context.getContentResolver().openInputStream(photoUri)) {
                String uriText = photoUri.toString();
                Drawable dynamicDrawable = Drawable.createFromStream(inputStream, uriText);
                avatar = dynamicDrawable;
            } catch (FileNotFoundException fileNotFoundException) {
                Logger.logDebugWithException(ResourceProvider.TAG, "Failed to load drawable from URI", fileNotFoundException);
            } catch (SecurityException securityException) {
                Logger.logDebugWithException(ResourceProvider.TAG, "Failed to load drawable from URI", securityException);
            } catch (IOException ioException) {
                Logger.logDebugWithException(ResourceProvider.TAG, "Failed to load drawable from URI", ioException);
            }
            this.avatarDrawable.set(avatar);
            this.showDefaultAvatar.set(avatar == null);
            return;
        }
        // No icon URI: any earlier drawable is cleared and the default avatar is shown.
        this.avatarDrawable.set(null);
        this.showDefaultAvatar.set(true);
    }

    /**
     * Asks Logger2 whether this screen's ability is bound to this trigger UUID.
     */
    public final boolean isContactAssigned() {
        return this.contactLookup.isAbilityForTrigger(this.arguments.abilityId, this.arguments.triggerEventUuid);
    }

    @Subscribe(sticky = true)
    public void onContactSelected(SelectionState query) {
        EventBus.getDefault().removeStickyEvent(query);
        SelectedContact firstContact = null;
        ContactInfo contact = null;
        if (TextUtils.isEmpty(query.query)) {
            List selectedContacts = query.selectedContacts;
            int size = selectedContacts.size();
            for (int i = 0; i < size; i++) {
                SelectedContact selectedTracker = (SelectedContact) selectedContacts.get(i);
                // Skip a contact identical to the one already pending.
                if (this.pendingAbility != null && this.pendingAbility.lookupKey.equalsIgnoreCase(selectedTracker.lookUpKey)
                        && this.pendingAbility.contactNumber.equalsIgnoreCase(selectedTracker.phoneNumber)) {
                    continue;
                }
                firstContact = selectedTracker;
                break;
            }
            // Every selected contact matched the pending one, so nothing changes.
            if (firstContact == null) {
                return;
            }
            contact = ContactInfo.lookup(JQAbilityApplication.appContext, firstContact.lookUpKey);
        }
        String sessionId = this.sessionIdProvider.getSessionId();
        QuickCallBuilder quickCallBuilder = QuickCallData.builder();
        // A null or empty trigger UUID is stored as an empty string.
        quickCallBuilder.setCategory(TextUtils.isEmpty(this.arguments.triggerEventUuid) ? "" : this.arguments.triggerEventUuid);
        quickCallBuilder.contactName = contact == null ? "" : contact.getAbbreviatedName();
        // When no ContactInfo was resolved, the typed query becomes the number and the name, type,
        // icon and lookup key are left empty.
        quickCallBuilder.setContactNumber(contact == null ? query.query : firstContact.phoneNumber);
        quickCallBuilder.setUserId(sessionId);
        quickCallBuilder.setId(0L);
        quickCallBuilder.setTime(Clock.now().millis);
        quickCallBuilder.setGarmentSerialNumber(this.settingsStore.getActiveGearSerialNumber());
        quickCallBuilder.contactType = contact == null ? "" : firstContact.phoneType;
        // Each new contact is stored with isSelected 1, which updateFromAbility shows as work
        // profile.
        quickCallBuilder.setSelected(1);
        quickCallBuilder.contactIcon = contact == null ? "" : contact.photoThumbUri;
        quickCallBuilder.lookupKey = contact != null ? contact.lookupKey : "";
        this.pendingAbility = quickCallBuilder.build();
        // Outside the catalog flow the row is written now, deleting then inserting so the stored
        // row for this trigger is replaced.
        if (!this.arguments.isFromCatalogScreen) {
            this.eventLogger.deleteByCategory(this.sessionIdProvider.getSessionId(), this.settingsStore.getActiveGearSerialNumber(), this.arguments.triggerEventUuid);
            this.eventLogger.insert(this.pendingAbility);
        }
        // Save shows and start hides once a contact is pending.
        this.isSaveVisible.set(this.pendingAbility != null);
        this.isStartEnabled.set(this.pendingAbility == null);
        updateFromAbility(this.pendingAbility);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionsResultEvent(PermissionsResultEvent permissions) {
        // Example: 3 granted with CALL_PHONE denied reaches the rationale dialog. 3 granted with
        // only READ_CONTACTS denied, and the manual dialog not yet shown, reaches the consent
        // dialog.
        if (permissions.permissionsGranted.size() != 4) {
            List permissionsDenied = permissions.permissionsDenied;
            if (!permissionsDenied.contains("android.permission.CALL_PHONE") && !permissionsDenied.contains("android.permission.READ_CALL_LOG") && !permissionsDenied.contains("android.permission.ANSWER_PHONE_CALLS")) {
                if (permissions.permissionsDenied.contains("android.permission.READ_CONTACTS") && !this.settingsStore.isQuickCallManualEnterDialogShown()) {
                    AlertDialogViewModel alertModel = new AlertDialogViewModel();
                    alertModel.positiveText.set(getString(R.string.contacts_denied_positive));
                    alertModel.negativeText.set(getString(R.string.dialog_no));
                    alertModel.title.set(getString(R.string.contacts_denied_title));
                    alertModel.message.set(getString(R.string.contacts_denied_message));
                    this.abilityEvents.emit(new ShowManualConsentDialogNavigation(alertModel));
                    return;
                }
                this.contactLabel.set("");
                emitContactsEmpty();
                return;
            }
            if (this.settingsStore.isQuickCallManualEnterDialogShown()) {
                // Once manual entry has been offered, contacts access is left out of the
                // rationale. This changes the event's own list.
                permissions.permissionsDenied.remove("android.permission.READ_CONTACTS");
            }
            CharSequence contacts = this.descriptionFormatter.getPermissionMessage(permissions.permissionsDenied);
            AlertDialogViewModel alertModel = new AlertDialogViewModel();
            alertModel.title.set(this.resourceProvider.getString(R.string.permission_rationale_title));
            alertModel.message.set(contacts);
            alertModel.positiveText.set(this.resourceProvider.getString(R.string.dialog_continue));
            alertModel.negativeText.set(this.resourceProvider.getString(R.string.dialog_no));
            this.abilityEvents.emit(new ShowPermissionDenialDialogNavigation(alertModel));
            return;
        }
        this.contactLabel.set("");
        emitContactsEmpty();
    }
}
