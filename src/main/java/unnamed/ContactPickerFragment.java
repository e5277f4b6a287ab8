/*
 * Shows the device contacts in a list and hands the picked ones to whoever listens on the event
 * bus. The arguments bundle supplies already-chosen numbers, selected contacts, a position and the
 * multi-select flag, and missing lists are replaced by empty ones before use. The list and its
 * cursor loader are built only once READ_CONTACTS is known to be granted, which can happen in
 * onCreateView, in onResume2 or in onPermissionsResultEvent. sendSelection posts a SelectionState
 * with the lists and closes the screen.
 */
package unnamed;

import android.Manifest;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Contact list screen. Shows the complete list from the content provider and
 * filters it for specific contacts if searched.
 */
public final class ContactPickerFragment extends JqBaseFragment
  implements View.OnClickListener {

  /**
   * Static, so the value read from the last opened picker's arguments is seen by every instance
   * and by other classes until another picker overwrites it.
   */
  public static boolean isFromQuickCall;

  @FieldBinding
  private TextWatcher searchWatcher;

  /**
   * The constructor sets false, but onCreateView reads MULTI_SELECT with a default of true, so a
   * bundle without that key gives multi-select.
   */
  private boolean multiSelect;
  @FieldBinding
  private ListView contactListView;
  @FieldBinding
  public BaseContactPickerBinding binding;

  public ResourceProvider stringResolver2;

  /**
   * Backs the search bar; its isChecked flag decides whether sendSelection sends secondaryCta or
   * an empty string.
   */
  public AbilityCardState pickerState;

  /**
   * Never null after onCreateView, which swaps a missing list for an empty one before any adapter
   * is built.
   */
  public ArrayList<String> contactNumbers;

  public ArrayList<SelectedContact> selectedContacts;

  public int currentPosition;

  public String query;

  public final DataLoaderCallbacks<Cursor> loaderCallbacks;

  public ContactsCursorAdapter contactAdapter;

  public DialogStateViewModel permissionModel;

  /**
   * <p>Constructor of ContactPickerFragment, which initialises the loader callback
   */
  public ContactPickerFragment() {
    this.query = "";
    this.multiSelect = false;
    this.loaderCallbacks = new ContactLoaderCallbacks(this);
  }

  /**
   * Builds the adapter from contactNumbers, selectedContacts and currentPosition, so it must only
   * run after onCreateView has defaulted those lists; it then starts the loader with id 1118 using
   * the shared callbacks.
   */
  private void setupList() {
    this.contactListView = (ListView) this.binding.root.findViewById(R.id.lv_contacts_list);
    this.contactListView.setDivider(null);
    this.contactListView.setDividerHeight(0);
    this.contactListView.setEmptyView(this.binding.bottomBar);
    this.contactAdapter =
      new ContactsCursorAdapter(this,
        this.contactNumbers, this.selectedContacts, this.currentPosition);
    this.contactListView.setAdapter(this.contactAdapter);
    this.contactListView.setOnItemClickListener(new ContactItemClickListener(this));

    LoaderStarter.from(this).initLoader(1118, this.loaderCallbacks);
  }

  /**
   * Reads isEnabled, so callers update the permission flag first; granted shows the granted text,
   * otherwise the needed text.
   */
  private void updateEmptyText() {
    this.permissionModel.title.set(this.getResources().getString(
      this.permissionModel.isEnabled.get() ?
        R.string.contacts_permission_granted
        :
        R.string.contacts_permission_needed
    ));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = (BaseContactPickerBinding) DataBinder.inflate(inflater,
      R.layout.activity_contact_picker, container);
    this.permissionModel = new DialogStateViewModel();
    this.binding.root.setOnKeyListener(new BackKeyListener(this));
    this.pickerState = new AbilityCardState();
    //populate the search handler state
    this.pickerState.icon.set(this.stringResolver2.getDrawable(R.drawable.ic_contact_picker));
    this.pickerState.isVisible.set(true);
    this.pickerState.label.set(this.stringResolver2.getString(R.string.contact_picker_label));
    this.binding.setSearchHandler(this.pickerState);
    this.binding.setViewModel(this.permissionModel);
    this.binding.setClickListener(new WeakClickListener(this));
    this.binding.searchBar.container.setOnEditorActionListener(
      new KeyboardHideListener(this)
    );
    this.binding.titleView.setOnClickListener(this);
    // Without arguments, every field below keeps its default and both lists become empty.
    Bundle bundle = this.arguments;
    if (bundle != null) {
      this.contactNumbers = bundle.getStringArrayList("CONTACTS");
      isFromQuickCall = bundle.getBoolean("IS_FROM_QUICK_CALL");
      this.selectedContacts = bundle.getParcelableArrayList("SELECTED_CONTACTS");
      this.currentPosition = bundle.getInt("CURRENT_CONTACT_POSITION");
      this.multiSelect = bundle.getBoolean("MULTI_SELECT", true);
      // For example, two numbers with MULTI_SELECT false throw here, while one number, none, or a
      // missing CONTACTS key pass.
      if (this.contactNumbers != null && this.contactNumbers.size() > 1 && !this.multiSelect) {
        throw new IllegalStateException(
          "Attempting to pass multiple already-selected contacts into a single selection picker!"
        );
      }
    }
    if (this.contactNumbers == null) {
      this.contactNumbers = new ArrayList<>();
    }
    if (this.selectedContacts == null) {
      this.selectedContacts = new ArrayList<>();
    }

    // The host activity is cast to MainActivity, so the picker only works when hosted there.
    boolean contactsReadAllowed = ContextCompatHelper.checkSelfPermission(
      ((MainActivity) this.getHostActivity()),
      android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    this.permissionModel.isEnabled.set(contactsReadAllowed);

    this.updateEmptyText();

    this.searchWatcher = new SearchTextWatcher(this);
    this.binding.searchBar.container.addTextChangedListener(this.searchWatcher);
    this.binding.frameContainer.setOnClickListener(this);
    // Without permission no adapter or loader exists yet; a click on settingAndFragmentLayout
    // requests it.
    if (this.permissionModel.isEnabled.get()) { //User has already enabled read contacts permission
      this.setupList();
    }
    return this.binding.root;
  }

  @Override
  public void onResume2() {
    //When the contact permission was granted while the screen was away,
    //we need to setup the list view
    boolean hasPreResumePermission = this.permissionModel.isEnabled.get();
    List<String> permissionNames = new ArrayList<>();
    permissionNames.add(Manifest.permission.READ_CONTACTS);
    // filterUngranted returns the permissions still missing, so an empty list means READ_CONTACTS
    // is granted.
    List<String> denied = PermissionHelper.filterUngranted(this.getContext(), permissionNames);
    this.permissionModel.isEnabled.set(denied.isEmpty());
    // Three outcomes: newly granted builds the list and text; already granted restarts the loader
    // with an empty bundle so the cursor is reloaded; denied leaves isEnabled false and builds
    // nothing.
    if (!hasPreResumePermission && this.permissionModel.isEnabled.get()) {
      this.permissionModel.isEnabled.set(true);
      this.setupList();
      this.updateEmptyText();
    } else if (this.permissionModel.isEnabled.get()) {
      LoaderStarter.from(this).restartLoader(new Bundle(), this.loaderCallbacks);
    }
    super.onResume2();
  }


  @Override
  protected String getStatusMessage() {
    return this.getString(R.string.contact_picker_status);
  }

  @Override
  public View getRootView2() {
    return this.binding.rootLayout;
  }

  @Override
  public void popFromBackstack2() {
    // The keyboard is hidden before leaving; binding is null when no view was ever created, and
    // then only the pop happens.
    if (this.binding != null) {
      View inputView = this.binding.searchBar.container;
      ((InputMethodManager) this.getContext().getSystemService("input_method"))
        .hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }
    super.popFromBackstack2();
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so stringResolver2 and the other injected members are
    // set before onCreateView reads them.
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onClick(View v) {
    int vId = v.getId();
    // The checkbox path sets isChecked first, so the posted selection carries secondaryCta; the
    // select button keeps whatever the flag already holds.
    if (vId == R.id.btn_select_contact) {
      this.sendSelection();
    } else if (vId == R.id.iv_contact_clear_button) {
      this.binding.searchBar.container.setText("");
    } else if (vId == R.id.contact_checkbox) {
      this.pickerState.isChecked.set(true);
      this.sendSelection();
    } else if (vId == R.id.settingAndFragmentLayout) {
      List<String> permissionNames = new ArrayList<>();
      permissionNames.add(Manifest.permission.READ_CONTACTS);
      List<String> denied = PermissionHelper.filterUngranted(this.getContext(), permissionNames);
      // Only ungranted permissions are requested; the outcome comes back through
      // onPermissionsResultEvent.
      if (denied.size() > 0) {
        PermissionHelper.requestPermissions(this.getContext(), denied);
      }
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
  public void onPermissionsResultEvent(ConfigEntry event) {
    // visible false is the denied case: the screen's own prompt dialog appears only when
    // shouldShowRequestPermissionRationale returns false.
    if (!event.visible) {
      boolean shouldShowPermissionRationale = this.getHostActivity().shouldShowRequestPermissionRationale(
          android.Manifest.permission.READ_CONTACTS);
      if (!shouldShowPermissionRationale) {
        this.showPromptDialog(this.getString(R.string.permission_rationale_title),
            this.packageChecker.getPermissionMessage(java.util.Collections.singletonList(android.Manifest.permission.READ_CONTACTS)));
      }
    } else {
      // The granted case mirrors onResume2: flag, list, then text, in that order because
      // updateEmptyText reads the flag.
      this.permissionModel.isEnabled.set(true);
      this.setupList();
      this.updateEmptyText();
    }
  }

  /**
   * Posts contactNumbers and selectedContacts, the same references handed to the adapter in
   * setupList, then pops the screen, which also hides the keyboard.
   */
  public final void sendSelection() {
    String secondaryText;
    if (this.pickerState.isChecked.get()) {
      secondaryText = this.pickerState.secondaryCta.get();
    } else {
      secondaryText = "";
    }
    EventBus2.getDefault().post(new SelectionState(
      this.contactNumbers, this.selectedContacts, secondaryText
    ));
    this.popFromBackstack2();
  }

  @Override
  public final String getCurrentTrigger() {
    return "Contact picker screen";
  }
}
