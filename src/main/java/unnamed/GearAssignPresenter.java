/*
 * Drives the gear-selection screen: it reacts to product taps, back presses and pin entry. It
 * reports results through three Observable2 streams and several observable flags and fields. A tap
 * on one particular vid/pid pair packs the product into a bundle and emits an onboarding command
 * built from ProductOnboardingParams. Any other product emits OnBoardingUjt, marks the gear
 * assigned, keeps the same data in extras and asks the ServiceApi for screen data. Replies to
 * those requests come back through the two EvalKitCallback2 listeners built in the constructor.
 * product and extras start null and are filled by onItemClick.
 */
package unnamed;

import android.os.Bundle;

public final class GearAssignPresenter implements ItemClickListener {
    private static final String TAG;
    public Clock dialogs;
    public final Observable2<AssignOutcome> commands;
    public int status;
    public String pin;
    public final Observable2<EvalKitAction> navigations;
    public final Observable2<EvalKitResponse> events;
    public Bundle extras;
    public final BindableField<String> productName;
    public final ObservableItemList stories;
    public ProductItemModel product;
    public final CloudDataAccess storage;
    public final ObservableFlag loadingFlag;
    public final DataUpdateListener listener;
    private final Callback3<VersionInfo> linkListener;
    public static final Integer DEFAULT_LIMIT;
    public final ObservableFlag savingFlag;
    public final AnalyticsCallbacks popups;
    public final ObservableFlag assignedFlag;
    public final SingleConfigHolder error;
    private final ServiceApi api;
    public final ObservableFlag unassignedFlag;
    public final ResourceProvider resources;
    public final JacquardUtils analytics;
    private final Callback3<LinkResponse> storiesListener;

    public GearAssignPresenter(ServiceApi api, CloudDataAccess storage, SingleConfigHolder error, AnalyticsCallbacks popups, ResourceProvider resources, JacquardUtils analytics) {
        super();
        // The raw cast lets EvalKitCallback2 serve as the VersionInfo callback; it receives the
        // reply to getSurvey issued in onPinEntered.
        this.linkListener = (Callback3<VersionInfo>) (Callback3) new EvalKitCallback2(this, 1);
        // Receives the reply to fetchScreenData, which onItemClick issues for products that do not
        // match the special pair.
        this.storiesListener = new EvalKitCallback2(this);
        this.loadingFlag = new ObservableFlag(false);
        this.savingFlag = new ObservableFlag(false);
        this.assignedFlag = new ObservableFlag(false);
        this.unassignedFlag = new ObservableFlag(false);
        this.productName = new BindableField<String>();
        this.stories = new ObservableItemList<Object>();
        this.commands = Observable2.empty();
        this.navigations = Observable2.empty();
        this.events = Observable2.empty();
        this.status = 0;
        this.pin = null;
        this.extras = null;
        this.product = null;
        this.listener = new GearInitObserver(this);
        this.api = api;
        this.storage = storage;
        this.error = error;
        this.popups = popups;
        this.resources = resources;
        this.analytics = analytics;
    }

    @Override
    public final void onItemClick(ProductItemModel item) {
        // Dispatches on the item's view-type ordinal: 0 is a real product, 1 is the no-product
        // entry, and any other type is ignored.
        switch(item.viewType.ordinal()) {
            case 0: {
                this.product = item;
                String vid = item.vid;
                String pid = item.pid;
                // Both ids are compared case-insensitively. Calling equalsIgnoreCase on the
                // constant tolerates a null vid or pid, which simply takes the else branch.
                if("Google".equalsIgnoreCase(vid) && "Interposer".equalsIgnoreCase(pid)) {
                    FileLogger.logDebug(GearAssignPresenter.TAG, "Gear type selected is Snaptag");
                    // This branch builds a local bundle with gearType 0 and leaves extras,
                    // assignedFlag and unassignedFlag untouched.
                    Bundle bundle = new Bundle();
                    bundle.putInt("gearType", 0);
                    bundle.putString("vid", this.product.vid);
                    bundle.putString("pid", this.product.pid);
                    bundle.putString("product_title", this.product.title);
                    bundle.putString("product_type", this.product.gearType);
                    Observable2<AssignOutcome> commands = this.commands;
                    ParamsBuilder builder = ProductOnboardingParams.builder();
                    builder.bundle = bundle;
                    commands.emit(new OnBoardingSnaptag(builder.build()));
                }
                else {
                    // The command is emitted before the flags and extras are updated, so any
                    // subscriber that runs during emit sees them as they were before this tap.
                    this.commands.emit(OnBoardingUjt.INSTANCE);
                    this.assignedFlag.set(true);
                    this.unassignedFlag.set(false);
                    Bundle bundle = new Bundle();
                    this.extras = bundle;
                    // Uses the same keys as the other branch but with gearType 1, and the bundle
                    // is kept in the extras field rather than sent.
                    bundle.putInt("gearType", 1);
                    this.extras.putString("vid", this.product.vid);
                    this.extras.putString("pid", this.product.pid);
                    this.extras.putString("product_title", this.product.title);
                    this.extras.putString("product_type", this.product.gearType);
                    ProductItemModel selected = this.product;
                    String selectedVid = selected.vid;
                    String selectedPid = selected.pid;
                    String languageTag = this.resources.getLanguageTag();
                    // Screen data is requested for the stored product in the current language tag;
                    // the reply goes to storiesListener.
                    api.fetchScreenData(selectedVid, selectedPid, languageTag, this.storiesListener);
                }
                return;
            }
            case 1: {
                this.commands.emit(OnBoardingNoProduct.INSTANCE);
                return;
            }
            default: {
                return;
            }
        }
    }

    public final void onBackPressed() {
        this.navigations.emit(EvalKitAction.BACK);
    }

    /**
     * Stores the pin first, then requests the survey for it in the current language tag, with the
     * reply delivered to linkListener.
     */
    public final void onPinEntered(String pin) {
        this.pin = pin;
        this.api.getSurvey(this.resources.getLanguageTag(), pin, this.linkListener);
    }

    /**
     * Reverses the flag state that onItemClick sets for non-matching products: assigned off,
     * unassigned on.
     */
    public final void onPinCancelled() {
        this.assignedFlag.set(false);
        this.unassignedFlag.set(true);
    }

    static {
        // TAG is the fully qualified class name, used as the log tag in onItemClick.
        TAG = GearAssignPresenter.class.getName();
        DEFAULT_LIMIT = Integer.valueOf(10);
    }
}
