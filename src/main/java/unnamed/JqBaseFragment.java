/*
 * An abstract base that screen fragments extend for a shared lifecycle, for assigning and
 * unassigning abilities on triggers, for dialogs and toasts, for video playback on a TextureView
 * and for custom transition animators. The overrides j and i must run first, because they create
 * the preferences store, message handler, analytics, assignment manager and host activity
 * reference that most other methods dereference. Assignment flows from assignAbilityOrPrompt
 * through assignAbilityImpl, which either opens a trigger picker or shows a toast and reaches
 * assignAbilityNow, which posts an AssignAbilityEvent on EventBus2. The arguments bundle is the
 * shared store for the garment serial and the entry-point flags. The sessionActive flag decides
 * whether gear listeners and Bluetooth events are handled.
 */
package unnamed;

import android.animation.Animator;
import org.greenrobot.eventbus.Subscribe;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.jacquard.app.JQAbilityApplication;
import com.uber.sdk.core.auth.AccessToken;
import com.uber.sdk.core.auth.Scope;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Base fragment for Jacquard pages. Contains helpers for ability assignment, dialogs,
 * media playback and fragment transitions.
 */
public abstract class JqBaseFragment extends LifecycleActivity2 {

    /**
     * Transition animators built in j and in the override y. They are kept as fields so that k can
     * strip their listeners when the view is torn down.
     */
    private ObjectAnimator exitAnimator;
    private ObjectAnimator enterAnimator;
    private ObjectAnimator alphaAnimator;

    /**
     * Read by aa to decide whether to restart playback on resume. The override o clears it when it
     * releases the player, so aa never starts a released player.
     */
    public boolean mediaPlaying = false;
    /**
     * Created lazily in setupMediaPlayer and reset there for reuse. Z pauses it, and o releases it
     * and sets it to null, so the next n builds a fresh one.
     */
    protected MediaPlayer mediaPlayer = null;
    /**
     * Assigned in j from a PreferencesHolder. Y, aa, getGarmentStatus, isGarmentReady and
     * handleIconDrop dereference it, so they rely on j having run first.
     */
    public PreferencesStore garmentSession = null;
    /**
     * Set to true in l, after the superclass call, and never reset in this class.
     */
    protected boolean detached = false;
    /**
     * Gates gear work: aa adds the gear update listener and Z removes it only while this is true,
     * and Bluetooth state events are ignored when it is false. Y sets it to false.
     */
    protected boolean sessionActive;
    /**
     * Name of a raw resource. When it is non-null, n turns it into an android.resource URI and
     * starts the video on the compare_texture view.
     */
    public String videoId = null;
    /**
     * Passed to setLooping each time setupMediaPlayer configures the player.
     */
    public boolean looping = true;
    /**
     * Set in i by casting the context to BaseActivity. onSelect, n and popFromBackstack2 read it.
     */
    public BaseActivity mainActivity = null;
    protected final AbilityRegistry settingsStore = AbilityRegistry.getInstance();
    /**
     * Looked up in n. adjustVideoAspectRatio rescales its transform.
     */
    protected TextureView textureView;
    /**
     * Wraps the SurfaceTexture handed to the player. It is released before being replaced in
     * setupMediaPlayer and released again in o, so only one Surface is alive per fragment.
     */
    private Surface videoSurface;

    /**
     * A DialogHandler created in j. sendRefreshMessage posts what 2000, cleanup removes what 1000
     * and 2000, and k clears everything, so none of these may be called before j.
     */
    public Handler messageHandler = null;
    /**
     * Read from the LAUNCH_FROM_NOTIFICATION argument in j. When it is true, y returns null and no
     * custom transition runs.
     */
    private boolean launchFromNotification = false;

    /**
     * Built once in showPauseDialog and reused for every later show and dismiss.
     */
    private SkinnedDialog pauseDialog;

    /**
     * The same instance is added in aa and removed in Z, which is what lets the removal match the
     * registration.
     */
    private final GearConnectionListener bluetoothStateListener = new ChargeStateListener(this);
    public final Runnable retryRunnable = new DelayedStepRunnable(this, 1);
    public final Runnable dismissRunnable = new DelayedStepRunnable(this);
    public final Runnable cancelRunnable = new DelayedStepRunnable(this, 3);
    /**
     * Each entry is completed once in Z, and the list is then cleared, so no callback runs on two
     * pauses.
     */
    private final LinkedList<OnCompleteListener2> pendingCallbacks = new LinkedList<>();
    /**
     * The trigger picker opened by assignAbilityImpl. If it is still present on the next call, the
     * picker is dismissed and that call is treated as an in-flight operation.
     */
    private AbilityDialogFragment assignDialogFragment;
    /**
     * The replace-ability dialog created in handleIconDrop. k dismisses it if it is resumed.
     */
    private AlertDialogFragment messageDialog = null;
    /**
     * The snack bar entry that cleanup dismisses. cleanup always sets this reference to null.
     */
    protected StatusDialog triggerListener;
    public SnackBarController triggerRegistry;
    public TagStatusState viewRenderer;
    /**
     * showPromptDialog keeps a single prompt: a new one is built only when this is null or not
     * showing.
     */
    public SkinnedDialog confirmDialog;
    /**
     * Closed by dismissProgressDialog, which showPauseDialog calls, so the pause dialog never sits
     * over a progress dialog.
     */
    public SkinnedDialog progressDialog;
    public AnalyticsCallbacks garmentStore;
    public JacquardUtils packageChecker;
    public MarketLauncher storeNavigator;
    public PackageManager packageManager;
    /**
     * Built in j from the gesture mapper, preferences store, ability storage, config repository
     * and gear manager. It resolves trigger and ability ids for the assign and unassign paths.
     */
    private AbilityManager assignmentManager;
    /**
     * Computed from the runtime class, so log lines from a subclass carry the subclass name rather
     * than this base class name.
     */
    public final String logTag = getClass().getSimpleName();
    /**
     * Selects the transition in y: 4 uses the FractionYProperty animators, 7 uses alpha animators
     * that stay at 1, and any other value uses the FractionXProperty slide.
     */
    public int animationMode;
    public ResourceProvider stringResolver;
    public TimeTakenTracker analytics = new TimeTakenTracker();

    /**
     * Builds a confirmation_dialog binding from a DialogViewModel2 with fixed dismiss and
     * location_closure button texts. The window background is made transparent so only the
     * inflated layout is visible. The dialog is shown at once and not stored, so each call opens a
     * separate dialog.
     */
    private void showAlertDialog(final String title, final CharSequence message) {
        final DialogViewModel2 viewModel = new DialogViewModel2();
        viewModel.negativeText.e(getString(R.string.dialog_dismiss));
        viewModel.positiveText.e(getString(R.string.location_closure));
        viewModel.title.e(title);
        viewModel.message.e(message);
        DualButtonBinding binding = (DualButtonBinding) DataBinder.inflate(
                LayoutInflater.from(getContext()), R.layout.confirmation_dialog,
                null);
        binding.setModel(viewModel);
        SkinnedDialog dialog = new SkinnedDialog(getContext());
        // A dialog can lack a window, and this guard skips only the background change in that
        // case.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(binding.root);
        dialog.setPositiveButton(viewModel.positiveText.a,
                DialogClickListener.ACTION_9);
        dialog.setNegativeButton(viewModel.negativeText.a,
                DialogClickListener.ACTION_10);
        dialog.show();
    }

    /**
     * Only detaches update and lifecycle listeners and does not call cancel or end, so callbacks
     * into this fragment stop while the animation itself may continue. A null animator is ignored.
     */
    private static final void cancelAnimator(final ObjectAnimator animator) {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    protected static final OffsetChangedListener createTransition(final View currentView,
                                                                  final View header,
                                                                  final Runnable callback,
                                                                  final Runnable secondCallback) {
        // Wraps both views and both callbacks in an AppBarOffsetListener4. The listener is not
        // attached here; the caller registers it.
        return new AppBarOffsetListener4(currentView, header,
                callback, secondCallback);
    }

    protected static final void bindView(final View v, final View targetView) {
        // Enlarges the touch area of v, passing targetView to expandWhenLaidOut so the expansion
        // is applied once layout has happened.
        TouchDelegateExpander.expandTouchArea(v).expandWhenLaidOut(targetView);
    }

    /**
     * Builds a one-entry list with key COUNT_THINGS, marked as not personal data. For example, "3"
     * gives a single entry COUNT_THINGS=3. updateCountConfigs uses it as the new configuration
     * value.
     */
    protected static final ArrayList<DataEntry> buildCountParams(String count) {
        DataEntry dataEntry = new DataEntry();
        dataEntry.setKey("COUNT_THINGS");
        dataEntry.setPIIData(false);
        dataEntry.setValue(count);
        ArrayList<DataEntry> dataEntries = new ArrayList<>();
        dataEntries.add(dataEntry);
        return dataEntries;
    }

    /**
     * Writes the configuration list into the stored recipe for the active gear. The matching
     * GarmentData is the one whose UUID equals the active serial, and only the recipes of its
     * first mode are searched. The first recipe with the same ability id and a matching trigger
     * gets its config vars replaced, and the model is updated. No model, no matching gear or no
     * matching recipe means nothing is written.
     */
    protected static final void updateAbilityConfig(String abilityID,
                                                    String triggerID,
                                                    List<DataEntry> configList) {
        String tag = AbilityConfigRepository.TAG;
        PreferencesStore garmentSession =
                new PreferencesStore(JQAbilityApplication.appContext);
        AbilityTracker configurationStore = AbilityEngine
                .getInstance().abilityTracker;
        TriggerConfig triggerConfig = new TriggerConfig();
        triggerConfig.setTriggerUUID(triggerID);
        triggerConfig.setAbilityId(abilityID);
        triggerConfig.setGarmentUUID(
                garmentSession.getActiveGearSerialNumber());
        triggerConfig.setConfigValue(configList);
        GarmentDataModel garmentDataModel = new RecipeRepository().dataService.getModel(GarmentDataModel.class);
        GarmentData garmentData = null;
        if (garmentDataModel != null) {
            // Takes the first gear whose UUID equals the active serial stored in the
            // TriggerConfig.
            for (GarmentData data: garmentDataModel.getGearsData()) {
                if (data.getGarmentUUID().equals(triggerConfig.getGarmentUUID())) {
                    garmentData = data;
                    break;
                }
            }
            if (garmentData != null) {
                List<GarmentMode> garmentModes = garmentData.getGarmentModes();
                // recipes of the first garment mode
                List<ModeRecipe> recipeList =
                        garmentModes.get(0).getModeRecipes();
                for (ModeRecipe modeRecipe : recipeList) {
                    // The recipe's stored trigger id is compared with fromDisplayName applied to
                    // triggerID, not with the raw argument.
                    if (triggerConfig.getAbilityId().equals(modeRecipe.getAbilityId()) &&
                            AnalyticsUtils.fromDisplayName(triggerConfig.getTriggerUUID()).equals(modeRecipe.getTrigger().getTriggerId())) {
                        List<DataEntry> dataEntryList = RecipeRepository.buildRecipes(triggerConfig);

                        // The map replaces the recipe's config vars as a whole instead of merging
                        // with them. If buildRecipes repeats a key, the later entry wins.
                        HashMap<String, Object> configs = new HashMap<>();
                        for (DataEntry dataEntry : dataEntryList) {
                            configs.put(dataEntry.getKey(), dataEntry.getValue());
                        }
                        modeRecipe.setConfigVars(configs);
                        // The update runs right after the single change, and the return stops the
                        // search, so at most one recipe per call is rewritten.
                        garmentDataModel.update();
                        return;
                    }

                }
            }
        }
    }

    protected static final OffsetChangedListener createCallback(final int scrollAmount,
                                                                final Runnable startAction,
                                                                final Runnable endAction) {
        // Bundles the scroll amount and both actions into a ScrollThresholdListener that the
        // caller attaches.
        return new ScrollThresholdListener(scrollAmount, startAction, endAction);
    }

    /**
     * Retrieve the String value for the given trigger name.
     *
     * @param displayName The trigger name. Can either be a gesture name,
     *                    or a color notification trigger name.
     * @return The String shown for the given trigger name on the gear in use.
     */
    private final String onSelect(final String displayName) {
        // Resolution order: a GestureMapper match returns its display name. Otherwise the three
        // notification light names map to string resources, and any other value is returned
        // unchanged. For example, "GREEN_BLINK" with no gesture match yields the
        // green_light_trigger_name text whatever the connection is.
        String outputName = displayName;
        final GestureOption entry = GestureMapper.getInstance(
                new ResourceProvider(mainActivity)).findGesture(displayName);
        if (entry != null) {
            outputName = entry.displayName;
        } else {
            final PreferencesHolder garmentSessionStore = new PreferencesHolder(
                    JQAbilityApplication.appContext);
            final PreferencesStore store = garmentSessionStore.store;

            final String activeSerial = store.getActiveGearSerialNumber();
            final GearItem gear = GearManager.getInstance().getGearBySerial(activeSerial);
            // Stays false when no gear matches the active serial or the gear has no device, so the
            // non-direct strings are chosen in that case.
            boolean hasDirectConnection = false;
            if (gear != null && gear.device != null) {
                hasDirectConnection = gear.device.hasDirectConnection();

            }

            // Only LIGHT and ORANGE_BLINK have direct-connection variants; GREEN_BLINK always uses
            // one string.
            switch (displayName) {
                case "LIGHT":
                    if (hasDirectConnection) {
                        outputName = getResources().getString(R.string.white_light_direct_trigger_name);
                    }
                    else {
                        outputName =
                                getResources().getString(R.string.white_light_trigger_name);
                    }
                    break;
                case "GREEN_BLINK":
                    outputName =
                            getResources().getString(R.string.green_light_trigger_name);
                    break;
                case "ORANGE_BLINK":
                    if (hasDirectConnection) {
                        outputName = getResources().getString(R.string.orange_light_direct_trigger_name);
                    }
                    else {
                        outputName =
                                getResources().getString(R.string.orange_light_trigger_name);
                    }
                    break;
                default:
                    break;
            }
        }
        return outputName;
    }

    /**
     * Logs entry to the lifecycle callback, then looks to recreate our state from the provided
     * {@code savedInstanceState} if present.
     *
     * @param savedInstanceState The previous state of the {@link JqBaseFragment}
     *                           to recreate from.
     */
    @Override
    public void V(final Bundle savedInstanceState) {
        // The saved serial is copied back into the arguments. setGarmentSerial does nothing when
        // there are no arguments.
        super.V(savedInstanceState);
        FileLogger.logDebug(logTag, ".onActivityCreated() base : " +
                (savedInstanceState == null ? "no instance state" : "instance state available"));
        if (savedInstanceState != null) {
            setGarmentSerial(savedInstanceState.getString("GARMENT_SERIAL"));
        }
        // Applies a flag set through setNestedScrollingEnabled before the view existed. Only a
        // true flag is applied here, so an earlier false leaves the view's default.
        if (nestedScrollingEnabled && getView() != null) {
            getView().setNestedScrollingEnabled(true);
        }
    }

    /** Whether the root view takes part in nested scrolling; applied once the view exists. */
    private boolean nestedScrollingEnabled;

    /**
     * Applies the flag at once when the view exists. Otherwise it is only stored, for V to apply
     * later.
     */
    public final void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingEnabled = enabled;
        if (getView() != null) {
            getView().setNestedScrollingEnabled(enabled);
        }
    }

    /**
     * Calls through to super, marks the session inactive and logs the destruction.
     */
    @Override
    public void Y() {
        super.Y();
        // Clearing the flag makes later Z calls and Bluetooth events skip their gear work for this
        // instance.
        sessionActive = false;
        if (garmentSession.isLeakCanaryEnabled()) {
            final DeveloperTools featureToggle = ((JQAbilityApplication) JQAbilityApplication.appContext).featureToggle;
        }
        FileLogger.logDebug(logTag, ".onDestroy() jqBase");
    }

    /**
     * Logs entry to the lifecycle callback. Completes pending callbacks, pauses media playback
     * and unregisters from gear updates. Then calls through to the super method.
     */
    @Override
    public void Z() {
        // Order matters. Pending callbacks run and the list is cleared, so each runs once. The
        // player is paused but kept, so aa can restart it. The gear listener is removed under the
        // same sessionActive check that added it in aa. The superclass call comes last.
        FileLogger.logDebug(logTag, ".onPause() jqBase");
        for (final OnCompleteListener2 callback : pendingCallbacks) {
            callback.onComplete();
        }
        pendingCallbacks.clear();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            FileLogger.logVerbose(logTag, "pause media player");
            mediaPlayer.pause();
        }
        if (sessionActive) {
            GearManager.getInstance().removeGearUpdateListener(bluetoothStateListener);
        }
        super.Z();
    }

    /**
     * Captures the root view of the activity, optionally blurred.
     *
     * @param shouldDoBlur - whether or not the bitmap should be blurred
     * @return - the captured and possibly blurred screenshot of the entire activity
     */
    public final Bitmap captureBitmap(final boolean shouldDoBlur) {
        // With shouldDoBlur false, the raw capture is returned as is, including a null result from
        // captureView. With it true, the capture is passed to BitmapUtils.blurBitmap.
        Bitmap screen = captureView();

        if (!shouldDoBlur) {
            return screen;
        } else {
            return BitmapUtils.blurBitmap(getContext(), screen);
        }
    }

    /**
     * Returns the gear for the active garment serial.
     */
    public final GearItem getGarmentStatus() {
        // Returns null when no gear is known for the active serial.
        String activeSerial = garmentSession.getActiveGearSerialNumber();
        return GearManager.getInstance().getGearBySerial(activeSerial);
    }

    /**
     * Helper method creating an alert dialog.
     */
    protected final SkinnedDialog createDialog(final String positiveText,
                                               final String negativeText,
                                               final String title,
                                               final String message) {
        // Built the same way as showAlertDialog but with caller-supplied button texts. No buttons
        // are wired and the dialog is not shown, so the caller must attach listeners and call
        // show.
        final DialogViewModel2 viewModel = new DialogViewModel2();
        viewModel.negativeText.e(negativeText);
        viewModel.positiveText.e(positiveText);
        viewModel.title.e(title);
        viewModel.message.e(message);
        DualButtonBinding binding = (DualButtonBinding) DataBinder.inflate(
                LayoutInflater.from(getContext()), R.layout.confirmation_dialog,
                null);
        binding.setModel(viewModel);
        SkinnedDialog warningDialog = new SkinnedDialog(
                getContext());
        if (warningDialog.getWindow() != null) {
            warningDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
        warningDialog.setContentView(binding.root);
        return warningDialog;
    }

    protected String getGarmentSerial2() {
        // The arguments bundle is the only store for the serial: setGarmentSerial writes it, m
        // saves it, and V and j restore it. The result is null without arguments or when the key
        // is absent.
        final Bundle args = this.arguments;
        return args == null ? null : args.getString("GARMENT_SERIAL", null);
    }

    /**
     * Shows the given string resource as a toast. Falls back to a generic message when the
     * resource cannot be found.
     *
     * @param message The string resource to show.
     */
    public final void showToastResource(final int message) {
        // Zero means no message, so nothing is shown. An id that does not resolve falls back to
        // product_default_title instead of throwing.
        if (message != 0) {
            String stringValue;
            try {
                stringValue = getString(message);
            } catch (Resources.NotFoundException e) {
                stringValue = getString(R.string.product_default_title);
            }
            ConnectivityMonitor.showMessage(getContext(), stringValue);
        }
    }

    /**
     * Shows {@code message} to the user via {@link android.widget.Toast}
     *
     * @param message Text to display via toast.
     */
    public final void showToast(final String message) {
        // Both toast helpers route through ConnectivityMonitor.showMessage with the current
        // context.
        ConnectivityMonitor.showMessage(getContext(), message);
    }

    /**
     * Convenience method for firing an event to handle Ability assignment
     *
     * @param abilityID Unique string identifying the ability that will be assigned.
     * @param triggerId The trigger id identifying the gesture that will activate the ability.
     * @param abilityConfigList The list of DataEntries with user customization.
     */
    protected final void assignAbility(final String abilityID, final String triggerId, final List<DataEntry> abilityConfigList) {
        // Delegates with selectAnother set to false.
        assignAbilityImpl(abilityID, triggerId, abilityConfigList, false);
    }

    /**
     * Convenience method for firing an event to handle Ability assignment. Without a trigger,
     * a dialog is shown to pick one.
     *
     * @param abilityId Unique string identifying the ability that will be assigned.
     * @param triggerId The trigger id identifying the gesture that will activate the ability.
     * @param abilityConfiguration The list of DataEntries with user customization.
     */
    protected final void assignAbilityImpl(final String abilityId, final String triggerId,
                                           final List<DataEntry> abilityConfiguration, final boolean selectAnother) {
        // Tracks whether a picker from an earlier call was still open. If one was, this call shows
        // no toast and skips the delay, so a choice made in that picker is assigned at once and
        // silently.
        boolean hasInFlightOperation = false;
        if (assignDialogFragment != null) {
            assignDialogFragment.dismiss();
            hasInFlightOperation = true;
        }

        // Cleared before branching, so a call with a trigger never leaves a stale picker reference
        // behind.
        assignDialogFragment = null;

        // Without a trigger, the assignment is deferred: the picker gets ABILITY_ID in its
        // arguments and a PendingRequest that holds this fragment, the ability, its configuration
        // and selectAnother.
        if (TextUtils.isEmpty(triggerId)) {
            PendingRequest dialogListener =
                    new PendingRequest(this, abilityId, abilityConfiguration, selectAnother);
            Bundle args = new Bundle();
            args.putString("ABILITY_ID", abilityId);
            assignDialogFragment = new AbilityDialogFragment();
            assignDialogFragment.setArguments(args);
            assignDialogFragment.pendingRequest = dialogListener;
            assignDialogFragment.show(requireHostActivity().cs(), assignDialogFragment.tag);
        } else {
            // Looks up the ability record to get its name, which is used only for the toast and
            // the log line.
            final String abilityName = DialogHelper.findAbilityById(
                    abilityId).getAbility_data().getAbility_name();
            // Turns the trigger id into user-facing text, for example a light notification name,
            // before it goes into the message and the event.
            final String triggerName = onSelect(triggerId);
            final String message = getResources().getString(R.string.ability_assigned_message, abilityName, triggerName);
            FileLogger.logDebug(logTag, "assignAbility : " + message);
            if (!hasInFlightOperation) {
                showToast(message);
            }

            // Example: a non-empty trigger, no open picker and shouldDelay true give an immediate
            // toast, and a BackgroundRunnable with the same arguments runs 2000 ms later on the
            // looper of the calling thread. Any other combination calls assignAbilityNow directly.
            if (ConnectivityMonitor.shouldDelay(getContext()) && !hasInFlightOperation) {
                new Handler().postDelayed(new BackgroundRunnable(this, abilityId,
                        triggerId, triggerName, abilityConfiguration, selectAnother), 2000);
            } else {
                assignAbilityNow(abilityId, triggerId, triggerName, abilityConfiguration, selectAnother);
            }
        }
    }

    public final void sendRefreshMessage() {
        // Posts an empty message with what 2000. cleanup removes it if it is still queued.
        messageHandler.sendEmptyMessage(2000);
    }

    @Override
    public void aa() {
        // On every call: screen-view analytics when getCurrentTrigger is non-null, a toast of
        // getStatusMessage, EventBus2 registration once, a media restart if mediaPlaying is true,
        // gear state handling when sessionActive is true, and the window style.
        super.aa();
        final String currentTrigger = getCurrentTrigger();
        if (currentTrigger != null) {
            garmentStore.onScreenView(mainActivity, currentTrigger);
        }
        showToast(getStatusMessage());
        FileLogger.logVerbose(logTag, ".onResume() jqBase");
        // The isRegistered check keeps repeated calls from registering this subscriber twice. k
        // unregisters it.
        if (!EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().register(this);
        }
        if (mediaPlayer != null && mediaPlaying) {
            FileLogger.logVerbose(logTag, "starting media player");
            mediaPlayer.start();
        }
        if (sessionActive) {
            final String activeSerial = garmentSession.getActiveGearSerialNumber();
            final GearItem connectedGears = GearManager.getInstance().getGearBySerial(activeSerial);

            if (connectedGears != null) {
                // Gear state 1 closes the pause dialog and state 4 opens it. Any other state
                // leaves the dialog as it is.
                switch (connectedGears.getState()) {
                    case 1:
                        dismissPauseDialog();
                        break;
                    case 4:
                        showPauseDialog();
                        break;
                    default:
                        break;
                }
            }
            // The listener is added after the state check, so the current state is handled once
            // here and later changes arrive through the listener.
            GearManager.getInstance().addGearUpdateListener(bluetoothStateListener);
        }
        // The host activity is cast to BaseActivity before the null check, so a host of another
        // type throws here rather than being logged.
        final BaseActivity gearActivity = (BaseActivity) requireHostActivity();
        if (gearActivity == null) {
            FileLogger.logDebug(logTag, "JacquardBaseActivity is null");
            return;
        }
        // The window style follows the concrete subclass: CameraPreviewFragment gets the cutout
        // style, LandingFragment goes fullscreen, and every other screen gets the alternate cutout
        // style.
        if (this instanceof CameraPreviewFragment) {
            gearActivity.applyCutoutStyle();
        } else if (this instanceof LandingFragment) {
            gearActivity.applyFullscreen();
        } else {
            gearActivity.applyCutoutStyleAlt();
        }
    }

    /**
     * Removes pending handler messages and dismisses the current snack bar entry.
     */
    public final void cleanup() {
        // Only messages 1000 and 2000 are removed here. k then clears every remaining message and
        // callback with removeCallbacksAndMessages(null).
        messageHandler.removeMessages(1000);
        messageHandler.removeMessages(2000);
        // The entry is dismissed only while fragmentDetached is false and a context exists, but the
        // reference is cleared in every case.
        if (!fragmentDetached && getContext() != null && triggerRegistry != null
                && triggerListener != null) {
            triggerRegistry.dismissDialog(triggerListener);
        }
        triggerListener = null;
    }

    /**
     * Close the progress dialog if its active.
     */
    public final void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Close the pause mode dialog.
     */
    public final void dismissPauseDialog() {
        // The dialog object is kept after dismissal so showPauseDialog can reuse it.
        if (pauseDialog != null) {
            if (pauseDialog.isShowing()) {
                pauseDialog.dismiss();
            }
        }
    }

    /**
     * Searches the track in YouTube Music, or opens its store page if the app is missing
     * or disabled.
     */
    public final void playSong(final String artistName, final String trackName) {
        // Both failures open the store page for the same package: the app is not installed, or it
        // is installed but no activity resolves the intent.
        FileLogger.logDebug(logTag, "playSong artistName : " + artistName + " trackName: " + trackName);

        if (packageChecker.isPackageInstalled(packageManager, "com.google.android.apps.youtube.music")) {
            // A play-from-search intent targeted at that package only. The artist and title go
            // into their own extras, and the query holds just the track name.
            final Intent musicIntent = new Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH");
            musicIntent.setPackage("com.google.android.apps.youtube.music");
            musicIntent.putExtra("android.intent.extra.focus", "vnd.android.cursor.item/audio");
            musicIntent.putExtra("android.intent.extra.artist", artistName);
            musicIntent.putExtra("android.intent.extra.title", trackName);
            musicIntent.putExtra("query", trackName);

            // resolveActivity returns null when the package cannot handle the intent, which this
            // branch treats as installed but disabled.
            if (musicIntent.resolveActivity(packageManager) != null) {
                startActivity(musicIntent);
            } else {
                FileLogger.logError(logTag, "music application is present but may be disabled!");
                storeNavigator.openMarketPage("com.google.android.apps.youtube.music");
            }
        } else {
            FileLogger.logError(logTag, "No music application is present to handle this intent!");
            storeNavigator.openMarketPage("com.google.android.apps.youtube.music");
        }
    }

    public final void assignAbilityOrPrompt(final String abilityId,
                                            final String triggerId,
                                            final List<DataEntry> configList,
                                            final boolean selectAnother) {
        // CallsTextFragment first shows the pause confirmation, and its click listener holds all
        // four arguments. Every other subclass assigns at once.
        if (this instanceof CallsTextFragment) {
            View.OnClickListener assignClick =
                    new ListClickListener(this,
                            abilityId, triggerId, configList, selectAnother);

            showConfirmDialog(assignClick);
        } else {
            assignAbilityImpl(abilityId, triggerId, configList, selectAnother);
        }
    }

    /**
     * Copies the token fields into an UberData row and stores it only when the login state is 1.
     * Scopes are joined by single spaces in iteration order, so two scopes A and B become "A B".
     * Null or empty scopes give an empty string.
     */
    protected final void saveUberAccessToken(final AccessToken token) {
        FileLogger.logDebug(logTag, "saveUberAccessToken");
        UberData uberData = new UberData();
        DatabaseRef database = GearConfigManager.instance.getLocalDatabase().holder;

        uberData.accessToken = token.getToken();
        uberData.refreshToken = token.getRefreshToken();
        uberData.expiresIn = token.getExpiresIn();

        Collection<Scope> scopes = token.getScopes();
        StringBuilder scopesStringBuilder = new StringBuilder();
        if (scopes != null) {
            String delim = "";
            for (final Scope scope : scopes) {
                scopesStringBuilder.append(delim).append(scope.name());
                delim = " ";
            }
        }
        uberData.scopes = scopesStringBuilder.toString();

        uberData.tokenType = token.getTokenType();

        Authenticator2 userStore = GearConfigManager.instance.dataStore.value;
        // Any login state other than 1 only logs a warning, and nothing is stored.
        if (userStore.getLoginState() == 1) {
            uberData.email = userStore.getSession()
                    .getEmail();

            GearDao uberDao = database.database.database.quickCallDao();
            UberDataDaoImpl uberDaoImpl = (UberDataDaoImpl) uberDao;
            uberDaoImpl.__db.assertNotSuspendingTransaction();
            // The insert runs in an explicit transaction. endTransaction sits in finally, so if
            // the insert throws, setTransactionSuccessful is skipped and the transaction is not
            // committed.
            uberDaoImpl.__db.beginTransaction();
            try {
                uberDaoImpl.__insertionAdapterOfUberData.insertItem(uberData);
                uberDaoImpl.__db.setTransactionSuccessful();
            } finally {
                uberDaoImpl.__db.endTransaction();
            }
        } else {
            FileLogger.logWarning(logTag, "Cannot use Uber as user is not signed In");
        }
    }

    final void showConfirmDialog(View.OnClickListener listener) {
        // The positive button runs the given listener and the negative one a
        // SettingsClickListener2 built with 1. The dialog is shown but not stored, so this class
        // never dismisses it.
        final DialogViewModel2 viewModel = new DialogViewModel2();
        viewModel.title.e(getString(R.string.pause_dialog_title));
        viewModel.message.e(getText(R.string.pause_dialog_message));
        viewModel.positiveText.e(getString(R.string.pause_dialog_positive));
        viewModel.negativeText.e(getString(R.string.pause_dialog_negative));
        SkinnedDialog dialog = DialogHelper.createDialog(getContext(), viewModel, listener, new SettingsClickListener2(this, 1), false);
        dialog.show();
    }

    /**
     * Posts the event assigning an ability to a trigger.
     *
     * @param abilityId            The ability assigned to the trigger.
     * @param triggerId            The id of the trigger.
     * @param gestureDisplayName   The display name of the trigger.
     * @param abilityConfiguration The configuration of the ability for this trigger.
     * @param selectAnother        Passed on with the event.
     */
    public final void assignAbilityNow(final String abilityId, final String triggerId, final String gestureDisplayName,
                                       final List<DataEntry> abilityConfiguration, final boolean selectAnother) {
        // Falls back to an empty serial when the arguments hold none, so the event never carries a
        // null serial.
        String activeSerial = "";
        if (getGarmentSerial2() != null) {
            activeSerial = getGarmentSerial2();
        }
        final String currentAbility = assignmentManager.resolveAbilityId(triggerId);
        // Example: a trigger with no ability currently resolved for it counts as a first-time
        // assignment, which logs a custom ABILITY_STATS event and sets the flag in the posted
        // event.
        final boolean isFirstTimeAssignment = TextUtils.isEmpty(currentAbility);
        if (isFirstTimeAssignment) {
            garmentStore.onCustomEvent("ABILITY_STATS", "frequency switched", "1");
        }
        // Survey data is updated on every assignment, first-time or not.
        SurveyDataUpdater.updateSurveyData("assignment", abilityId);
        // A null configuration is replaced by an empty list, so event consumers never see null.
        EventBus2.getDefault().post(new AssignAbilityEvent(abilityId,
                triggerId, gestureDisplayName, activeSerial,
                abilityConfiguration != null ? abilityConfiguration : new ArrayList<>(),
                isFirstTimeAssignment, selectAnother));
    }

    public final void setBackgroundFromArgs2() {
        // Reads the BACKGROUND byte array from the arguments and decodes it. Nothing happens
        // without arguments or bytes.
        Bundle background = this.arguments;
        if (background != null) {
            FileLogger.logDebug(logTag, ".setBackgroundFromArgs()");
            byte[] bytes = background.getByteArray("BACKGROUND");
            if (bytes != null) {
                final Bitmap backgroundImage = BitmapUtils.decodeBitmap(bytes);
                final BitmapDrawable bd = new BitmapDrawable(getResources(), backgroundImage);
                try {
                    // getRootView2 can return null when the activity has no window and nothing has
                    // focus. The resulting NullPointerException is caught here and only logged.
                    getRootView2().setBackground(bd);
                } catch (NullPointerException npe) {
                    FileLogger.logWarning(logTag,
                            "Setting background is occurring too soon. This is usually harmless, " +
                                    "but may lead to unexpected results.");
                }
            }
        }
    }

    public final void setGarmentSerial(final String serial) {
        final Bundle args = this.arguments;
        // Without arguments, the serial is dropped. Any RuntimeException from the put is logged
        // and swallowed.
        if (args != null) {
            try {
                args.putString("GARMENT_SERIAL", serial);
            } catch (RuntimeException re) {
                FileLogger.logError("JQBaseFragment", re.getMessage());
            }
        }
    }

    /**
     * Stores in the arguments whether this fragment was opened from a valid entry point.
     *
     * @param isValidEntryPoint the flag to store
     */
    public final void setValidEntryPoint(final boolean isValidEntryPoint) {
        // Stored under isValidEntryPoint. Without arguments, the flag is dropped.
        if (this.arguments != null) {
            this.arguments.putBoolean("isValidEntryPoint", isValidEntryPoint);
        }
    }

    /**
     * Sends a Handler message to update the UI.
     *
     * @param msg     Handler message to be sent to the Handler
     * @param delayed Message is sent by the Handler with some delay
     */
    public final void sendMessage(final Message msg, boolean delayed) {
        // A delayed message always waits a fixed 6000 ms.
        if (!delayed) {
            messageHandler.sendMessage(msg);
        } else {
            messageHandler.sendMessageDelayed(msg, 6000L);
        }
    }

    /**
     * Shows an information dialog for the given ability key.
     */
    protected final void showNotificationDialog(String key) {
        // The title defaults to notification_dialog_title, and only JQ_MUS_SPEAKTRACK replaces it.
        // JQ_COMM_RIDE reads its text through the context resources, while the other keys use
        // stringResolver with an empty format argument. An unknown key shows the default title
        // with an empty message.
        int titleResId = R.string.notification_dialog_title;
        CharSequence message = "";
        switch (key) {
            case "JQ_MUS_SPEAKTRACK":
                message = stringResolver.getText(
                        R.string.headphones_needed_message,
                        "");
                titleResId = R.string.replace_trigger_title;
                break;
            case "JQ_COMM_RIDE":
                message = getContext().getResources().getText(
                        R.string.ability_unavailable_message);
                break;
            // The two keys share one message through the fall-through.
            case "JQ_CALLS_MESSAGES":
            case "JQ_COMM_VIP":
                message = stringResolver.getText(R.string.notification_access_message,
                        "");
                break;
            default:
                break;
        }
        showAlertDialog(getString(titleResId), message);
    }

    /**
     * Shows an information dialog with the given message.
     *
     * @param message the text of the dialog
     */
    protected final void showMessageDialog(final CharSequence message) {
        // Uses the same fixed buttons as every showAlertDialog call, with the default notification
        // title.
        showAlertDialog(getString(R.string.notification_dialog_title), message);
    }

    /**
     * Shows a prompt dialog unless one is already showing.
     *
     * @param promptTitle   Prompt Dialog title
     * @param promptDetails detailed message
     */
    protected final void showPromptDialog(final String promptTitle, final CharSequence promptDetails) {
        // Prevents stacking: while a prompt is showing, further calls are ignored even if their
        // text differs.
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            final DialogViewModel2 viewModel = new DialogViewModel2();
            viewModel.title.e(promptTitle);
            viewModel.message.e(promptDetails);
            viewModel.positiveText.e(getString(R.string.dialog_continue));
            viewModel.negativeText.e(getString(R.string.dialog_no));
            // Continue is handled by SettingsClickListener2 and No by the dialog's default
            // listener. The last argument is true, unlike the false used in showConfirmDialog.
            confirmDialog = DialogHelper.createDialog(getContext(), viewModel, new SettingsClickListener2(this),
                    SkinnedDialog.defaultListener, true);
            confirmDialog.show();
        }
    }

    /**
     * Shows the pause mode dialog and closes the progress dialog.
     */
    public final void showPauseDialog() {
        // Built once with a single OK button. It is not cancelable, so back presses and outside
        // taps leave it open.
        if (pauseDialog == null) {
            pauseDialog = DialogHelper.createLinkDialog(getString(
                    R.string.dialog_confirm_ok), null, getString(
                    R.string.pairing_disconnected_title), getString(R.string.pairing_disconnected_message), getContext(), false);
            pauseDialog.setCancelable(false);
            pauseDialog.setPositiveButton(getString(
                    R.string.dialog_confirm_ok), SkinnedDialog.defaultListener);
        }

        pauseDialog.show();
        // The progress dialog is closed after the pause dialog is shown, so only the pause dialog
        // remains.
        dismissProgressDialog();
    }

    /**
     * Unassign the trigger mapped to this ability.
     *
     * @param abilityID The String constant uniquely identifying this ability.
     */
    public final void unassignAbility(final String abilityID) {
        // A toast names the ability and its trigger only when a trigger is found. The unassignment
        // itself happens either way.
        final String abilityName = DialogHelper.findAbilityById(
                abilityID).getAbility_data().getAbility_name();
        final String triggerId = assignmentManager.resolveTriggerId(abilityID);
        FileLogger.logDebug(logTag, "abilityName : " + abilityName + " triggerUUID : " + triggerId);

        if (!TextUtils.isEmpty(triggerId)) {
            final String triggerName = onSelect(triggerId);
            final String message =
                    getResources().getString(R.string.ability_removed_message, abilityName, triggerName);
            FileLogger.logDebug(logTag, "unassignAbility : " + message);
            showToast(message);
        }
        // With shouldDelay true, a PostEventRunnable for the ability runs 2000 ms later. Otherwise
        // the UnassignEvent is posted and the page is popped at once.
        if (ConnectivityMonitor.shouldDelay(getContext())) {
            new Handler().postDelayed(new PostEventRunnable(this, abilityID), 2000);
        } else {
            EventBus2.getDefault().post(new UnassignEvent(abilityID));
            popFromBackstack2();
        }
    }

    protected final void updateCountConfigs(final String trigger, final String value) {
        // Collects the JQ_CHIRP_MORE recipes whose COUNT_THINGS config equals trigger, then
        // rebuilds their config vars from value. Example: trigger "2" and value "5" rewrite every
        // such recipe that counted "2" so its config comes from COUNT_THINGS=5.
        final List<ModeRecipe> recipeList = assignmentManager.getRecipes();
        List<ModeRecipe> modeRecipeList = new ArrayList<>();

        for (final ModeRecipe recipe : recipeList) {
            if (recipe.getAbilityId().equals("JQ_CHIRP_MORE")) {
                modeRecipeList.add(recipe);
            }
        }
        List<ModeRecipe> modeRecipes = new ArrayList<>();
        for (ModeRecipe recipe : modeRecipeList) {
            if (recipe.getConfigVars() != null &&
                    recipe.getConfigVars().get("COUNT_THINGS").equals(trigger)) {
                modeRecipes.add(recipe);
            }
        }
        List<DataEntry> entryList = buildCountParams(value);
        String tag = AbilityConfigRepository.TAG;
        AbilityTracker configurationStore = AbilityEngine
                .getInstance().abilityTracker;
        TriggerConfig triggerConfig = new TriggerConfig();
        // One TriggerConfig serves every match. Its configuration value is set once, and garment,
        // ability and trigger are overwritten per recipe before each buildRecipes call.
        triggerConfig.setConfigValue(entryList);
        GarmentDataModel garmentDataModel = new RecipeRepository().dataService.getModel(GarmentDataModel.class);
        if (garmentDataModel == null) {
            return;
        }

        // Every gear is visited, but only the recipes of its first mode are checked.
        for (final GarmentData gearData: garmentDataModel.getGearsData()) {
            if (gearData == null) {
                continue;
            }
            final List<GarmentMode> garmentModes = gearData.getGarmentModes();
            final List<ModeRecipe> currentModeRecipeList = garmentModes.get(0).getModeRecipes();

            for (ModeRecipe modeRecipe : currentModeRecipeList) {
                // contains relies on ModeRecipe equality, because modeRecipes came from
                // assignmentManager while this list comes from the stored model.
                if (modeRecipes.contains(modeRecipe)) {
                    triggerConfig.setGarmentUUID(modeRecipe.getGarmentUUID());
                    triggerConfig.setAbilityId(modeRecipe.getAbilityId());
                    triggerConfig.setTriggerUUID(modeRecipe.getTrigger().getTriggerId());
                    final List<DataEntry> dataEntries = RecipeRepository.buildRecipes(triggerConfig);
                    HashMap<String, Object> configs = new HashMap<>();
                    for (final DataEntry dataEntry : dataEntries) {
                        configs.put(dataEntry.getKey(), dataEntry.getValue());
                    }
                    modeRecipe.setConfigVars(configs);
                }
            }
        }
        // Runs once after all gears, and also when no recipe matched, as long as the model exists.
        garmentDataModel.update();
    }

    protected final boolean isGarmentReady() {
        // Returns the store's no-product-flow flag; no gear state is read here.
        return garmentSession.isNoProductFlowEnabled();
    }

    /**
     * Handle ability icon drop on installed ability.
     * When the ability is already assigned to a trigger, a confirmation dialog is shown.
     *
     * @return whether the confirmation dialog was shown
     */
    public final boolean handleIconDrop(final String abilityId, final String triggerId,
                                        final ParcelableState callback) {
        // Returns false without a trigger, without an ability id, or when the ability has no
        // trigger yet. Otherwise it shows the replace dialog and returns true.
        if (TextUtils.isEmpty(triggerId)) {
            return false;
        }

        if (abilityId == null || abilityId.isEmpty()) {
            return false;
        }

        FileLogger.logDebug(logTag, "handleIconDrop # " + abilityId);

        // Only the first trigger found for the ability is used.
        List<String> previousTriggers =
                assignmentManager.getTriggerIdsForAbility(abilityId);
        FileLogger.logDebug(logTag, "Triggers found # " + previousTriggers);

        if (previousTriggers.size() > 0) {

            // For notifications the trigger name is replaced by the one for the configured color.
            if ("LIGHT".equals(previousTriggers.get(0))) {
                FileLogger.logDebug(logTag, "Notification trigger found # Check NOtification Color Node #");
                final Map<String, NotificationConfig> notificationConfig =
                        (Map) new RecipeRepository().dataService
                                .getModel(DeviceNotificationStore.class).getDeviceNotification()
                                .get(garmentSession.getActiveGearSerialNumber());

                if (notificationConfig != null) {
                    String colorTriggerName = null;
                    for (String key : notificationConfig.keySet()) {
                        if (key.equals(abilityId)) {
                            LedColor color = LedColor.valueOf(
                                    notificationConfig.get(key).getOptions().color);
                            FileLogger.logDebug(logTag, "Found ability "
                                    + abilityId + " assigned to # " + color);
                            switch (color.ordinal()) {
                                case 0:
                                    colorTriggerName = "LIGHT";
                                    break;
                                case 1:
                                    colorTriggerName = "GREEN_BLINK";
                                    break;
                                case 2:
                                    colorTriggerName = "ORANGE_BLINK";
                                    break;
                                default:
                                    break;

                            }
                            FileLogger.logDebug(logTag, "color Trigger Name # " + colorTriggerName);
                            previousTriggers.clear();
                            previousTriggers.add(colorTriggerName);
                        }
                    }
                }
            }
            // The caller's callback is wrapped and put into the dialog arguments, so it is carried
            // with the dialog's arguments.
            final ForwardingCallback message = new ForwardingCallback(callback);

            GestureOption dragGestureOption = DialogHelper.findEntryById(triggerId);
            // A trigger with no gesture entry shows as an empty string in the message rather than
            // failing.
            final String draggedTriggerName = dragGestureOption != null ? dragGestureOption.displayName : "";

            GestureOption previousGestureOption = DialogHelper.findEntryById(previousTriggers.get(0));
            final String previousTriggerName = previousGestureOption != null ? previousGestureOption.displayName : "";

            final String previousTriggerMessage = getString(
                    R.string.previous_trigger_message,
                    draggedTriggerName, previousTriggerName);
            Bundle arguments = new Bundle();
            AlertDialogArgs.putTitle(getString(R.string.replace_ability_title), arguments);
            arguments.putCharSequence("message", previousTriggerMessage);
            AlertDialogArgs.putCancelable(false, arguments);
            AlertDialogArgs.putPositiveText(getString(R.string.dialog_positive_replace), arguments);
            AlertDialogArgs.putNegativeText(getString(R.string.dialog_negative_keep), arguments);
            AlertDialogArgs.putDefaultStyle(arguments);
            AlertDialogArgs.putCallback(message, arguments);
            messageDialog = AlertDialogArgs.create(arguments);
            // Initial focus goes to the no_button view.
            messageDialog.focusViewId = R.id.no_button;
            AlertDialogFragment.showDialog(this, messageDialog);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Common setup method for creating and preparing our media players via SurfaceTextures.
     *
     * @param surface  The surface playback will go to.
     * @param videoUri The local or remote location of the video.
     */
    protected final void setupMediaPlayer(final SurfaceTexture surface, final Uri videoUri) {
        // Runs on every call: an existing player is reset so it can take a new source, and the
        // previous Surface is released before a new one wraps the texture. prepareAsync returns at
        // once, and readiness and errors are reported to VideoPreparedListener and
        // VideoErrorListener. Any exception is only logged, and the player keeps whatever state it
        // had reached.
        FileLogger.logDebug(logTag, "setupMediaPlayerForSurface");

        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            } else {
                mediaPlayer.reset();
            }

            mediaPlayer.setDataSource(requireHostActivity(), videoUri);
            mediaPlayer.setLooping(looping);
            if (videoSurface != null) {
                videoSurface.release();
            }
            videoSurface = new Surface(surface);
            mediaPlayer.setSurface(videoSurface);
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
            mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
            mediaPlayer.prepareAsync();
        } catch (final Exception exception) {
            FileLogger.logErrorWithException(logTag, exception.getMessage(), exception);
        }
    }

    /**
     * Retrieve the rootView for the Activity this Fragment is associated with.
     *
     * @return The root view of the window, or the focused view when there is no window.
     */
    public View getRootView2() {
        // Prefers the window's decor root. Without a window, it logs a stack trace built from a
        // new AssertionError to show the caller, and it returns the focused view, which may be
        // null.
        View rootView;
        Window w = requireHostActivity().getWindow();
        if (w != null) {
            rootView = w.getDecorView().getRootView();
        } else {
            FileLogger.logWarning(logTag,
                    "The current activity does not have a valid reference to its Window object!");
            FileLogger.logWarning(logTag, Log.getStackTraceString(new AssertionError()));
            rootView = requireHostActivity().getCurrentFocus();
        }

        return rootView;
    }

    /**
     * Given this fragment, return the full activity viewport as bits.
     *
     * @return The screenshot currently in view.
     */
    protected Bitmap captureView() {
        // The cache is copied into a new bitmap before it is disabled and destroyed, because
        // destroying the cache frees the bitmap it held. When no cache could be built, the method
        // returns null and leaves the cache enabled.
        View view = getRootView2();
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.buildDrawingCache();
        if (view.getDrawingCache() != null) {
            final Bitmap screen = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            view.destroyDrawingCache();
            return screen;
        } else {
            return null;
        }
    }

    /**
     * Calculates and adjust the aspect ratio of video.
     *
     * @param shouldScale - boolean to scale or not
     */
    protected void adjustVideoAspectRatio(boolean shouldScale) {
        // Scales the TextureView content so the video keeps its aspect ratio, fills the view and
        // stays centred, with the overflow cropped. Example: a 1080x1920 view with 1920x1080 video
        // gives ratio 0.5625. 1920 is not below 607, so newWidth is 3413 and newHeight is 1920,
        // giving xoff -1166 and yoff 0.
        if (shouldScale) {
            if (mediaPlayer == null) {
                return;
            }

            int videoWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();

            // Without the view there is nothing to transform. Returning early also avoids reading
            // its size.
            if (textureView == null) {
                FileLogger.logDebug(logTag, "Texture View not initialized # Returning #");
                return;
            }

            int viewWidth = textureView.getWidth();
            int viewHeight = textureView.getHeight();

            double aspectRatio = (double) videoHeight / videoWidth;

            int newWidth;
            int newHeight;

            // The branch picks the dimension that stays equal to the view's, and the other one
            // overflows. The view is either narrower than the video at full width, so the height
            // overflows, or it is not, so the width overflows.
            if (viewHeight < (int) (viewWidth * aspectRatio)) {
                // limited by narrow width; restrict height
                newWidth = viewWidth;
                newHeight = (int) (viewWidth * aspectRatio);
            } else {
                // limited by short height; restrict width
                newWidth = (int) (viewHeight / aspectRatio);
                newHeight = viewHeight;
            }

            int xoff = (viewWidth - newWidth) / 2;
            int yoff = (viewHeight - newHeight) / 2;

            Matrix txform = new Matrix();
            textureView.getTransform(txform);
            // A TextureView stretches its content to the view bounds, so scaling by new size over
            // view size restores the video's own proportions. The translation then centres it, and
            // negative offsets crop equally on both sides.
            txform.setScale((float) newWidth / viewWidth, (float) newHeight / viewHeight);
            txform.postTranslate(xoff, yoff);

            textureView.setTransform(txform);
        }
    }

    /**
     * Helper method to hide the keyboard.
     *
     * @param view               The view that gets the focus and whose window token is used.
     * @param shouldHideKeyboard Unused.
     */
    protected void hideKeyboard(View view, boolean shouldHideKeyboard) {
        if (view == null) {
            return;
        }

        // Focus is requested before the keyboard is hidden through that view's window token, with
        // no flags.
        view.requestFocus();

        InputMethodManager mgr =
                (InputMethodManager) requireHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Pops back from this page. When opened from the product page or only for the configuration
     * page, the activity is finished instead.
     */
    public void popFromBackstack2() {
        // Opened from the product page or as the configuration page only, the whole activity is
        // finished. Otherwise the back press is delegated to mainActivity, and nothing happens
        // when it is null.
        final Bundle args = this.arguments;
        if (args != null && (args.getBoolean("isFromProductPage")
                || args.getBoolean("SHOW_ONLY_CONFIGURATION_PAGE"))) {
            requireHostActivity().finish();
            return;
        }

        BaseActivity mainActivity = this.mainActivity;
        FileLogger.logDebug(logTag, ".popFromBackstack() base : has mainActivity? "
                + (mainActivity != null));

        if (mainActivity != null) {
            mainActivity.onBackPressed();
        }
    }

    public boolean handleBackPress() {

        // Uses the same flag check as popFromBackstack2. True means the activity was finished
        // here, and false leaves the back press to the caller.
        final Bundle args = this.arguments;
        if (args != null) {
            if (args.getBoolean("isFromProductPage") ||
                    args.getBoolean("SHOW_ONLY_CONFIGURATION_PAGE")) {
                requireHostActivity().finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Receive notifications about changes to this device's Bluetooth state.
     *
     * @param event The event object containing the current state of this device's Bluetooth
     *              subsystem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleBluetoothStateChangeEvent(final BluetoothStateEvent event) {
        // The sticky event is removed first so the same state is not delivered again when this
        // subscriber registers in a later aa call.
        EventBus2.getDefault().removeStickyEvent(event);

        if (sessionActive) {
            // Acts only while sessionActive is true. Turning Bluetooth off closes the pause dialog
            // and launches the system request to enable Bluetooth.
            if (event.bluetoothOn) {
                showToast(getString(R.string.bluetooth_turned_on));
            } else {
                // Ask the user to turn Bluetooth on.
                dismissPauseDialog();
                startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                showToast(getString(R.string.bluetooth_enable_request));
            }
        }
    }

    @Override
    public void i(final Context context) {
        super.i(context);
        // A host that is not a BaseActivity fails here with a ClassCastException.
        mainActivity = (BaseActivity) context;
    }

    /**
     * Logs entry to the lifecycle callback and sets up the helpers of this fragment. Restores
     * the garment serial from {@code savedInstanceState} if present.
     *
     * @param savedInstanceState The previous state of this fragment, used for restoring.
     */
    @Override
    public void j(final Bundle savedInstanceState) {
        FileLogger.logVerbose(logTag, ".onCreate() jqBase");
        // Order matters. garmentSession must be set before assignmentManager is built, because the
        // manager receives it. messageHandler is created here, so the handler helpers work only
        // after this call.
        super.j(savedInstanceState);

        final Bundle args = this.arguments;
        if (args != null) {
            launchFromNotification = args.getBoolean("LAUNCH_FROM_NOTIFICATION",
                    false);
        }

        // Thread and VM checks are installed only when BuildTypes.matches accepts these two names.
        if (BuildTypes.matches("release", "dogfood")) {
            DebugTools.getInstance().setupThreadChecks();
            DebugTools.getInstance().setupVmChecks();
        }

        final PreferencesHolder garmentSessionStore =
                new PreferencesHolder(getContext());
        // A default 300 ms FractionXProperty animator from 0 to 1, which y may replace with
        // another animator.
        enterAnimator = ObjectAnimator.ofFloat(Q, new FractionXProperty(), 0f, 1f);
        enterAnimator.setDuration(300L);
        garmentSession = garmentSessionStore.store;
        messageHandler = new DialogHandler(this);
        triggerRegistry = new SnackBarPresenter(requireHostActivity());
        setHasMenu(false);
        // Same restore as in V, so the serial is back in the arguments before the view is created.
        if (savedInstanceState != null) {
            final String serial = savedInstanceState.getString("GARMENT_SERIAL");
            setGarmentSerial(serial);
        }

        garmentStore = AnalyticsManager.getInstance(getContext());
        assignmentManager = new AbilityManager(GestureMapper.getInstance(new ResourceProvider(getContext())), garmentSession,
                AbilityEngine.getInstance().abilityStorage, new AbilityConfigRepository(), GearManager.getInstance());
    }

    @Override
    public void k() {
        FileLogger.logDebug(logTag, ".onDestroyView() jqBase");
        // Unregisters from EventBus2 first, so no event handler runs against the view while it is
        // being torn down.
        if (EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().unregister(this);
        }

        cleanup();
        // The null token removes every pending message and callback, including ones posted by
        // subclasses.
        messageHandler.removeCallbacksAndMessages(null);

        AlertDialogFragment messageDialog = this.messageDialog;
        if (messageDialog != null && messageDialog.isResumed()) {
            this.messageDialog.dismiss();
        }

        // getDeclaredFields covers only the runtime class, so FieldBinding fields declared in
        // intermediate superclasses are not cleared. An access failure is logged and the loop
        // continues.
        for (Field field : this.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(FieldBinding.class)) {
                try {
                    field.setAccessible(true);
                    field.set(this, null);
                    field.setAccessible(false);
                } catch (IllegalAccessException e) {
                    FileLogger.logError(logTag, "Couldn't auto-null field '" + field.getName() + "' on view destroy for " + this.toString());
                    e.printStackTrace();
                }
            }
        }

        // Stripping listeners here stops animator callbacks from reaching a view-less fragment.
        cancelAnimator(exitAnimator);
        cancelAnimator(enterAnimator);
        cancelAnimator(alphaAnimator);

        super.k();
    }

    @Override
    public void l() {
        super.l();
        // Repeats the FieldBinding nulling from k, so those fields are also cleared when l runs
        // without k.
        detached = true;
        FileLogger.logVerbose(logTag, "onDetach() jqBase");
        for (final Field field : this.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(FieldBinding.class)) {
                try {
                    field.setAccessible(true);
                    field.set(this, null);
                    field.setAccessible(false);
                } catch (IllegalAccessException e) {
                    FileLogger.logError(logTag, "Couldn't auto-null field '"
                            + field.getName() + "' on view destroy for " + this.toString());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Persists the serial of our active Gear for future restoration, then logs entry to this
     * callback.
     *
     * @param savedInstanceState The state of the current {@link JqBaseFragment},
     *                           used for further recreation.
     */
    @Override
    public void m(final Bundle savedInstanceState) {
        // Saved under the same GARMENT_SERIAL key that V and j read back. The value may be null
        // when the arguments hold no serial.
        savedInstanceState.putString("GARMENT_SERIAL",
                getGarmentSerial2());
        FileLogger.logVerbose(logTag, "onSaveInstanceState() jqBase");
    }

    /**
     * Log entry to the onStart() lifecycle callback. Prepares the {@link MediaPlayer}
     * target if present.
     */
    @Override
    public void n() {
        super.n();

        FileLogger.logVerbose(logTag, ".onStart() jqBase");
        if (videoId != null) {
            FileLogger.logVerbose(logTag, "video id is not null");
            final String videoUri = String.format("android.resource://%s/raw/%s",
                    mainActivity.getPackageName(), videoId);
            final Uri fileUri = Uri.parse(videoUri);
            textureView = (TextureView) Q.findViewById(R.id.compare_texture);
            if (textureView != null) {
                // An available texture starts setup at once. Otherwise a VideoSurfaceListener
                // holding the URI is attached to the texture. A missing compare_texture view skips
                // video entirely.
                if (textureView.isAvailable()) {
                    setupMediaPlayer(textureView.getSurfaceTexture(), fileUri);
                } else {
                    textureView.setSurfaceTextureListener(new VideoSurfaceListener(this, fileUri));
                }
            }
        }
    }

    /**
     * Calls through to the super method, logs entry and releases the media player.
     */
    @Override
    public void o() {
        super.o();
        FileLogger.logDebug(logTag, ".onStop() jqBase");
        if (mediaPlayer != null) {
            FileLogger.logVerbose(logTag, "on Stop - release media player");
            // mediaPlaying is cleared before release so a later aa does not call start on a
            // released player. The field is set to null so the next n builds a new player.
            mediaPlaying = false;
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
    }

    @Override
    public Animator y(final int transit, final boolean enter, final int nextAnim) {
        // Each global scale defaults to 0 when unset. A zero in any of them, or a launch from a
        // notification, returns null, so no custom animator is used.
        float animator_duration_scale = Settings.Global.getFloat(requireHostActivity().getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 0);
        float window_animation_scale = Settings.Global.getFloat(requireHostActivity().getContentResolver(),
                Settings.Global.WINDOW_ANIMATION_SCALE, 0);
        float transition_animation_scale = Settings.Global.getFloat(requireHostActivity().getContentResolver(),
                Settings.Global.TRANSITION_ANIMATION_SCALE, 0);
        FileLogger.logDebug(logTag, "ANIMATOR_DURATION_SCALE value" + animator_duration_scale);
        FileLogger.logDebug(logTag, "WINDOW_ANIMATION_SCALE value" + window_animation_scale);
        FileLogger.logDebug(logTag, "TRANSITION_ANIMATION_SCALE value" + transition_animation_scale);

        if (launchFromNotification || animator_duration_scale == 0 ||
                window_animation_scale == 0 ||
                transition_animation_scale == 0)
            return null;
        else {
            switch (animationMode) {
                case 4:
                    exitAnimator = ObjectAnimator.ofFloat(Q, new FractionYProperty(),
                            1f, 0f);

                    enterAnimator = ObjectAnimator.ofFloat(Q, new FractionYProperty(),
                            0f, 1f);
                    break;

                case 7:
                    // Both alpha animators run from 1 to 1, so this mode keeps the view opaque for
                    // 300 ms without visible motion.
                    exitAnimator = ObjectAnimator.ofFloat(Q, "alpha", 1f, 1f);
                    enterAnimator = ObjectAnimator.ofFloat(Q, "alpha", 1f, 1f);
                    break;

                default: {
                    exitAnimator = ObjectAnimator.ofFloat(Q, new FractionXProperty(),
                            -1f, 0f);

                    final BaseActivity activity = (BaseActivity) requireHostActivity();

                    // backPressed is cleared only on the entering side of a back transition. The
                    // leaving side of that transition still sees it set.
                    if (activity.backPressed) {
                        if (enter) {
                            FileLogger.logDebug(logTag, "back exiting for class: " + this);
                            enterAnimator = ObjectAnimator.ofFloat(Q, new FractionXProperty(),
                                    0f, 1f);
                            activity.backPressed = false;
                        } else {
                            FileLogger.logDebug(logTag, "back entering for class: " + this);
                            // On the leaving side, enterAnimator is what gets returned, so this
                            // exitAnimator value is not used by this call.
                            exitAnimator = ObjectAnimator.ofFloat(Q, new FractionXProperty(),
                                    -1f, -0.7f);
                        }
                    } else {
                        if (!enter) {
                            FileLogger.logDebug(logTag, "forward exiting for class: " + this);
                            enterAnimator = ObjectAnimator.ofFloat(Q, new FractionXProperty(),
                                    0f, -1f);
                        } else {
                            FileLogger.logDebug(logTag, "forward entering for class: " + this);
                            exitAnimator = ObjectAnimator.ofFloat(Q, new FractionXProperty(),
                                    1f, 0f);

                            // alphaAnimator is only ever set here and is not cleared in this
                            // class. After one forward entry, every later leaving transition of
                            // this instance fades to 0.3 alongside the slide.
                            alphaAnimator =
                                    ObjectAnimator.ofFloat(Q, "alpha", 1f,
                                            0.3f);
                        }
                    }
                }
                break;
            }
            // Both animators get the same 300 ms duration, and enterAnimator is re-targeted so the
            // one created in j also animates the current target.
            exitAnimator.setDuration(300L);
            enterAnimator.setTarget(Q);
            enterAnimator.setDuration(300L);

            AnimatorSet customAnim = new AnimatorSet();

            // The entering fragment receives exitAnimator and the leaving one receives
            // enterAnimator. The leaving side gets the alpha fade played together with it when one
            // exists.
            if (enter) {
                return exitAnimator;
            } else {
                if (alphaAnimator != null) {
                    customAnim.playTogether(enterAnimator, alphaAnimator);
                    return customAnim;
                } else {
                    return enterAnimator;
                }
            }
        }
    }

    /** The name this screen reports to analytics; null for a screen that reports none. */
    public String getScreenName() {
        return null;
    }

    /**
     * @return Whether the fragment transition should be skipped. False by default.
     */
    public boolean shouldSkipTransition() {
        return false;
    }

    /**
     * Returns whether the fragment is added and has a context.
     *
     * @return true if {@link #A()} can be used
     */
    public final boolean isActive() {
        // Both checks are needed: added alone does not guarantee a context, and a context alone
        // does not guarantee the fragment is added.
        return isAdded() && getContext() != null;
    }

    /**
     * The result is shown as a toast on every aa call.
     */
    protected abstract String getStatusMessage();

    public void onReady() {}

    /**
     * A non-null result makes aa report a screen view to analytics.
     */
    public abstract String getCurrentTrigger();

    /**
     * Subscribes to the same sticky BluetoothStateEvent as handleBluetoothStateChangeEvent. It is
     * empty here and can be overridden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    protected void handleDeviceBluetoothEvent(final BluetoothStateEvent event) {}

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMicroserviceUpdateEvent(CardData card) {}

    /**
     * Unlike the two hooks above it, this subscription is not sticky, so only events posted while
     * registered arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onPermissionsResultEvent(final ConfigEntry event) {}
}
