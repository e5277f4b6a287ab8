/*
 * Drives an ability assignment screen: it keeps bindable state for the layout and turns user
 * actions into AssignEvent objects emitted on events, which the screen observes. requestAssign
 * sends a MusicConfigAssign whose parameters carry an AbilityAssignCallback, so a later dialog
 * report of button 1 comes back as requestUnassign. The agreement dialog goes through
 * AssignConfirmCallback and ConsentCallback, which use logAgreementButton, the consent recorder
 * and requestAssign. Both requests read the ability and trigger UUID from arguments at call time.
 * A sticky AbilityAssignedEvent sets loading and emits a back event.
 */
package unnamed;

import android.view.View;
import org.greenrobot.eventbus.Subscribe;
import android.widget.TextView;

import org.greenrobot.eventbus.ThreadMode;

public final class AbilityAssignViewModel4 extends ViewModelBase2 {

    /**
     * Stream the screen observes; each request method and the event handler here emits exactly one
     * event on it per call.
     */
    public final Observable2<AssignEvent> events = Observable2.empty();

    public final ObservableBoolean loadingFlag = new ObservableBoolean(false);

    public final ObservableBoolean visibilityFlag = new ObservableBoolean(false);

    public final ObservableFlag assignEnabled = new ObservableFlag(false);

    public final BindableField<View.AccessibilityDelegate> accessibilityDelegate = new BindableField<>();

    public final BindableField<TextView.OnEditorActionListener> editorActionListener = new BindableField<>();

    public final BindableField<AssignTarget> assignTarget = new BindableField<>();

    public final BindableField<CharSequence> title = new BindableField<>();

    /** The ability id that the screen shows. */
    public final BindableField<String> screenState = new BindableField<>();

    public final BindableField<String> abilityDescription = new BindableField<>();

    public final BindableField<String> tipsTitle = new BindableField<>();

    public final BindableField<String> proTips = new BindableField<>();

    /** The summary of the speak-track ability's permissions, refreshed on resume. */
    public final BindableField<String> speakTracks = new BindableField<>();

    public final ObservableFlag nextTrackSelected = new ObservableFlag(false);

    public final ObservableFlag playlistSelected = new ObservableFlag(false);

    /**
     * Field initializers run before the constructor body, so this delegate and the editor listener
     * already exist when the constructor publishes them.
     */
    public final View.AccessibilityDelegate contentDescriptionDelegate = new ContentDescriptionDelegate2(this);

    public final TextView.OnEditorActionListener playlistTitleListener = new PlaylistTitleEditorListener(this);

    public final ResourceProvider resourceProvider;

    public final AbilityArguments4 arguments;

    public final PermissionGate retryPolicy;

    public final Logger2 logger;

    final GearManager gearManager;

    final PreferencesStore preferences;

    final EventLogger2 analyticsLogger;

    public final JacquardUtils appNavigator;

    public final ModelHolder3 modelHolder;

    public final DialogHelper dialogFactory;

    public final EventBus2 eventBus;

    public final ConsentRecorder consentRecorder;

    public final AuditSink auditSink;

    public AbilityAssignViewModel4(
            ResourceProvider resourceProvider,
            AbilityArguments4 arguments,
            PermissionGate retryPolicy,
            Logger2 logger,
            GearManager gearManager,
            PreferencesStore preferences,
            EventLogger2 analyticsLogger,
            JacquardUtils appNavigator,
            ModelHolder3 modelHolder,
            DialogHelper factory,
            EventBus2 eventBus,
            ConsentRecorder recorder,
            AuditSink auditSink,
            AssignTarget assignTarget
    ) {
        this.resourceProvider = resourceProvider;
        this.arguments = arguments;
        this.retryPolicy = retryPolicy;
        this.logger = logger;
        this.gearManager = gearManager;
        this.preferences = preferences;
        this.analyticsLogger = analyticsLogger;
        this.appNavigator = appNavigator;
        this.modelHolder = modelHolder;
        this.dialogFactory = factory;
        this.eventBus = eventBus;
        this.consentRecorder = recorder;
        this.auditSink = auditSink;
        // Publishing the target makes it reachable as assignTarget.value, which
        // PlaylistTitleEditorListener uses to save the playlist title.
        this.assignTarget.set(assignTarget);
        this.accessibilityDelegate.set(contentDescriptionDelegate);
        this.editorActionListener.set(playlistTitleListener);
    }

    static {
        AbilityAssignViewModel4.class.getSimpleName();
    }

    /**
     * Text resource ids passed to the consent recorder when the user turns on music tracking in
     * the agreement dialog.
     */
    public static final int[] ACCESSIBILITY_IDS = {R.string.whats_playing_consent_title, R.string.whats_playing_consent_message};

    /**
     * Logs a button click in the music tracking agreement dialog for the active gear, if any.
     */
    static void logAgreementButton(AbilityAssignViewModel4 viewModel, String action, String label) {
        // When no gear matches the active serial number, nothing is logged. The event category is
        // the same for every button, and the action and label tell buttons apart.
        final GearItem item = viewModel.gearManager.getGearBySerial(viewModel.preferences.getActiveGearSerialNumber());
        if (item != null) {
            viewModel.analyticsLogger.log(AnalyticsEvent.create(
                    item.garment.getVendorId(),
                    item.garment.getProductId(),
                    item.garment.getSku(),
                    "ABILITY_WHATS_PLAYING_AGREEMENT",
                    action,
                    label
            ));
        }
    }

    /**
     * Sends the assign event to the observable.
     */
    public final void requestAssign() {
        // A new callback per request ties the dialog result back to this view model.
        AbilityAssignCallback dialogListener = new AbilityAssignCallback(this);
        final String specifiedAbility = this.getAbility();
        final String uuid = arguments.triggerEventUUID;
        final AssignParams7 params = new AssignParams7(specifiedAbility, uuid, dialogListener);
        events.emit(new MusicConfigAssign(params));
    }

    /**
     * Emits an event with the unassign parameters, or an assistant query for the
     * speak-track ability when the retry policy isn't ready.
     */
    public final void requestUnassign() {
        final String ability = this.getAbility();
        // Only the speak-track ability is gated. While retryPolicy is not ready, an assistant
        // query is emitted instead and no show-message event follows. Every other ability goes
        // straight to the show-message event.
        if ("JQ_MUS_SPEAKTRACK".equals(ability) && !retryPolicy.isReady()) {
            events.emit(AssistantUtils.createQuery(ability));
            return;
        }
        final String triggerUUID = arguments.triggerEventUUID;
        final AbilityParams2 abilityParams = new AbilityParams2(ability, triggerUUID);
        this.events.emit(new MusicConfigShowMessageForAudioAbility(abilityParams));
    }

    /**
     * Being sticky, the event is also delivered when this object registers after it was posted, so
     * the screen still goes back. This handler leaves the sticky event on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent abilityAssignedEvent) {
        loadingFlag.set(true);
        events.emit(MusicConfigBack.INSTANCE);
    }

    /**
     * Read on every call, so each request uses whatever arguments.ability holds at that moment.
     */
    public final String getAbility() {
        return arguments.ability;
    }
}
