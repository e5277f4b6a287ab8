/*
 * Backs an ability-assignment screen with bindable flags and strings for the view, an analytics
 * logger and a navigationEvents stream that the view reads. ItemAccessibilityDelegate and
 * AbilityDialogListener are built with this instance and read its fields when called, so they see
 * later changes. The public fields action, triggerUuid, vendorId, productId and skuId start null
 * and the constructor does not fill them. They must be set before logAbilityEvent runs or a
 * positive dialog click uses them. A sticky AbilityAssignedEvent arriving on the main thread is
 * consumed and logged, and the view is asked to pop the back stack.
 */
package unnamed;

import android.content.pm.PackageManager;
import org.greenrobot.eventbus.Subscribe;
import android.text.TextUtils;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public final class AbilityAssignViewModel3 extends GestureViewModelBase {

    public static final String TAG = AbilityAssignViewModel3.class.getSimpleName();
    public final EventBus2 scheduler;
    public final Observable2<AbilityNavigation2> navigationEvents = Observable2.empty();
    public final ObservableFlag isAssigned = new ObservableFlag(false);
    public final ObservableFlag isLoading = new ObservableFlag(false);
    public final ObservableFlag isAssignEnabled = new ObservableFlag(true);
    public final BindableField<String> abilityName = new BindableField<>();
    public final BindableField<String> abilityDescription = new BindableField<>();
    public final ObservableFlag isUnassignEnabled = new ObservableFlag(false);
    /** Whether the Google app, which runs the assistant, is installed. */
    public final ObservableFlag appInstalled = new ObservableFlag(false);
    /** Set once the ability's pro tips are shown. */
    public final ObservableFlag hasProTips = new ObservableFlag(false);
    public final View.AccessibilityDelegate accessibilityDelegate = new ItemAccessibilityDelegate(this);
    private final AnalyticsCallbacks metricsLogger;
    public final DialogHelper eventLogger;
    public final Arguments arguments;
    public final ResourceProvider stringProvider;
    public final JacquardUtils resourceLoader;
    public final PackageManager packageManager;
    public final AbilityHelper abilityNameFormatter;
    public final AbilityManager2 abilityController;
    public final ParcelableState dialogListener = new AbilityDialogListener(this);
    public String triggerUuid;
    public String action;
    public String skuId;
    public String productId;
    public String vendorId;

    public AbilityAssignViewModel3(
            Arguments arguments,
            DialogHelper eventLogger,
            AbilityHelper abilityNameFormatter,
            AbilityManager2 abilityController,
            ResourceProvider stringProvider,
            JacquardUtils resourceLoader,
            PackageManager packageManager,
            AnalyticsCallbacks metricLogger,
            EventBus2 scheduler
    ) {
        this.arguments = arguments;
        this.eventLogger = eventLogger;
        this.abilityNameFormatter = abilityNameFormatter;
        this.abilityController = abilityController;
        this.stringProvider = stringProvider;
        this.resourceLoader= resourceLoader;
        this.packageManager = packageManager;
        this.metricsLogger = metricLogger;
        this.scheduler = scheduler;
    }

    /**
     * Sends one analytics event whose name is "Ability_" plus name, using the current vendor,
     * product and SKU fields and empty strings for the last two values. For example, name
     * "foo_assigned" yields "Ability_foo_assigned". String.concat throws NullPointerException for
     * a null name.
     */
    public void logAbilityEvent(String name) {
        AnalyticsEvent analyticsEvent = AnalyticsEvent.create(vendorId,
                productId,
                skuId,
                "Ability_".concat(name),
                "",
                "");
        metricsLogger.onTagEvent(analyticsEvent);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true)
    public void handleAbilityAssignedEvent(AbilityAssignedEvent event) {
        // Removing the sticky event from the default bus keeps it from being delivered again when
        // a subscriber registers later, so one assignment is handled once.
        EventBus.getDefault().removeStickyEvent(event);
        FileLogger.logDebug(TAG, String.valueOf(abilityName.a).concat(" ability assigned " +
          "successfully."));
        isAssigned.e(true);
        // Skips the analytics event when abilityName.a is null or empty, so normalizeName is never
        // called with either.
        if (!TextUtils.isEmpty(abilityName.a)) {
            logAbilityEvent(AbilityHelper.normalizeName(abilityName.a)
                    .concat("_assigned"));
        }
        navigationEvents.emit(NavigationPopBackStack.INSTANCE);
    }
}
