/*
 * Shows details for one garment, chosen by the SERIAL_NUMBER argument: connection state, serial,
 * firmware revision, product title, image and description, and whether a firmware update exists.
 * Arguments are read in onCreate2, and remote product content is requested in onCreateView.
 * onResume registers a gear listener and calls loadDevice, which fills assignmentState and, when
 * the manager allows, starts an update check whose result UpdateCheckSubscriber writes back.
 * Forgetting goes through subscribeFirmwareInterruption, which either warns about a running update
 * or opens the forget dialog directly. Subscriptions are released in onDestroyView and the
 * listener in onPause.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.google.jacquard.app.activities.SystemMenuActivity;

import java.util.ArrayList;
import java.util.Set;

public final class GarmentDetailsFragment2 extends JqBaseFragment implements View.OnClickListener, ItemSelectListener {

  /**
   * Argument key holding the serial number of the garment this screen shows; read in onCreate2.
   */
  private static final String SERIAL_NUMBER = "SERIAL_NUMBER";

  public static final String TAG = GarmentDetailsFragment2.class.getSimpleName();
  /**
   * Keys of the more-options list items. onSelect acts on FORGET_GARMENT_MODE and ignores
   * CANCEL_MODE.
   */
  private static final String FORGET_GARMENT_MODE = "forget_garment";
  private static final String CANCEL_MODE = "cancel";

  @FieldBinding
  public ToolbarBindingBase binding;

  public FirmwareUpdateManager firmwareUpdateManager;

  public GearManager gearManager;

  public ResourceProvider resourceProvider;

  public DatabaseManager databaseManager;

  /**
   * Used only by subscribeFirmwareInterruption to warn that an update is in progress.
   */
  public UpgradeDialogView upgradeDialog;

  private String vid;
  private String pid;
  private String skuId;
  /**
   * Serial from the arguments. Every gear lookup on this screen and the DeviceUpdateListener match
   * use it.
   */
  public String serialNumber;

  /**
   * Set by loadDevice from the connected gear. The early return for a disconnected gear leaves it
   * unchanged.
   */
  public JqDevice device;

  public GearItem selectedDevice;

  /**
   * Last detached component seen by loadDevice. It feeds the first getFilteredUpdates call, whose
   * result becomes the tag flag.
   */
  private Component interposerUpdate;

  /**
   * Flags from the last update check, pair first and second. They are passed to the version screen
   * and reset to false when the gear is not connected.
   */
  public boolean isTagUpdateAvailable;
  public boolean isInterposerUpdateAvailable;
  public Drawable headerImage;
  public Drawable editIcon;

  /**
   * Observable values bound to the layout. The callbacks, subscribers and refresh tasks write into
   * it.
   */
  public final AssignmentStateHolder assignmentState = new AssignmentStateHolder();

  /**
   * Both tasks are handed to the app bar offset callback: mode 1 shows the status bar and title,
   * mode 0 clears them.
   */
  private final Runnable showRunnable = new ViewRefreshTask(this, 1);
  private final Runnable clearRunnable = new ViewRefreshTask(this);

  /**
   * Last attached component seen by loadDevice. Its revision is shown as the firmware version, and
   * it feeds the second update check.
   */
  public Component interposer;

  /**
   * Set when the last remaining gear is forgotten; it selects the restart into no-product mode.
   */
  public boolean isNoProductFlow = false;

  /**
   * Product page response. The forget dialog uses its header title, or an empty name if it has not
   * arrived yet.
   */
  public StoriesResponse productDetails;

  public static GarmentDetailsFragment2 newInstance(Bundle args) {
    // A null bundle becomes an empty one, so getArguments in onCreate2 is non-null, and
    // serialNumber is then null.
    if (args == null) {
      args = new Bundle();
    }

    GarmentDetailsFragment2 fragment = new GarmentDetailsFragment2();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Registered in onResume and removed in onPause, so gear changes trigger reloads only while the
   * screen is resumed.
   */
  final GearConnectionListener gearListener = new DeviceUpdateListener(this);

  private Subscription updateSubscription;

  /**
   * Public so FirmwareInterruptionSubscriber3 can release it and set it to null after the first
   * event.
   */
  public Subscription interruptionSubscription;

  /**
   * Starts the forget path. If an update is running for this device and serial, it listens for the
   * user's continue or cancel choice and shows the warning. Otherwise it opens the forget dialog
   * at once.
   */
  private void subscribeFirmwareInterruption() {
    String macAddress = device != null ? device.getAddress() : "";
    String serialNumber = selectedDevice != null ? selectedDevice.garment.getSerialNumber() : "";
    if (firmwareUpdateManager.isUpdateInProgress2(macAddress, serialNumber)) {
      // Replaces any earlier subscription, so repeated taps keep a single listener.
      if (interruptionSubscription != null) {
        interruptionSubscription.unsubscribe();
      }

      interruptionSubscription = firmwareUpdateManager.updateListener.interruptions.subscribe(new FirmwareInterruptionSubscriber3(this));
      FileLogger.logDebug(TAG, "Firmware interruption is subscribed.");

      upgradeDialog.showWarningDialog(getContext(), firmwareUpdateManager.updateListener);
    } else {
      showForgetDialog();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBinder.inflate(inflater, R.layout.fragment_garment_details, container);
    binding.titleText.setText(getString(R.string.garment));

    binding.setViewModel(assignmentState);
    binding.setClickListener(new WeakClickListener(this));
    // Both requests share ProductLoadCallback. Mode 1 handles the product page (title, subtitle,
    // image), and mode 0 handles the description; the second request is sent only when both vid
    // and pid are non-empty.
    GearConfigManager.instance.serviceHolder.surveyApi.postAppVisit(vid, pid, skuId, resourceProvider.getLocale(), new ProductLoadCallback(this, 1));

    if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(pid)) {
      GearConfigManager.instance.serviceHolder.surveyApi.submitResponse(vid, pid, skuId, resourceProvider.getLocale(), new ProductLoadCallback(this));
    }

    binding.statusBar.bringToFront();

    // The drawables are kept so ViewRefreshTask can recolor them as the app bar moves.
    headerImage = binding.headerIcon.getDrawable();
    editIcon = binding.menuButton.getDrawable();

    editIcon.setColorFilter(getResources().getColor(R.color.primary_text, null), PorterDuff.Mode.SRC_ATOP);
    binding.appBarLayout.addOnOffsetChangedListener(createCallback(765, showRunnable, clearRunnable));

    return binding.root;
  }

  @Override
  public void onPause() {
    super.onPause();
    gearManager.removeGearUpdateListener(gearListener);
  }

  /**
   * Rebuilds the shown state from the gear manager. Only state 1 counts as connected; any other
   * state, or a missing gear, shows not_connected and clears both update flags.
   */
  public void loadDevice() {
    selectedDevice = gearManager.getGearBySerial(serialNumber);

    if (selectedDevice == null || selectedDevice.getState() != 1) {
      assignmentState.serialNumber.set(getString(R.string.not_connected));
      assignmentState.firmwareVersion.set(getString(R.string.not_connected));
      assignmentState.updateAvailable.set(false);
      isTagUpdateAvailable = false;
      isInterposerUpdateAvailable = false;
      return;
    } else {
      assignmentState.serialNumber.set(selectedDevice.garment.getSerialNumber());
    }

    device = selectedDevice.device;
    if (device != null) {
      Set<Component> deviceList = device.getDevicesView();
      if (deviceList != null) {
        // Detached components are kept for the tag check. The others show their revision and
        // become interposer. If there are several of one kind, the last one iterated wins.
        for (Component requiredDevice : deviceList) {
          if (requiredDevice.isDetached()) {
            interposerUpdate = requiredDevice;
          } else {
            assignmentState.firmwareVersion.set(String.valueOf(requiredDevice.revision));
            interposer = requiredDevice;
          }
        }
      }
    } else {
      FileLogger.logDebug(TAG, "setFirmwareVersion() jqdevice is null");
    }

    if (selectedDevice == null) return;
    // Without an attached component there is nothing to check, so no update request is made.
    if (device == null || interposer == null) {
      FileLogger.logDebug(TAG, "interposer or device is null or update is in progress");
      return;
    }

    // The manager decides whether a check is due. The two checks chain through
    // InterposerUpdateMapper into a Pair of tag and interposer flags for UpdateCheckSubscriber.
    if (firmwareUpdateManager.shouldCheckForUpdate(device.getAddress(), selectedDevice.garment.getSerialNumber())) {
      updateSubscription = this.firmwareUpdateManager
          .getFilteredUpdates(device, interposerUpdate)
          .flatMap(new InterposerUpdateMapper(this))
          .subscribe(new UpdateCheckSubscriber(this));
    } else {
      FileLogger.logDebug(TAG, "interposer or device is null or update is in progress");
    }
  }

  /**
   * Builds a new confirmation dialog on each call. Confirming runs ForgetGarmentConfirmListener,
   * and declining reloads the device.
   */
  public void showForgetDialog() {
    DialogViewModel2 viewModel = new DialogViewModel2();
    viewModel.negativeText.set(getString(R.string.dont_forget));
    viewModel.positiveText.set(getString(R.string.forget));
    viewModel.title.set(getString(R.string.forget_label));

    String productName = productDetails != null && productDetails.header != null ? productDetails.header.title : "";
    viewModel.message.set(getString(R.string.forget_label_details, productName));

    DualButtonBinding binding = DataBinder
        .inflate(LayoutInflater.from(getContext()), R.layout.confirmation_dialog, null);

    binding.setModel(viewModel);

    SkinnedDialog dialog = new SkinnedDialog(getContext());
    if (dialog.getWindow() != null) {
      // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
    dialog.setContentView(binding.root);

    dialog.setPositiveButton(viewModel.positiveText.value, new ForgetGarmentConfirmListener(this));
    dialog.setNegativeButton(viewModel.negativeText.value, new ForgetGarmentCancelListener(this));

    dialog.show();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The listener is added before loading, so a connection that arrives after this load still
    // triggers a reload.
    gearManager.addGearUpdateListener(gearListener);
    loadDevice();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    WindowInsets insets = getActivity().getWindow().getDecorView().getRootWindowInsets();
    // Display cutout insets exist from API 28. When a cutout is present, the window lays out into
    // the short-edge cutout area and past its limits.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets != null) {
      DisplayCutout displayCutout = insets.getDisplayCutout();
      if (displayCutout != null) {
        getActivity().getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        //Support for 28 and above.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      }
    }
  }

  @Override
  protected String getStatusMessage() {
    return getString(R.string.toolbar_garment_details_screen);
  }

  @Override
  public void onAttach(Context context) {
    // Injects the managers used by the later callbacks; this runs before super.onAttach.
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate2(Bundle savedInstanceState) {
    super.onCreate2(savedInstanceState);
    Bundle bundle = getArguments();

    serialNumber = bundle.getString(SERIAL_NUMBER);
    vid = bundle.getString("vid");
    pid = bundle.getString("pid");
    skuId = bundle.getString("skuId");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Undoes the no-limits flag set in onViewCreated, because the window belongs to the activity
    // and outlives this view.
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    if (updateSubscription != null) {
      updateSubscription.unsubscribe();
    }

    if (interruptionSubscription != null) {
      interruptionSubscription.unsubscribe();
      interruptionSubscription = null;
    }
  }

  @Override
  public void onClick(View v) {

    switch (v.getId()) {
      // Passes the stored update flags to the version screen.
      case R.id.version_card:
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_UPDATE_AVAILABLE", isInterposerUpdateAvailable);
        bundle.putBoolean("IS_TAG_UPDATE_AVAILABLE", isTagUpdateAvailable);
        SystemMenuActivity activity = (SystemMenuActivity)
            mainActivity;
        activity.navigateTo("garment_version", bundle);
        break;
      case R.id.back_navigation_image:
        getActivity().onBackPressed();
        break;
      case R.id.care_card:
        ((SystemMenuActivity) mainActivity)
            .navigateTo("garment_care_cleaning", new Bundle());
        break;
      // Both list items call back onSelect on this fragment with their key.
      case R.id.more_option_image: {
        ItemListDialog dialog = ItemListDialog.newInstance();

        ArrayList<DialogItem> items = new ArrayList<>();
        items.add(new DialogItem(FORGET_GARMENT_MODE, getString(R.string.forget_this_garment), this));
        items.add(new DialogItem(CANCEL_MODE, getString(R.string.cancel), this));

        Bundle arg = new Bundle();
        arg.putParcelableArrayList("items", items);
        dialog.setArguments(arg);
        dialog.show(((SystemMenuActivity) getActivity()).getSupportFragmentManager(), dialog.TAG);
        break;
      }
      // Tapping the status area also starts the forget path.
      case R.id.status_container:
        subscribeFirmwareInterruption();
        break;
    }
  }

  @Override
  public void onSelect(String key) {
    // Only the forget key acts; CANCEL_MODE and any other key do nothing here.
    switch (key) {
      case FORGET_GARMENT_MODE:
        subscribeFirmwareInterruption();
        break;
      default:
        break;
    }
  }

  @Override
  public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
    BaseActivity mActivity = (BaseActivity) getActivity();
    // Mode 4 is used only when entering forward, not back; otherwise mode 0.
    if (enter && !mActivity.backPressed) {
      animationMode = 4;
    } else {
      animationMode = 0;
    }
    return super.onCreateAnimator(transit, enter, nextAnim);
  }

  @Override
  public String getCurrentTrigger() {
    return "GARMENT_DETAILS_SCREEN";
  }
}
