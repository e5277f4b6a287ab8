/*
 * Backs a screen of up to three contact slots. The contacts list is filled by selection events,
 * edited through button clicks, and mirrored into the PHONE_DATA table through PhoneDaoImpl, with
 * each write in its own transaction. Every change ends in refreshSlots, which resolves records
 * through ContactInfo and rebinds the per-slot observables. Stored rows are written or deleted
 * only when the ability is assigned to the account's trigger or a caller forces it. Navigation,
 * dialogs and permission prompts reach the view as events on commands.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View model for the whitelist of contacts.
 */
public final class WhitelistViewModel extends GestureViewModelBase {
  /** Avatar slot index. */
  static final int STATE_SECONDARY = 1;
  /** Avatar slot index. */
  static final int STATE_PRIMARY = 0;
// avatar slot management
  private static final int ADD_CONTACT_ID_1 = 0;
  private static final int ADD_CONTACT_ID_2 = 1;
  private static final int ADD_CONTACT_ID_3 = 2;
  /**
   * Removal ids are list positions: removeContact(0) drops contacts.get(0), and later contacts
   * move up one slot on the next refresh.
   */
  private static final int REMOVE_CONTACT_ID_1 = 0;
  private static final int REMOVE_CONTACT_ID_2 = 1;
  private static final int REMOVE_CONTACT_ID_3 = 2;
  /**
   * Bounds refreshSlots; contacts past the third are kept and stored but never bound to a slot.
   */
  private static final int SLOT_COUNT = 3;
  /** Resource id of the default avatar image. */
  public final IntValue avatarResId = new IntValue(R.drawable.ic_avatar_default);
  /** Avatar of the contact in the first slot. */
  public final ObservableString<Drawable> primaryAvatar = new ObservableString<Drawable>();
  /** Avatar of the contact in the second slot. */
  public final ObservableString<Drawable> secondaryAvatar = new ObservableString<Drawable>();
  /** Avatar of the contact in the third slot. */
  public final ObservableString<Drawable> tertiaryAvatar = new ObservableString<Drawable>();
  public final ObservableString<String> headerText = new ObservableString<String>("");
  public final ObservableString<String> subtitleText = new ObservableString<String>("");
  public final ObservableString<String> footerText = new ObservableString<String>("");
  /** Flag indicating that the view is in edit mode. */
  public final ObservableFlag editModeEnabled =
      new ObservableFlag(false);
  /**
   * Recomputed as !contacts.isEmpty() after list changes while isEditing is false; the edit button
   * forces it false.
   */
  public final ObservableFlag hasContacts =
      new ObservableFlag(false);
  /**
   * Only slot one starts visible; bindSlot later shows filled slots and at most the first empty
   * one.
   */
  public final ObservableFlag slotOneVisible = new ObservableFlag(true);
  public final ObservableFlag slotTwoVisible = new ObservableFlag(false);
  public final ObservableFlag slotThreeVisible = new ObservableFlag(false);
  /**
   * Set true by setEditMode for each slot that holds a contact, and cleared on leaving edit mode
   * or when an empty slot is bound.
   */
  public final ObservableFlag slotOneFilled = new ObservableFlag(false);
  public final ObservableFlag slotTwoFilled = new ObservableFlag(false);
  public final ObservableFlag slotThreeFilled = new ObservableFlag(false);
  /**
   * Separate from the private editMode field: the edit and done buttons set both, but bindSlot
   * clears only this flag, and only when contacts is empty.
   */
  public final ObservableFlag isEditing = new ObservableFlag(false);
  public final ObservableString<String> slotOneLabel = new ObservableString<String>("");
  public final ObservableString<String> slotTwoLabel = new ObservableString<String>("");
  public final ObservableString<String> slotThreeLabel = new ObservableString<String>("");
  public final ObservableString<String> slotOneSubtitle = new ObservableString<String>("");
  public final ObservableString<String> slotTwoSubtitle = new ObservableString<String>("");
  public final ObservableString<String> slotThreeSubtitle = new ObservableString<String>("");
  /**
   * Holds one character for slots that show no avatar image, and an empty string otherwise.
   */
  public final ObservableString<String> slotOneInitial = new ObservableString<String>("");
  public final ObservableString<String> slotTwoInitial = new ObservableString<String>("");
  public final ObservableString<String> slotThreeInitial = new ObservableString<String>("");
  /** Localized description of slot one for accessibility. */
  public final ObservableString<String> slotOneDescription = new ObservableString<String>("");
  /** Localized description of slot two for accessibility. */
  public final ObservableString<String> slotTwoDescription = new ObservableString<String>("");
  /** Localized description of slot three for accessibility. */
  public final ObservableString<String> slotThreeDescription = new ObservableString<String>("");
  /** Flag assigned to true when an ability is assigned. */
  public final ObservableFlag abilityAssigned = new ObservableFlag(false);
  public final ObservableString<String> pendingTitle = new ObservableString<String>();
  public final ObservableString<String> pendingMessage = new ObservableString<String>();
  /** Observable state for contact slot 1. */
  public final ObservableString<VipIconModel> slotOneState = new ObservableString<VipIconModel>();
  /** Observable state for contact slot 2. */
  public final ObservableString<VipIconModel> slotTwoState = new ObservableString<VipIconModel>();
  /** Observable state for contact slot 3. */
  public final ObservableString<VipIconModel> slotThreeState = new ObservableString<VipIconModel>();
  public final ObservableString<PendingAction> pendingAction =
      new ObservableString<PendingAction>();
  /** Describes the header for accessibility; the layout binding sets it on its root. */
  public final ObservableString<AccessibilityDescriptionDelegate> accessibilityDelegate =
      new ObservableString<AccessibilityDescriptionDelegate>();
  /** Observable property holding the title bar text. */
  public final ObservableString<CharSequence> toolbarTitle = new ObservableString<CharSequence>();

  /** Subject for sending events from the view model to the view. */
  public final Observable2<AbilityScreenState> commands = Observable2.empty();
  /** Resource provider used to load string resources. */
  public final ResourceProvider resourceProvider;
  /** Contacts queued for removal from storage. */
  private final ArrayList<ContactRecord2> proposedContacts = new ArrayList<ContactRecord2>();
  /** Contacts displayed by the view. */
  public MutableLiveList<ContactRecord2> contacts;
  public final PermissionHelper permissions;
  public final DialogHelper dialogHelper;
  public final PhoneStore storage;
  /**
   * Bound as USER_ID when looking up a stored row, and copied into serial on each record built
   * from a selection.
   */
  public String userId;
  private final AnalyticsCallbacks eventLogger;
  /** Indicates whether edit mode is active. */
  private boolean editMode;
  /**
   * Once set, showConsentIfNeeded stops showing the consent dialog; only the change button resets
   * it.
   */
  private boolean consentDialogShown;
  /**
   * Once set, requestPermissionIfNeeded reports success without prompting again; it is reset
   * together with the consent flag.
   */
  private boolean permissionDialogShown;
  public final HermesEventBus selectionTracker;
  public final JacquardUtils imageLoader;
  public final Context context;
  private final GearManager subscriptionRepository;
  private final PreferencesStore sessionProvider;
  /**
   * launchContactPicker casts this to RequiredPermissionsProvider, so the supplied gate must be of
   * that type.
   */
  public final PermissionGate resolver;
  private final AbilityManager entitlementChecker;
  public final ContentResolver contentResolver;
  /** Arguments supplied when starting the ability flow. */
  public final ArgumentsParams account;
  /** Parameters passed when checking the permissions of the ability. */
  public Map<String, Object> queryParams;
  /** The Firebase user. */
  public final CurrentUser firebaseUser;
  public HostContentObserver settings;

  /**
   * Leaves contacts, userId and queryParams unset; contacts must be assigned before any handler
   * that iterates it runs.
   */
  public WhitelistViewModel(Context context, ArgumentsParams args, PermissionHelper permission,
      ResourceProvider resourceProvider, final DialogHelper dialogHelper, PhoneStore storage,
      AbilityManager entitlementChecker, PermissionGate resolver, GearManager subscriptionRepository,
      PreferencesStore sessionProvider, AnalyticsCallbacks eventLogger, HermesEventBus selectionTracker,
      JacquardUtils imageLoader, CurrentUser firebaseUser, ContentResolver contentResolver) {
    this.context = context;
    this.account = args;
    this.permissions = permission;
    this.resourceProvider = resourceProvider;
    this.dialogHelper = dialogHelper;
    this.storage = storage;
    this.entitlementChecker = entitlementChecker;
    this.resolver = resolver;
    this.subscriptionRepository = subscriptionRepository;
    this.sessionProvider = sessionProvider;
    this.eventLogger = eventLogger;
    this.selectionTracker = selectionTracker;
    this.imageLoader = imageLoader;
    this.firebaseUser = firebaseUser;
    this.contentResolver = contentResolver;
  }

  /** Syncs contacts to persistence. */
  public void syncContacts(boolean force) {
    // Eligibility is read once and reused for both the early exit and the acquire step.
    boolean notEligible = !isAccountEligible();
    // Unforced calls on an ineligible account do nothing: nothing is stored and nothing is
    // emitted.
    if (!force && notEligible) {
      return;
    }

    // From the catalog screen, storing waits for handleAbilityAssignedEvent, which persists with
    // force set.
    if (!account.isFromCatalogScreen) {
      persistContacts(force);
    }

    // Only reached with force set on an ineligible account. For example, syncContacts(true) before
    // assignment stores the list (outside the catalog flow) and then asks the view to start
    // assignment with one non-PII entry.
    if (notEligible) {
      // open 'acquire' flow
      List<DataEntry> entries = new ArrayList<DataEntry>();
      DataEntry entry = new DataEntry();
      entry.setKey("SERVICEJQ_INTERNAL_PHONEVIP_ONLY");
      entry.setValue(true);
      entry.setPIIData(false);
      entries.add(entry);
      NavigationAssign3 destination = new NavigationAssign3(
          new ApplyParams(account.ability, account.triggerEventUuid, entries));
      commands.emit(destination);
    }
  }

  /**
   * Handles click events for the whitelist screen.
   *
   * @param view button that was clicked.
   */
  public void onButtonClick(View view) {
    int id = view.getId();
    // The edit mode switch runs before isEditing is set. refreshSlots, run inside setEditMode,
    // clears isEditing when contacts is empty, so this order keeps the flag true.
    if (id == R.id.btnEdit) {
      logEvent("Ability_ping_list_edited", "", "Edit");
      setEditMode(true);
      isEditing.set(true);
      hasContacts.set(false);
      ConnectivityMonitor.announce(resourceProvider
          .getString(R.string.ability_cta_edit, resourceProvider.getString(R.string.ability_edit)));
    } else if (id == R.id.btnBack) {
      commands.emit(NavigationBack3.INSTANCE);
    } else if (id == R.id.addContactButton1) {
      launchContactPicker(ADD_CONTACT_ID_1);
    } else if (id == R.id.addContactButton2) {
      launchContactPicker(ADD_CONTACT_ID_2);
    } else if (id == R.id.addContactButton3) {
      launchContactPicker(ADD_CONTACT_ID_3);

    } else if (id == R.id.removeContactButton1) {
      removeContact(REMOVE_CONTACT_ID_1);
    } else if (id == R.id.removeContactButton2) {
      // Slots two and three ignore the tap unless that position exists; for example, with one
      // contact the second remove button does nothing.
      if (contacts.size() > 1) {
        removeContact(REMOVE_CONTACT_ID_2);
      }
    } else if (id == R.id.removeContactButton3) {
      if (contacts.size() > 2) {
        removeContact(REMOVE_CONTACT_ID_3);
      }

    } else if (id == R.id.btnUnlink) {
      commands.emit(new NavigationUnassignId(account.ability));

    } else if (id == R.id.btnChange) {

      // Clear the dialog user decisions in this usage to ask the user again
      this.consentDialogShown = false;
      this.permissionDialogShown = false;

      // The label is the current contact count, or empty if the list was never assigned.
      logEvent("Ability_ping_list_edited", "", contacts != null ? String.valueOf(contacts.size()) : "");

      // Launch contact selector
      HostPagerListener abilityNavigationListener = new HostPagerListener(this);
      // The view starts reassignment of this ability for the same trigger event, with a listener
      // built on this view model.
      commands.emit(
          new NavigationReassign(
              AssignParams.create(
                  account.ability,
                  account.triggerEventUuid,
                  abilityNavigationListener
              )));

    } else if (id == R.id.btnDone) {
      // On leaving edit mode, hasContacts is recomputed before setEditMode clears the filled flags
      // and rebinds the slots.
      isEditing.set(false);
      hasContacts.set(!contacts.isEmpty());
      setEditMode(false);
    }
  }

  public void logEvent(String category, String action, String label) {
    // Analytics are dropped silently when no gear item matches the active serial number.
    String serial = sessionProvider.getActiveGearSerialNumber();
    GearItem gear = subscriptionRepository.getGearBySerial(serial);

    if (gear == null) {
      return;
    }

    eventLogger
        .onTagEvent(AnalyticsEvent.create(gear.garment.getVendorId(), gear.garment.getProductId(),
            gear.garment.getSku(), category, action, label));
  }

  private void persistContacts(boolean force) {
    // Queued removals run first, so those records leave contacts before the insert loop would
    // write them back.
    commitPendingRemovals(force);
    for (ContactRecord2 contact : contacts) {
      PhoneDao dao = storage.databaseHolder.database.otaDfuDao();
      PhoneDaoImpl daoImpl = (PhoneDaoImpl) dao;
      daoImpl.db.assertNotSuspendingTransaction();
      // Each contact is written in its own transaction; if one insert throws, earlier inserts stay
      // committed.
      daoImpl.db.beginTransaction();
      try {
        // The returned id becomes rowId so deleteContact can later find the stored row.
        contact.rowId = daoImpl.insertionAdapter.insertItem(contact);
        daoImpl.db.setTransactionSuccessful();
      } finally {
        daoImpl.db.endTransaction();
      }
    }
  }

  /** Removes queued contacts from the list and, where allowed, from storage. */
  private void commitPendingRemovals(boolean force) {
    if (proposedContacts.isEmpty()) {
      return;
    }

    Iterator<ContactRecord2> iterator = proposedContacts.iterator();
    while (iterator.hasNext()) {
      ContactRecord2 contact = iterator.next();
      // The record leaves contacts on every pass, whether or not its stored row can be deleted
      // yet.
      contacts.remove(contact);
      // It stays queued when deleteContact returns false, that is, when it has no rowId or the
      // account is ineligible and force is unset, so a later forced pass can retry.
      if (deleteContact(contact, force)) {
        iterator.remove();
      }
    }
  }

  private void removeContact(int index) {
    logEvent("Ability_ping_list_edited", "", "Delete");
    ContactRecord2 contact = contacts.remove(index);
    // Records built from a selection have no row id until stored; the stored row is found by
    // SERVICE, the record's userId, and USER_ID, the current userId.
    if (contact.rowId == null) {
      // Look up the stored row of this contact so that it can be deleted.
      String currentUserId = userId;
      String service = contact.userId;
      PhoneDao dao = storage.databaseHolder.database.otaDfuDao();
      // At most one row is fetched; placeholder 1 takes the record's userId and placeholder 2 the
      // current userId.
      SqlQuery query = SqlQuery.acquire("SELECT * from PHONE_DATA where SERVICE = ? AND USER_ID = ? LIMIT 1", 2);
      if (service == null) {
        query.bindNull(1);
      } else {
        query.bindString(1, service);
      }
      if (currentUserId == null) {
        query.bindNull(2);
      } else {
        query.bindString(2, currentUserId);
      }
      PhoneDaoImpl daoImpl = (PhoneDaoImpl) dao;
      daoImpl.db.assertNotSuspendingTransaction();
      Cursor cursor = daoImpl.db.query(query);
      try {
        // Column indexes are resolved before the cursor moves and throw if the table lacks a
        // column.
        int idColumn = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
        int serviceColumn = CursorUtils.getColumnIndexOrThrow(cursor, "SERVICE");
        int categoryColumn = CursorUtils.getColumnIndexOrThrow(cursor, "CATEGORY");
        int timeColumn = CursorUtils.getColumnIndexOrThrow(cursor, "TIME");
        int userIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "USER_ID");
        // A found row replaces contact with a record carrying its rowId. With no row, contact
        // becomes null and deleteContact deletes nothing.
        if (cursor.moveToFirst()) {
          contact = new ContactRecord2();
          contact.rowId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
          contact.userId = cursor.isNull(serviceColumn) ? null : cursor.getString(serviceColumn);
          contact.name = cursor.isNull(categoryColumn) ? null : cursor.getString(categoryColumn);
          contact.time = cursor.isNull(timeColumn) ? null : Long.valueOf(cursor.getLong(timeColumn));
          contact.serial = cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn);
        } else {
          contact = null;
        }
      } finally {
        cursor.close();
        query.release();
      }
    }
    // Not forced: the stored row is removed only while the account is eligible, though the list
    // entry is already gone.
    deleteContact(contact, false);

    if (!isEditing.value) {
      hasContacts.set(!contacts.isEmpty());
    }
    // Rebinding moves later contacts up; for example, removing position 0 of [A, B] puts B in slot
    // one.
    refreshSlots();
  }

  public void refreshSlots() {
    // Only the first slot without a resolvable contact gets showPlaceholder true. With contacts
    // [A] resolvable, slot one binds A, slot two may show its add button, and slot three is bound
    // empty but hidden.
    boolean addButtonPlaced = false;
    for (int i=0; i< SLOT_COUNT; i++) {
      ContactInfo info = null;
      if (i < contacts.size()) {
        ContactRecord2 record = contacts.get(i);
        // Records with a null userId, or whose lookup returns null, are treated as empty slots.
        if (record.userId != null) {
          info = ContactInfo.lookup(context, record.userId);
        }
      }
      if (info == null) {
        bindSlot(i, null, !addButtonPlaced);
        addButtonPlaced = true;
      } else {
        bindSlot(i, info, true);
      }
    }
  }

  /** Removes contacts that no longer can be resolved via the Android contacts provider. */
  public void removeMissingContacts() {
    // Stale records are collected first and removed after the loop, so contacts is not changed
    // while it is being iterated.
    List<ContactRecord2> staleContacts = new ArrayList<ContactRecord2>();
    for (ContactRecord2 contact : contacts) {
      String lookupKey = contact.userId;
      if (lookupKey == null) {
        continue;
      }
      ContactInfo info = ContactInfo.lookup(context, lookupKey);
      if (info == null) {
        staleContacts.add(contact);
      }
    }
    for (ContactRecord2 contact : staleContacts) {
      contacts.remove(contact);
      // Unforced deletion, so stored rows are removed only when the account is eligible.
      deleteContact(contact, false);
    }
    if (!isEditing.value) {
      hasContacts.set(!contacts.isEmpty());
    }
  }

  /** Writes the avatar tied to the specified span. */
  private void updateSlot(
      int index, Drawable tryToSetAvatar, boolean showPlaceholder, ContactInfo contactInfo) {
    // -1 is passed as the color whenever showPlaceholder is false; otherwise each slot uses its
    // own color resource.
    int color = -1;
    // Index 0 binds slot one, index 1 slot two, and every other index slot three.
    if (index == STATE_PRIMARY) {
      slotOneState.set(VipIconModel.create(0, tryToSetAvatar,
          showPlaceholder == true ? R.color.color_0c9c95 : color));
      primaryAvatar.set(tryToSetAvatar);
      setSlotText(contactInfo, slotOneSubtitle, slotOneLabel);
      // The accessibility text is the display name followed by the phone label line, or a per-slot
      // default string when the slot is empty.
      slotOneDescription.set(
          contactInfo != null
              ? contactInfo.getDisplayName() + contactInfo.getPhoneLabelLine()
              : resourceProvider.getString(R.string.default_name));
      setSlotFilled(contactInfo, slotOneFilled);
      return;
    }
    if (index == STATE_SECONDARY) {
      slotTwoState.set(VipIconModel.create(1, tryToSetAvatar,
          showPlaceholder == true ? R.color.color_fb8e46 : color));
      secondaryAvatar.set(tryToSetAvatar);
      setSlotText(contactInfo, slotTwoSubtitle, slotTwoLabel);
      slotTwoDescription.set(
          contactInfo != null
              ? contactInfo.getDisplayName() + contactInfo.getPhoneLabelLine()
              : resourceProvider.getString(R.string.second_ping_contact_description));
      setSlotFilled(contactInfo, slotTwoFilled);
      return;
    }

    slotThreeState.set(VipIconModel.create(2, tryToSetAvatar,
        showPlaceholder == true ? R.color.color_a5b0d6 : color));
    tertiaryAvatar.set(tryToSetAvatar);
    setSlotText(contactInfo, slotThreeSubtitle, slotThreeLabel);
    slotThreeDescription.set(
        (contactInfo != null
            ? contactInfo.getDisplayName() + contactInfo.getPhoneLabelLine()
            : resourceProvider.getString(R.string.third_ping_contact_description)));
    setSlotFilled(contactInfo, slotThreeFilled);
  }

  /**
   * Only clears the flag for an empty slot; setting it true is left to setEditMode.
   */
  private static void setSlotFilled(ContactInfo contactInfo, ObservableFlag slotFilled) {
    if (contactInfo != null) {
      return;
    } else {
      slotFilled.set(false);
    }
  }

  private void setSlotText(
      ContactInfo contactInfo,
      ObservableString<String> slotSubtitle, ObservableString<String> slotText) {
    // Empty slots show an empty subtitle and the empty-contact string as their label.
    slotSubtitle.set(contactInfo != null ? contactInfo.getPhoneLabelLine() : "");
    slotText.set(contactInfo != null ? contactInfo.getDisplayName()
        : resourceProvider.getString(R.string.empty_contact));
  }

  /** Updates the visual state of a single ping slot. */
  private void bindSlot(int index, ContactInfo contactInfo, boolean showPlaceholder) {
    ObservableString<String> initialHolder;
    ObservableFlag slotVisible;
    switch (index) {
      case 0:
        initialHolder = slotOneInitial;
        slotVisible = slotOneVisible;
        break;
      case 1:
        initialHolder = slotTwoInitial;
        slotVisible = slotTwoVisible;
        break;
      default:
        initialHolder = slotThreeInitial;
        slotVisible = slotThreeVisible;
        break;
    }

    if (contactInfo == null) {
      // An empty slot is shown only outside edit mode and only when it is the first empty slot
      // refreshSlots found.
      boolean showContainer = !editMode && showPlaceholder;
      Drawable placeholder = context.getResources().getDrawable(
          R.drawable.more_ping_ic_selectcontact_enabled, null);
      initialHolder.set("");
      updateSlot(index, placeholder, true, null);
      slotVisible.set(showContainer);
    } else {
      // Attempt to load contact avatar into slot
      if (!TextUtils.isEmpty(contactInfo.photoThumbUri)) {
        Uri uri = Uri.parse(contactInfo.photoThumbUri);
        Drawable tryToSetAvatar = JacquardUtils.loadDrawableFromUri(context, uri);
        updateSlot(index, tryToSetAvatar, false, contactInfo);
        if (tryToSetAvatar == null) {
          initialHolder.set(new StringBuilder(1)
              .append(NameFormatter.getInitial(contactInfo.getDisplayName()).charAt(0)).toString());
        } else {
          initialHolder.set("");
        }
      } else {
        // Without a photo the slot gets no drawable, its slot color, and the first character of
        // the formatted initial.
        updateSlot(index, null, true, contactInfo);
        initialHolder.set(new StringBuilder(1)
            .append(NameFormatter.getInitial(contactInfo.getDisplayName()).charAt(0)).toString());
      }
      slotVisible.set(showPlaceholder);
    }
    // An empty contact list also ends the isEditing state, which covers removing the last contact
    // while editing.
    if (!contacts.isEmpty()) {
      return;
    } else {
      isEditing.set(false);
    }
  }

  /** Toggles edit mode and respective UI indicators. */
  private void setEditMode(boolean editing) {
    this.editMode = editing;
    ObservableFlag[] slots = {slotOneFilled, slotTwoFilled, slotThreeFilled};
    if (editing) {
      for (int i = 0; i < slots.length; i++) {
        // Only slots that hold a contact are marked; for example, two contacts set flags one and
        // two and leave flag three as it was.
        if (i < contacts.size()) {
          slots[i].set(true);
        }
      }
    } else {
      for (ObservableFlag observableFlag : slots) {
        observableFlag.set(false);
      }
    }
    // editMode is already updated at this point, so bindSlot hides empty slots while editing.
    refreshSlots();
    editModeEnabled.set(editing);
  }

  private void launchContactPicker(int contactPosition) {
    logEvent("Ability_ping_list_edited", "", "Add");
    // The picker receives the current lookup keys and the position of the slot being filled.
    ArrayList<String> contactIds = new ArrayList<String>();
    for (ContactRecord2 contact : contacts) {
      contactIds.add(contact.userId);
    }
    Bundle args = new Bundle();
    args.putString("fragmentName", "whitelist_picker");
    args.putStringArrayList("CONTACTS", contactIds);
    args.putInt("CURRENT_CONTACT_POSITION", contactPosition);
    // A result other than 0 (PERMISSION_GRANTED) means READ_CONTACTS is missing. The permission is
    // requested and the method returns without opening the picker, so the user must tap again
    // after granting it.
    if (((RequiredPermissionsProvider) resolver).context.checkSelfPermission("android.permission.READ_CONTACTS") != 0) {
      List<String> permissions = new ArrayList<String>();
      permissions.add("android.permission.READ_CONTACTS");
      PermissionHelper checker = this.permissions;
      ArrayList<String> mask = new ArrayList<String>();
      for (String permission : permissions) {
        if(!checker.hasPermission(permission)) {
          mask.add(permission);
        }
      }
      if (mask.size() > 0) {
        PermissionHelper.requestPermissions(((RequiredPermissionsProvider) resolver).context, mask);
      }
      return;
    }
    commands.emit(new NavigationExposeContactPickerFragment(args));
  }

  private boolean deleteContact(ContactRecord2 record, boolean force) {
    // Records never stored have no rowId, so they yield false without touching the database.
    if (record == null || record.rowId == null) {
      return false;
    }
    // Deletion needs the ability to be assigned or force to be set; otherwise false is returned
    // and callers may keep the record queued.
    if (isAccountEligible() || force) {
      PhoneDao dao = storage.databaseHolder.database.otaDfuDao();
      PhoneDaoImpl daoImpl = (PhoneDaoImpl) dao;
      daoImpl.db.assertNotSuspendingTransaction();
      daoImpl.db.beginTransaction();
      try {
        daoImpl.deleteAdapter.handle(record);
        daoImpl.db.setTransactionSuccessful();
      } finally {
        daoImpl.db.endTransaction();
      }
      return true;
    }
    return false;
  }


  /** Determines whether the ability is assigned to the trigger of the active account. */
  public boolean isAccountEligible() {
    return entitlementChecker.isAbilityForTrigger(account.ability, account.triggerEventUuid);
  }

  public boolean showConsentIfNeeded() {
    Map<String, Object> localQuery = queryParams;
    // The resolver's permission list for this ability and query decides whether the consent dialog
    // is needed.
    List<String> consentRequirements = resolver.getPermissionsForAction(account.ability, localQuery, false);
    boolean consentSatisfied = false;
    // The dialog is shown only the first time requirements exist, and false is returned then; the
    // dialog's buttons go to ButtonClickListener3.
    if (!consentDialogShown && !consentRequirements.isEmpty()) {
      consentDialogShown = true;
      ButtonClickListener3 accountRequirementListener = new ButtonClickListener3(this, localQuery);

      Observable2<AbilityScreenState> localPubSub = commands;
      DialogViewModel2 dialogConfirmationModel = new DialogViewModel2();
      dialogConfirmationModel.title.set(resourceProvider.getString(R.string.permission_request_header));
      dialogConfirmationModel.message.set(imageLoader.getPermissionMessage(consentRequirements));
      dialogConfirmationModel.positiveText.set(resourceProvider.getString(R.string.consent_modal_continue));
      dialogConfirmationModel.negativeText.set(resourceProvider.getString(R.string.consent_modal_notnow));
      PermissionDialogParams2 dialogArguments = new PermissionDialogParams2(
          dialogConfirmationModel,
          accountRequirementListener);

      localPubSub.emit(new NavigationShowPermissionDialog(dialogArguments));
    } else {
      // Reached when requirements are empty or the dialog was already shown; for example, a second
      // call with the same requirements returns true without a prompt.
      consentSatisfied = true;
    }
    // Without consent requirements, go on to the runtime permission check.
    if (consentRequirements.isEmpty()) {
      return requestPermissionIfNeeded();
    }
    return consentSatisfied;
  }

  private boolean requestPermissionIfNeeded() {
    boolean permissionsSatisfied = resolver.isReady();
    // Returns true when the resolver is ready or the notification dialog was already shown once;
    // otherwise the dialog is shown now and false is returned.
    if (permissionDialogShown || permissionsSatisfied) {
      return true;
    }
    permissionDialogShown = true;
    commands.emit(new NavigationShowNotificationDialog2(new NotificationDialogParams2(null)));
    return false;
  }

  /** Handles completion of the assignment flow triggered from the Ping ability. */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
    // Sticky delivery means an event posted sticky before registration is still handled. Catalog
    // flows store the list here with force, because syncContacts skipped storing for them.
    if (account.isFromCatalogScreen) {
      persistContacts(true);
    }
    abilityAssigned.set(true);
    commands.emit(NavigationBack3.INSTANCE);
  }


  /**
   * Handles results emitted from the permission prompt.
   *
   * @param event event signalling whether permissions were granted.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  public void onPermissionsResultEvent(ConfigEntry event) {
    // A not-visible result leads to the rationale screen; otherwise the permission check runs
    // again and prompts only if it has not prompted before.
    if (!event.visible) {
      commands.emit(NavigationShowPermissionRationale.INSTANCE);
    } else {
      requestPermissionIfNeeded();
    }
  }

  /** Handles updates coming from the selection tracker. */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onSelectedListChangedEvent(SelectionState event) {
    // Removing the sticky event keeps it from being delivered again to a later subscriber.
    selectionTracker.removeStickyEvent(event);
    ArrayList<String> lookupKeys = event.lookupKeys;

    // first, queue up contacts that are no longer selected for removal
    for (ContactRecord2 contact : contacts) {
      if (!lookupKeys.contains(contact.userId)) {
        proposedContacts.add(contact);
      }
    }

    // Unforced: queued rows are deleted from storage only while the account is eligible.
    commitPendingRemovals(false);

    // Keys already present are skipped as far as ContactRecord2 equality matches; new records have
    // no row id until they are stored.
    for (String lookupKey : lookupKeys) {
      // Each record carries the current userId as serial, a fixed name and the current time in
      // milliseconds.
      ContactRecord2 record = new ContactRecord2();
      record.serial = userId;
      record.name = "JQ_COMM_VIP";
      record.userId = lookupKey;
      record.time = new Date().getTime();
      if (!contacts.contains(record)) {
        contacts.add(record);
      }
    }

    if (!isEditing.value) {
      hasContacts.set(!contacts.isEmpty());
    }
    refreshSlots();

    // Stores the merged list if the account is eligible and not in the catalog flow; an ineligible
    // account skips this.
    syncContacts(false);
  }
}
