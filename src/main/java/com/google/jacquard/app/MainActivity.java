package com.google.jacquard.app;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.jacquard.app.activities.LegalActivity;
import com.google.jacquard.app.activities.SystemMenuActivity;
import com.google.jacquard.app.feedback.FeedbackActivity;
import com.google.jacquard.app.onboarding.OnboardingActivity;
import com.google.jacquard.app.settings.SettingsActivity;
import com.google.jacquard.app.ui.fragments.CameraDetailFragment;
import com.google.jacquard.app.utils.AccountSignInHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AbilityAssignedEvent;
import unnamed.AccountPickerBuilder;
import unnamed.AccountSwitchListener;
import unnamed.AccountSwitchProgressFragment;
import unnamed.ActionEvent;
import unnamed.ActivityStringCallback;
import unnamed.ActivityUpdateCallback;
import unnamed.Callback3;
import unnamed.AddProductEdgeCase;
import unnamed.AvatarUpdater;
import unnamed.AbilityConfigRepository;
import unnamed.AbilityManager;
import unnamed.AssignAbilityEvent;
import unnamed.EventBus2;
import unnamed.StoriesResponse;
import unnamed.StoriesDetailFragment;
import unnamed.AbilityActivity;
import unnamed.AskMeFragment;
import unnamed.AssistantPoweredFragment;
import unnamed.AutoReplyEntryFragment;
import unnamed.BriefingFragment;
import unnamed.CallsTextFragment;
import unnamed.ContactPickerFragment;
import unnamed.BoseConfigFragment;
import unnamed.CounterConfigFragment;
import unnamed.CounterEntryFragment;
import unnamed.DestinationEntryFragment;
import unnamed.EtaConfigFragment;
import unnamed.FindGarmentConfigFragment;
import unnamed.MusicControlFragment;
import unnamed.RemoteCameraConfigFragment;
import unnamed.RideConfigFragment;
import unnamed.TagLightConfigFragment;
import unnamed.TimeScreenFragment;
import unnamed.VipConfigFragment;
import unnamed.ActionBarDrawerToggle;
import unnamed.ActivityHolder;
import unnamed.AlwaysTogetherDetailFragment;
import unnamed.ArticleFragment;
import unnamed.DetailActivity;
import unnamed.InteractFragment;
import unnamed.BadgeDrawerArrowDrawable;
import unnamed.BaseActivity;
import unnamed.CameraPreviewFragment;
import unnamed.ClickHandler;
import unnamed.CloudDataAccess;
import unnamed.CounterDetailFragment;
import unnamed.CounterListFragment;
import unnamed.DataBinder;
import unnamed.DatabaseManager;
import unnamed.DialogHelper;
import unnamed.DisconnectedHelpFragment;
import unnamed.DrawerOpenClickListener;
import unnamed.DrawerToggleListener;
import unnamed.EventTimers;
import unnamed.ExpandToggleClickListener;
import unnamed.FileLogger;
import unnamed.FindMyGarmentFragment;
import unnamed.FirmwareInterruptionSubscriber;
import unnamed.FirmwareUpdateManager;
import unnamed.Fragment;
import unnamed.FragmentCommitTask;
import unnamed.FragmentManager;
import unnamed.FragmentTransaction;
import unnamed.Garment;
import unnamed.GearConfigManager;
import unnamed.GearItem;
import unnamed.GearListAdapter;
import unnamed.GearManager;
import unnamed.GearSelectClickListener;
import unnamed.GearUpdateListener;
import unnamed.GestureMapper;
import unnamed.InjectView;
import unnamed.InterruptionState;
import unnamed.JacquardUtils;
import unnamed.LoginManager2;
import unnamed.JqBaseFragment;
import unnamed.JqDevice;
import unnamed.MediaDeleteRequester;
import unnamed.PlaceConfigFragment;
import unnamed.PlacesDetailsFragment;
import unnamed.PlacesFragment;
import unnamed.QuickCallFragment;
import unnamed.PostTutorialFragment;
import unnamed.ProductPageFragment;
import unnamed.RefreshTokenManager;
import unnamed.ResourceProvider;
import unnamed.RideShareConnectServiceFragment;
import unnamed.ServiceApi;
import unnamed.SkinnedDialog;
import unnamed.SnackBarPresenter;
import unnamed.Subscription;
import unnamed.SwitchAccountEdgeCase;
import unnamed.SwitchAccountHandler;
import unnamed.ToggleFlags;
import unnamed.UpgradeDialogView;
import unnamed.WardrobeDrawerBinding;
import unnamed.WhatsNewLauncher;
import unnamed.WhatsPlayingFragment;

/**
 * Main screen once onboarding is done (or in the no-product flow): the product page of the active
 * gear in R.id.container, beside a drawer (activity_main, WardrobeDrawerBinding) that lists the
 * user's gear. Other pages are reached by action name through setFragmentByAction2 and are added
 * on the back stack; Back pops them and leaves from the product page.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

  public static final String TAG = MainActivity.class.getSimpleName();

  @InjectView
  public WardrobeDrawerBinding binding;
  /** Installed by the product page on its toolbar and cleared when its view goes. */
  public ActionBarDrawerToggle drawerToggle;
  public BadgeDrawerArrowDrawable drawerArrowDrawable;
  public GearListAdapter gearAdapter;
  public SkinnedDialog tutorialDialog;
  public SkinnedDialog newGearDialog;
  public Subscription firmwareSubscription;
  /** PNG bytes of the drawer's background picture. */
  public byte[] backgroundBytes;
  /** True while the drawer's gear list is expanded. */
  public boolean stateFlag;
  /** True while a low battery dialog is queued or showing. */
  public boolean pendingFlag;
  /** True when a back stack commit was owed while the state was saved; done on resume. */
  public boolean pendingPopBack;

  // Injected by ActivityMembersInjector2, case 4.
  public CloudDataAccess syncManager;
  public DatabaseManager database;
  public FirmwareUpdateManager connectionState;
  public UpgradeDialogView gearNavigator;
  public ResourceProvider productInfo;
  public GestureMapper productSession;
  public EventTimers featureConfig;
  public MediaDeleteRequester launcherHolder;
  public AbilityManager tagSettings;
  public GearManager gearManager;
  public JacquardUtils appUtils;
  public LoginManager2 loginManager;

  private final GearUpdateListener gearListener = new GearUpdateListener(this);
  private final ActivityHolder activityHolder = new ActivityHolder(this);
  private AccountSignInHelper accountSignInHelper;
  /** Action of the page shown; null for the product page. */
  private String currentTag;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBinder.setContentView(this, R.layout.activity_main);
    snackBarController = new SnackBarPresenter(this);
    binding.drawerLayout.addDrawerListener(new DrawerToggleListener(
        this, this, binding.drawerLayout, new WeakReference<>(this)));

    // The drawer: its entries (onClick), the list of the other gear, expanded, and its header.
    ToggleFlags drawerFlags = new ToggleFlags();
    drawerFlags.first.set(getIntent().getBooleanExtra("no_product_flow", false));
    binding.setViewModel(drawerFlags);
    binding.setClickListener(this);
    List<GearItem> otherGears = getOtherGears(session.getActiveGearSerialNumber());
    gearAdapter = new GearListAdapter(connectionState, gearNavigator, otherGears, this, productInfo);
    binding.tagList.setLayoutManager(new LinearLayoutManager(this));
    binding.tagList.setAdapter(gearAdapter);
    stateFlag = true;
    binding.sortLayout.setOnClickListener(
        new ExpandToggleClickListener(this, otherGears, binding.closeIcon));
    binding.filterIcon.setOnClickListener(new DrawerOpenClickListener(new WeakReference<>(this)));
    updateSystemMenuForGears();

    GearManager.getInstance().addGearUpdateListener(gearListener);
    GearManager.getInstance().deviceListeners.add(activityHolder);
    // The account of the device picked in the switch account dialog replaces the signed-in one.
    accountSignInHelper = new AccountSignInHelper(this, new SwitchAccountHandler(this));
    accountSignInHelper.accountModel = eventSubject;
    accountSignInHelper.accountsModelUpdater = accountsModelUpdater;
    accountSignInHelper.accountListener = new AccountSwitchListener(accountSignInHelper);
    eventSubject.model.addObserver(accountSignInHelper.accountListener);
    getLifecycle().addObserver(accountsModelUpdater);
    // The gesture screen lists the gestures that the active gear's product config names.
    GearItem activeGear = gearManager.getGearBySerial(session.getActiveGearSerialNumber());
    if (activeGear != null) {
      productSession.initializeMapper(activeGear.garment.getVendorId(),
          activeGear.garment.getProductId(), activeGear.garment.getSku());
    }
    activateNotifiedGear(getIntent());

    // On recreation the framework restores the pages that were shown.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = cs().beginTransaction();
      // The product page's menus hand its arguments on to the pages they open (a place's Edit).
      Fragment productPage = new ProductPageFragment();
      productPage.setArguments(new Bundle());
      transaction.u(R.id.container, productPage);
      transaction.i();
      showIntentPage(getIntent());
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    activateNotifiedGear(intent);
    showIntentPage(intent);
  }

  /** The page that an ability's notification or the camera screen's latest photo button opens. */
  private void showIntentPage(Intent intent) {
    if ("show_ability_configuration".equals(intent.getAction())) {
      setFragmentByAction2("configure_ability", intent.getExtras());
    } else if ("_remote_camera_action_".equals(intent.getAction())) {
      setFragmentByAction2("camera_preview", intent.getExtras());
    }
  }

  /** The gear attached to the tag, named by the notification that opened this screen. */
  private void activateNotifiedGear(Intent intent) {
    String gearId = intent.getStringExtra("GEAR_ID");
    if (gearId != null) {
      new ActivityStringCallback(this, gearId).accept(intent);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (pendingPopBack) {
      pendingPopBack = false;
      cs().popBackStack();
    }
  }

  @Override
  protected void onDestroy() {
    GearManager.getInstance().removeGearUpdateListener(gearListener);
    GearManager.getInstance().deviceListeners.remove(activityHolder);
    if (accountSignInHelper != null) {
      accountSignInHelper.onDestroy();
    }
    if (firmwareSubscription != null) {
      firmwareSubscription.unsubscribe();
      firmwareSubscription = null;
    }
    super.onDestroy();
  }

  @Override
  protected final int getLayoutResId() {
    return 0;
  }

  /**
   * Shows the page for {@code action} above the current one, on the back stack. An action that
   * names no page only logs.
   */
  public final void setFragmentByAction2(String action, Bundle arguments) {
    Bundle args = arguments == null ? new Bundle() : arguments;
    Fragment fragment;
    switch (action) {
      case "always_together_details":
        fragment = AlwaysTogetherDetailFragment.newInstance(args);
        break;
      case "choose_ability":
        fragment = DetailActivity.newInstance(args);
        break;
      case "ability_catalog_page":
        args.putBoolean("IS_CATALOG_SCREEN", true);
        fragment = DetailActivity.newInstance(args);
        break;
      case "assign_screen":
        fragment = new InteractFragment();
        break;
      case "camera_preview":
        fragment = CameraPreviewFragment.newInstance(args);
        break;
      case "camera_details":
        fragment = new CameraDetailFragment();
        break;
      case "count_time_stamp_details":
        fragment = CounterDetailFragment.newInstance(args);
        break;
      case "count_history":
        fragment = new CounterListFragment();
        break;
      case "places_history":
        fragment = new PlacesDetailsFragment();
        break;
      case "reflect_places_entry":
        fragment = new PlaceConfigFragment();
        break;
      case "whats_playing_history":
        fragment = new WhatsPlayingFragment();
        break;
      case "connect_ride_service":
        fragment = new RideShareConnectServiceFragment();
        break;
      case "disconnected_need_help":
        fragment = new DisconnectedHelpFragment();
        break;
      case "find_my_garment_detail":
        fragment = new FindMyGarmentFragment();
        break;
      case "accountswitchprogress":
        fragment = new AccountSwitchProgressFragment();
        break;
      case "vertical_story_detail_view":
        fragment = new StoriesDetailFragment();
        break;
      case "stories_article_webview_page":
        fragment = ArticleFragment.newInstance(args);
        break;
      case "gesture_info":
        fragment = new PostTutorialFragment();
        break;
      case "tutorial_ready_wear":
        // The gear's tutorial has its own screen, which records its completion.
        startActivity(new Intent(this, com.google.jacquard.app.tutorial.TutorialActivity.class));
        return;
      case "configure_ability":
        // The config screen is picked by the ability id (or sub-screen) under "fragmentName". An
        // earlier assignment's sticky event belongs to the page it was made on, not to this one.
        EventBus2.getInstance().removeStickyEvent(AbilityAssignedEvent.class);
        // Pages that log analytics (AssistantPoweredFragment's injector requires them) read the
        // active gear's vendor, product and sku ids.
        GearItem gear = getCurrentDevice();
        if (gear != null) {
          args.putString("vid", gear.garment.getVendorId());
          args.putString("pid", gear.garment.getProductId());
          args.putString("skuId", gear.garment.getSku());
        }
        fragment = newConfigFragment(args.getString("fragmentName"));
        if (fragment == null) {
          FileLogger.logDebug(TAG, "No config page for: " + args.getString("fragmentName"));
          return;
        }
        break;
      default:
        FileLogger.logDebug(TAG, "No page for action: " + action);
        return;
    }
    if (fragment.getArguments() == null) {
      fragment.setArguments(args);
    }
    FileLogger.logVerbose(TAG, "Transition: to " + fragment.getClass().getName());
    // Entries are named after the action with a unique suffix, as in SystemMenuActivity.
    String entryName = action + "__" + UUID.randomUUID();
    FragmentTransaction transaction = cs().beginTransaction();
    transaction.t(R.id.container, fragment, entryName);
    transaction.r(entryName);
    transaction.i();
    currentTag = action;
  }

  /** The configuration screen for an ability id or config sub-screen; null when there is none. */
  private static Fragment newConfigFragment(String fragmentName) {
    if (fragmentName == null) {
      return null;
    }
    switch (fragmentName) {
      case "JQ_FIND_MY_GARMENT":
        return new FindGarmentConfigFragment();
      case "JQ_COMM_ALWAYS_TOGETHER":
        return new AbilityActivity();
      case "JQ_CHIRP_MORE":
        return new CounterConfigFragment();
      case "counterEntry":
        return new CounterEntryFragment();
      case "JQ_COMPASS_ACTION_CHECK_ETA":
      case "JQ_COMPASS_ACTION_GET_DIRECTION":
        return new EtaConfigFragment();
      case "destinationConfig":
        return new DestinationEntryFragment();
      case "JQ_COMM_RIDE":
        return new RideConfigFragment();
      case "JQ_COMM_VIP":
        return new VipConfigFragment();
      case "JQ_CALLS_MESSAGES":
        return new CallsTextFragment();
      case "autoreplyEntry":
        return new AutoReplyEntryFragment();
      case "whitelist_picker":
        return new ContactPickerFragment();
      case "JQ_ASK_ME":
        return new AskMeFragment();
      case "JQ_MY_BRIEFING":
        return new BriefingFragment();
      case "JQ_PHONE_CALL":
        return new QuickCallFragment();
      case "JQ_PIN_DROP":
        return new PlacesFragment();
      case "JQ_REMOTE_CAMERA":
        return new RemoteCameraConfigFragment();
      case "JQ_ILLUMINATE":
        return new TagLightConfigFragment();
      case "JQ_BOSE_AWARE_MODE":
      case "JQ_AWARE_MODE":
        return new BoseConfigFragment();
      case "JQ_MUS_NEXT":
      case "JQ_MUS_PREV":
      case "JQ_MUS_PLAYPAUSE":
      case "JQ_MUS_SPEAKTRACK":
      case "JQ_MUS_PLAYLIST":
      case "JQ_FIND_PHONE":
        return new MusicControlFragment();
      case "JQ_TIME_SPEAKTIME":
        return new TimeScreenFragment();
      case "MY_TRAVEL":
        return new AssistantPoweredFragment();
      default:
        return null;
    }
  }

  /**
   * A config screen asks for an assignment: it is stored for the active gear, and the screens
   * waiting for it are told, also those that register later (the event is sticky).
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleAssignAbilityEvent(AssignAbilityEvent event) {
    AbilityConfigRepository.assignAbility(event.abilityUUID, event.triggerUUID, event.userConfigurations);
    EventBus2.getInstance().postSticky(new AbilityAssignedEvent(event.abilityUUID, event.triggerUUID,
        event.gestureName, event.garmentSerialNumber, event.previouslyUnassigned));
  }

  public final void setFragmentByAction(String action, Bundle arguments) {
    setFragmentByAction2(action, arguments);
  }

  public final void navigateTo(String action, Bundle arguments) {
    setFragmentByAction2(action, arguments);
  }

  public final void showFragment(String action) {
    setFragmentByAction2(action, null);
  }

  public final void showFragment(String action, Bundle arguments) {
    setFragmentByAction2(action, arguments);
  }

  public final void showPage(String action, Bundle arguments) {
    setFragmentByAction2(action, arguments);
  }

  /** Depth of the page stack: 1 while the product page is on top. */
  public final ScreenStack getScreenStack() {
    return new ScreenStack(cs().getBackStackEntryCount() + 1);
  }

  @Override
  public void onBackPressed() {
    backPressed = true;
    if (binding != null && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
      binding.drawerLayout.closeDrawer(GravityCompat.START);
      return;
    }
    Fragment fragment = cs().findFragmentById(R.id.container);
    if (fragment instanceof JqBaseFragment && ((JqBaseFragment) fragment).handleBackPress()) {
      return;
    }
    FragmentManager fm = cs();
    if (fm.getBackStackEntryCount() > 0) {
      runOnUiThread(new FragmentCommitTask(this, fm));
      currentTag = null;
      return;
    }
    super.onBackPressed();
  }

  public final void toggleDrawer() {
    DrawerLayout drawerLayout = binding.drawerLayout;
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      drawerLayout.openDrawer(GravityCompat.START);
    }
  }

  /** A locked drawer stays closed to swipes; the toolbar button still opens it. */
  public final void setDrawerLocked(boolean locked) {
    if (binding != null) {
      binding.drawerLayout.setDrawerLockMode(locked
          ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }
  }

  /** Refreshes the drawer: the active gear and the list of the others. */
  public final void updateDrawerStatus() {
    String serial = session.getActiveGearSerialNumber();
    setActiveGear(serial);
    if (gearAdapter != null) {
      gearAdapter.setGears(getOtherGears(serial));
      gearAdapter.notifyDataSetChanged();
    }
  }

  /** Makes the gear with this serial number the active one, when it is known. */
  public final void setActiveGear(String serialNumber) {
    GearItem gear = GearManager.getInstance().getGearBySerial(serialNumber);
    if (gear == null) {
      return;
    }
    session.setActiveGearSerialNumber(serialNumber);
  }

  /** The known gear other than the one with this serial number. */
  public final List<GearItem> getOtherGears(String serialNumber) {
    List<GearItem> others = new ArrayList<>();
    for (GearItem gear : GearManager.getInstance().gearItems) {
      if (serialNumber == null || !serialNumber.equals(gear.garment.getSerialNumber())) {
        others.add(gear);
      }
    }
    return others;
  }

  /** Switches to the gear picked in the drawer and closes the drawer. */
  public final void activateGear(String serialNumber) {
    setActiveGear(serialNumber);
    updateDrawerStatus();
    updateSystemMenuForGears();
    if (binding != null) {
      binding.drawerLayout.closeDrawer(GravityCompat.START);
    }
  }

  /** Asks whether to set up gear that was just attached to the tag. */
  public final void showNewGearDialog(JqDevice device) {
    if (newGearDialog != null && newGearDialog.isShowing()) {
      newGearDialog.dismiss();
    }
    newGearDialog = DialogHelper.createTextDialog(this, getString(R.string.ok_command_text),
        getString(R.string.cancel), getString(R.string.snaptIsAttachedNotificationTitle),
        getString(R.string.snaptIsAttachedNotificationBody));
    newGearDialog.setPositiveButton(getString(R.string.ok_command_text),
        new GearSelectClickListener(this, device));
    newGearDialog.show();
  }

  /** Sets up the gear found on the tag, in onboarding. */
  public final void onGearFound(JqDevice device) {
    if (newGearDialog != null && newGearDialog.isShowing()) {
      newGearDialog.dismiss();
    }
    Intent intent = new Intent(this, OnboardingActivity.class);
    intent.putExtra("setup_new_gear", true);
    intent.putExtra("GEAR_ID", device.getDisplayName());
    startActivity(intent);
  }

  public final void onAddProductClicked() {
    if (!interruptFirmwareUpdate(AddProductEdgeCase.INSTANCE)) {
      startOnboardingForNewProduct();
    }
  }

  /**
   * While firmware updates are pending, asks whether to stop them first; the answer goes to
   * FirmwareInterruptionSubscriber, which goes on with the edge case. False when none are pending.
   */
  private boolean interruptFirmwareUpdate(ActionEvent edgeCase) {
    if (!connectionState.hasUpdateItems()) {
      return false;
    }
    if (firmwareSubscription != null) {
      firmwareSubscription.unsubscribe();
    }
    InterruptionState state = connectionState.updateListener;
    firmwareSubscription = state.interruptions.subscribe(new FirmwareInterruptionSubscriber(this));
    state.edgeCases.set(edgeCase);
    gearNavigator.showWarningDialog(this, state);
    return true;
  }

  /** The drawer's header and its system menu icon, from the active gear's page and config. */
  public final void updateSystemMenuForGears() {
    GearItem gear = getCurrentDevice();
    if (gear == null) {
      return;
    }
    Garment garment = gear.garment;
    ServiceApi api = GearConfigManager.instance.serviceHolder.surveyApi;
    ActivityUpdateCallback header = new ActivityUpdateCallback(this, 0);
    api.postAppVisit(garment.getVendorId(), garment.getProductId(), garment.getSku(),
        productInfo.getLocale(), new Callback3<StoriesResponse>() {
          // As on the product page, a page without a header is passed over.
          @Override
          public void onSuccess(StoriesResponse page) {
            if (page.header != null) {
              header.onSuccess(page);
            }
          }

          @Override
          public void onError2(int errorCode, Object errorBody) {
            header.onError2(errorCode, errorBody);
          }
        });
    api.submitResponse(garment.getVendorId(), garment.getProductId(), garment.getSku(),
        productInfo.getLocale(), new ActivityUpdateCallback(this, 2));
  }

  /** What's new: the cloud's pages when it has any, else the pages that the app holds. */
  public final void showWhatsNewUpdates() {
    if (session.isWhatsNewCloudConfigEnabled()) {
      GearConfigManager.instance.serviceHolder.surveyApi.fetchWhatsNewItems(
          RefreshTokenManager.buildSegmentAbilityList(), JacquardUtils.getVersionName(this),
          productInfo.getLocale(), new ActivityUpdateCallback(this, 1));
    } else {
      new WhatsNewLauncher(this).accept(null);
    }
  }

  /** The drawer's entries. */
  @Override
  public void onClick(View view) {
    if (view == binding.styleText) {
      startActivity(new Intent(this, SettingsActivity.class));
    } else if (view == binding.sizeText) {
      openFeedback();
    } else if (view == binding.firstChip) {
      startActivity(new Intent(this, LegalActivity.class));
    } else if (view == binding.secondChip) {
      showWhatsNewUpdates();
    } else if (view == binding.nameLayout) {
      showSwitchAccountDialog();
    } else if (view == binding.headerLayout) {
      onAddProductClicked();
    } else {
      startActivity(new Intent(this, SystemMenuActivity.class).putExtra("action", systemMenuAction(view)));
    }
  }

  /**
   * The feedback screen, which sends feedback.png with the report: the screen as it is now is
   * kept there, and the drawer closes.
   */
  private void openFeedback() {
    runOnUiThread(new AvatarUpdater(this, captureScreen()));
    if (backgroundBytes != null) {
      try (FileOutputStream out = openFileOutput("feedback.png", MODE_PRIVATE)) {
        out.write(backgroundBytes);
      } catch (IOException e) {
        FileLogger.logError(TAG, "Feedback screenshot not saved: " + e);
      }
    }
    startActivity(new Intent(this, FeedbackActivity.class));
  }

  /** The system menu page of a drawer entry. */
  private String systemMenuAction(View entry) {
    if (entry == binding.extraLayout) {
      return "system_menu_jacquard_tag";
    } else if (entry == binding.infoText1) {
      return "garment_details";
    } else if (entry == binding.infoText2) {
      return "touch_recorder";
    } else if (entry == binding.infoText3) {
      return "garment_care_cleaning";
    } else if (entry == binding.searchLayout) {
      return "garment_version";
    } else if (entry == binding.colorText) {
      return "tag_version";
    }
    return "see_your_threads";
  }

  /** Onboarding for a new product, as the drawer's add row starts it. */
  public final void startOnboardingForNewProduct() {
    Intent intent = new Intent(this, OnboardingActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra("setup_new_jacket", true);
    startActivity(intent);
    overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold_still);
  }

  /** Location is off: adding a product needs it. */
  public final void showErrorDialog() {
    SkinnedDialog dialog = DialogHelper.createTextDialog(this, getString(R.string.ok_command_text),
        null, getString(R.string.location_dialog_title), getString(R.string.location_dialog_message));
    dialog.show();
  }

  /** Bluetooth is off: offers to turn it on, or help. */
  public final void showBluetoothEnabledPrompt() {
    if (tutorialDialog != null && tutorialDialog.isShowing()) {
      tutorialDialog.dismiss();
    }
    tutorialDialog = DialogHelper.createTextDialog(this, getString(R.string.ok_command_text),
        getString(R.string.cancel), getString(R.string.bluetooth_content),
        getString(R.string.bluetooth_enable_request));
    tutorialDialog.setPositiveButton(getString(R.string.ok_command_text), new ClickHandler(this, 0));
    tutorialDialog.show();
  }

  public final void checkBluetoothState() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    if (adapter != null && !adapter.isEnabled()) {
      showBluetoothEnabledPrompt();
    }
  }

  /** Surveys are an outside service that this app does not hold; these two only record the request. */
  public final void showSurvey(String triggerId) {
    FileLogger.logDebug(TAG, "Survey requested for trigger: " + triggerId);
  }

  public final void startAccountSignIn(String triggerId) {
    FileLogger.logDebug(TAG, "Account sign-in requested for trigger: " + triggerId);
  }

  /** Lists the device's accounts; picking another one switches to it (AccountSwitchListener). */
  public final void showSwitchAccountDialog() {
    if (!interruptFirmwareUpdate(SwitchAccountEdgeCase.INSTANCE)) {
      new AccountPickerBuilder<>(cs(), eventSubject, this).build().show();
    }
  }

  /** Stack of pages shown in the container. */
  public static final class ScreenStack {
    private final int depth;

    ScreenStack(int depth) {
      this.depth = depth;
    }

    public int getDepth() {
      return depth;
    }
  }
}
