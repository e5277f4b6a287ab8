/*
 * Drives the product page: a fragment that shows the active gear's header, battery and firmware
 * state above a RecyclerView of ability cards, whose order and section headers are rebuilt from
 * the product detail, the enabled abilities and the stored media counts. The lifecycle sets things
 * up in order: onAttach injects dependencies, onCreateView inflates the binding and wires the
 * toolbar and drawer toggle, onViewCreated loads product ids, builds the list and starts the
 * detail, remote config and app visit requests, and onDestroyView2 releases subscriptions and
 * listeners. Event bus handlers and the data listener react to gear, permission, firmware and
 * counter changes, mostly by refreshing one card found by its item type through
 * findItemPositionByType. Shared state such as currentGear, items, vendorId/productId and the
 * firmware subscriptions is replaced in place along these paths, so most methods assume the
 * binding and the injected helpers are already set.
 */
package unnamed;

import android.Manifest;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.jacquard.app.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as click listener, data listener and section callbacks; the StickyHeaderDecoration built in
 * buildAdapterItems is given this fragment, so getSectionTitle and isSectionStart answer for the
 * current items list.
 */
public final class ProductPageFragment extends JqBaseFragment implements View.OnClickListener, DataUpdateListener, SectionCallbacks {

    public static final String logTag = ProductPageFragment.class.getSimpleName();

    /**
     * Gear whose serial equals the stored active serial, reread in onCreateView, refreshGearState,
     * onUpdate and handleOnActiveGearChanged; it is null when no gear has that serial, which most
     * checks below guard against.
     */
    public GearItem currentGear;
    /**
     * Set by checkFirmwareUpgradeAvailable: firstFwUpdate takes a component reporting isDetached,
     * secondFwUpdate any other; with several of one kind, the last one iterated wins.
     */
    public Component firstFwUpdate;
    public Component secondFwUpdate;
    /**
     * Device of the current gear, set by checkFirmwareUpgrade and on demand by
     * onFirmwareUpdateStateEvent; its address joined with the gear serial forms the firmware state
     * key.
     */
    public JqDevice jqDevice;

    public DatabaseManager databaseManager;
    public FirmwareUpdateManager firmwareUpdateHelper;
    public NotificationHelper notificationHelper;
    public MediaCounterHelper mediaCounterHelper;
    public ProductPageConfig productPageConfig;
    public ProductNameFetcher productNameFetcher;
    public MediaDeleteRequester mediaDeleteRequester;
    public AbilityManager2 abilityManager;
    public MapsLauncher refreshLayout;
    public Context hostContext;

    /**
     * Read by hasSection, getSectionCarouselCount and the header item; while it is null every
     * section check fails and each carousel count falls back to 5.
     */
    StoriesResponse productDetail;
    /**
     * Adapter list replaced as a whole by buildAdapterItems; card positions are looked up in it by
     * type, so a card that was not added has position NO_POSITION.
     */
    ArrayList<ItemInfo> items;
    public String skuId;

    private CloudDataAccess gearObserver;
    /**
     * Product identity saved under "vid", "pid" and "skuId" and restored by loadProductInfo; both
     * ids must be non-empty before fetchProductPageDetails or setupRecyclerView post an app visit.
     */
    private String vendorId;
    private String productId;
    /**
     * Makes the permission chain in onStart2 run only on the first start of this fragment
     * instance.
     */
    private boolean resumed;
    /**
     * Each subscription is kept so it can be replaced or released; onDestroyView2 unsubscribes
     * them.
     */
    private Subscription companionSubscription;
    private Subscription downloadFwSubscription;
    private Subscription gearSubscription;
    /**
     * The one sticky header decoration; buildAdapterItems removes the old one before adding a new
     * one, so headers are not drawn twice.
     */
    private StickyHeaderDecoration mDecor;

    public StoriesData storiesData;
    /**
     * Photo set by onCameraPictureDeleteEvent while its undo snackbar shows; deleteCameraImage
     * consumes it and clearCameraPhoto drops it.
     */
    public CapturedImage cameraPhoto;
    public CounterSettings counterSettings;
    public PreferencesHolder appConfig;
    public CounterHistory selectedCounter;
    public PlaceDetails selectedPlace;
    public WhatsPlayingEntry selectedSong;
    public final ItemSelectListener optionsListener = new OverflowMenuListener(this);
    /**
     * History entry last marked reset by resetCounter; newCounter is the counter created from that
     * history.
     */
    public CounterHistory resetCounter;
    public Counter newCounter;
    public CounterStatistics counterStore;
    public UpgradeDialogView dialogManager;
    public UpdateViewModel snackbarViewModel;
    public AbilityCatalogLoader abilityCatalogLoader;
    public ResourceProvider resourceProvider;
    public PreferencesStore utils;
    public String themeColor;
    public ArrayList<CounterHistory> counterHistoryList;

    private Subscription counterSubscription;
    private Subscription firmwareSubscription;

    /**
     * Clock millis stamped in onCreate2 and again whenever the active gear changes.
     */
    public Long lastGearId;
    /**
     * Once true, checkFirmwareUpgrade no longer reads the saved notification index for the gear.
     */
    public boolean deviceFlag;

    @FieldBinding
    BindingBase binding;

    public ItemAdapter2 recyclerAdapter;
    public FieldBinder fieldBinder;

    public final ArrayList<String> keys = new ArrayList<>();
    /**
     * Bound to the looper of the thread that constructed the fragment; onUpdate posts data changes
     * through it.
     */
    final Handler mainHandler = new Handler();

    //Refresh tasks
    public boolean gearUpdatePending = false;
    /**
     * Copied into the IS_GEAR_UPDATE and IS_TAG_UPDATE extras by sendGearUpdateMessage;
     * requestGearRefresh clears both before sending.
     */
    public boolean tagUpdatePending = false;
    /**
     * Cleared each time checkFirmwareUpgradeAvailable starts a new update check.
     */
    public boolean firmwareCheckPending = false;
    public boolean isVisibleToUser = false;

    /**
     * Counter history removed by showDeleteCounterDialog, kept here while its undo snackbar is
     * shown.
     */
    public CounterHistory pendingCounter = null;
    public final Collection<ImageInfo2> listeners = new ArrayList<>();
    /**
     * Receives the what-codes 1113 and 1114 sent from this class; 1114 carries the two update
     * flags in its data bundle.
     */
    public final Handler uiHandler = new FirmwareMessageHandler(this);
    public final int spanCount = 8;
    public boolean isListScrolled = false;
    public boolean isToolbarCollapsed = false;
    /** Set once the app bar has moved while the first list item is on screen. */
    public boolean isLoading = false;

    /** Whether the product theme is "dark". */
    public final boolean isDarkTheme() {
        return "dark".equals(utils.getThemeName());
    }

    /**
     * Wrapped in a WeakClickListener and set as the toolbar navigation click in onCreateView.
     */
    final View.OnClickListener backClickListener = new ActionClickListener(
            16
    );

    /**
     * Added to GearManager at the end of onViewCreated and removed in onDestroyView2; the two
     * calls must stay paired.
     */
    final GearConnectionListener gearCallback = new ConnectionStateListener3(this);

    final EventListener navigationListener = new NavigationEventHandler(this);

    /**
     * Returns a new list each time: with no component it copies every image, otherwise it keeps
     * only the images that ApplicableFilter passes for that component, in the order the filter
     * yields them.
     */
    public static List<ImageInfo2> filterImages(Component component, Collection<ImageInfo2> images) {
        ArrayList<ImageInfo2> list = new ArrayList<>();
        if (component == null) {
            list.addAll(images);
        } else {
            for (Iterator iterator = AccountsUtil.filter(images, new ApplicableFilter(component)).iterator(); iterator.hasNext();) {
                ImageInfo2 image = (ImageInfo2) iterator.next();
                list.add(image);
            }
        }
        return list;
    }

    /**
     * Expects the host to be MainActivity and the injected fields to be set by onAttach; it locks
     * the drawer, inflates the binding, and builds a fresh drawer toggle tied to this fragment's
     * toolbar.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        ((MainActivity) getActivity()).setDrawerLocked(true);

        dialogManager = DialogManager.getInstance();

        // Read before anything else so showFirmwareDownloadSnackbar at the end sees the active
        // gear.
        currentGear = GearManager.getInstance().getGearBySerial(utils.getActiveGearSerialNumber());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_productpage, container);
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        binding.setBackClickListener(new WeakClickListener(this));
        binding.toolbar.setNavigationContentDescription(R.string.toolbar_back_description);
        // Both the back click and the navigation click go through WeakClickListener wrappers.
        binding.toolbar.setNavigationOnClickListener(new WeakClickListener(backClickListener));

        MainActivity activity = (MainActivity) getActivity();
        Toolbar toolbar = binding.toolbar;
        // The toggle and BadgeDrawerArrowDrawable are stored on the activity; updateToolbarState
        // later flips badgeEnabled on this same drawable, and onDestroyView2 sets the toggle back
        // to null.
        activity.drawerToggle = new GarmentDrawerToggle(activity, activity, activity.binding.drawerLayout, toolbar);
        activity.drawerToggle.setDrawerIndicatorEnabled(true);
        activity.drawerArrowDrawable = new BadgeDrawerArrowDrawable(activity.getBaseContext());
        ActionBarDrawerToggle drawerToggle = activity.drawerToggle;
        drawerToggle.mSlider = activity.drawerArrowDrawable;
        // Syncs the arrow with the drawer: position 1.0 when the start drawer is open and 0.0
        // otherwise, with the matching close or open description when the indicator is enabled.
        drawerToggle.setPosition(drawerToggle.mDrawerLayout.isDrawerOpen(GravityCompat.START) ? 1.0F : 0.0F);
        if (drawerToggle.mDrawerIndicatorEnabled) {
            drawerToggle.setActionBarUpIndicator(drawerToggle.mSlider, drawerToggle.mDrawerLayout.isDrawerOpen(GravityCompat.START)
                    ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes);
        }

        String msg = "isNoProductFlowEnabled # " + isGarmentReady();
        FileLogger.logDebug(logTag, msg);

        binding.contentContainer.setAccessibilityDelegate(new FocusAccessibilityDelegate3(this));

        // Delete results from mediaDeleteRequester, used on API 30 and up by deleteCameraImage,
        // and the adapter's events are observed here; both subscriptions are released in
        // onDestroyView2.
        gearSubscription = mediaDeleteRequester.results.subscribe(new PhotoDeleteCallback(this));
        counterSubscription = recyclerAdapter.events.subscribe(new NavigationEventHandler(this));

        //To show snackbar even after user leave the app and enters later
        showFirmwareDownloadSnackbar();
        return binding.rootView;
    }

    /**
     * Dismisses the adapter popup when it is on screen before the page pauses.
     */
    @Override
    public final void onPause2() {
        super.onPause2();
        ItemAdapter2 popupAdapter = recyclerAdapter;
        if (popupAdapter.popup != null && popupAdapter.popup.isShowing()) {
            popupAdapter.popup.dismiss();
        }
        popupAdapter.popupShowing = true;
    }

    /**
     * Returns a title only for an item that starts a section; out-of-range positions, NO_POSITION
     * included, and every other item give an empty string. Example: with items [header, type 2,
     * songs] and no catalog card, position 1 returns the discover title and position 2 the
     * activity title, both set by setSectionTitle.
     */
    @Override
    public final String getSectionTitle(int position) {
        if ((position == RecyclerView.NO_POSITION) || position >= items.size()) {
            return "";
        }
        if (items.get(position).selected) {
            return items.get(position).sectionTitle;
        }
        return "";
    }

    /**
     * True only for items flagged selected by setSectionTitle, that is the first item under each
     * title; bounds are checked as in getSectionTitle.
     */
    @Override
    public final boolean isSectionStart(int position) {
        if ((position == RecyclerView.NO_POSITION) || position >= items.size()) {
            return false;
        }
        return items.get(position).selected;
    }

    /**
     * Returns the carouselCount of the first section whose name equals the key, or 5 when there is
     * no detail, no section list or no match. Example: with sections [count with carouselCount 3],
     * "count" yields 3 and "camera" yields 5.
     */
    public final long getSectionCarouselCount(String key) {
        if (productDetail != null && productDetail.sections != null) {
            for (ContentSection section : productDetail.sections) {
                if (section.name.equals(key)) {
                    return section.carouselCount;
                }
            }
        }
        return 5;
    }

    /**
     * Rebuilds items from scratch and reattaches the sticky header decoration, but does not pass
     * the list to the adapter, so callers hand the result or items to setItems. Card order is
     * fixed: header (type 0), optional catalog (1), an always-present type 2 card, then whats
     * playing (3), places (4), camera (5), count (6), always together (7) and find my garment (8)
     * when their checks pass.
     */
    public final ArrayList<ItemInfo> buildAdapterItems() {
        items = new ArrayList<>();
        final String questionsTitle = resourceProvider.getString(R.string.discover_section_title);
        final String matureTitle = resourceProvider.getString(R.string.activity_section_title);

        // Prepare placeholder items
        ItemInfo stories = new ItemInfo(4);
        ItemInfo songs = new ItemInfo(3);
        ItemInfo picture = new ItemInfo(5);
        ItemInfo counter = new ItemInfo(6);
        ItemInfo header = new ItemInfo(0);
        // Each card's carousel count is stored in its timestamp field.
        stories.timestamp = getSectionCarouselCount("places");
        songs.timestamp = getSectionCarouselCount("whatsPlaying");
        counter.timestamp = getSectionCarouselCount("count");
        picture.timestamp = getSectionCarouselCount("camera");

        // The header starts enabled only when the gear state counts as connected;
        // updateGearConnectState keeps it in sync later.
        header.enabled = isGearConnected();

        // Product image and subtitle come from the detail only when isGarmentReady() is false and
        // the detail has a header.
        if (!isGarmentReady()) {
            if (productDetail != null && productDetail.header != null) {
                header.title = productDetail.header.productImage.src;
                header.subtitle = productDetail.header.subtitle;
            }
        }

        items.add(header);

        //Abilities
        if (hasSection("abilityCatalog")) {
            // The catalog card claims the discover title first, so the type 2 card below gets no
            // header of its own; without the catalog card, the type 2 card carries the title.
            ItemInfo questions = new ItemInfo(1);
            setSectionTitle(questionsTitle, questions);
            items.add(questions);
        }
        ItemInfo questions2 = new ItemInfo(2);
        setSectionTitle(questionsTitle, questions2);
        items.add(questions2);
        // A card shows when both its section and its ability are present, or when stored data
        // already exists, so saved items stay reachable after the ability is gone; whats playing
        // is also hidden under a work profile.
        if (!JacquardUtils.isWorkProfile(getContext())
                && ((hasSection("whatsPlaying") && hasAbility("JQ_MUS_SPEAKTRACK")) || mediaCounterHelper.countWhatsPlaying() > 0)) {
            setSectionTitle(matureTitle, songs);
            items.add(songs);
        }
        // If place dropper ability has enabled & user has saved devices
        if ((hasSection("places") && hasAbility("JQ_PIN_DROP")) || mediaCounterHelper.countDevices() > 0) {
            setSectionTitle(matureTitle, stories);
            items.add(stories);
        }
        if ((hasSection("camera") && hasAbility("JQ_REMOTE_CAMERA")) || mediaCounterHelper.countImages() > 0) {
            setSectionTitle(matureTitle, picture);
            items.add(picture);
        }
        if ((hasSection("count") && hasAbility("JQ_CHIRP_MORE")) || mediaCounterHelper.countCounters() > 0) {
            setSectionTitle(matureTitle, counter);
            items.add(counter);
        }
        // Here the fallback is existing user settings rather than a stored count.
        if ((hasSection("alwaysTogether") && hasAbility("JQ_COMM_ALWAYS_TOGETHER")) || MediaCounterHelper.getCurrentUserSettings() != null) {
            ItemInfo alarm = new ItemInfo(7);
            setSectionTitle(matureTitle, alarm);
            items.add(alarm);
        }
        // Find my garment has no data fallback and needs both the section and the ability.
        if (hasSection("findMyGarment") && hasAbility("JQ_FIND_MY_GARMENT")) {
            ItemInfo findMyGarment = new ItemInfo(8);
            setSectionTitle(matureTitle, findMyGarment);
            items.add(findMyGarment);
        }

        if (mDecor != null) {
            binding.recyclerView.removeItemDecoration(mDecor);
        }

        // The decoration uses the sticky header height and takes this fragment as its section
        // callbacks.
        mDecor = new StickyHeaderDecoration(resourceProvider.getDimensionPixel(R.dimen.sticky_header_height), false, this);

        binding.recyclerView.addItemDecoration(mDecor);
        return items;
    }

    /**
     * When isGarmentReady() is true, the ids become the fixed value "00-00-00-00" with an empty
     * sku and no name is fetched; these ids are non-empty, so fetchProductPageDetails still goes
     * on.
     */
    private void loadProductInfo(Bundle savedInstanceState) {
        //No product data when no product flow enabled.
        if (isGarmentReady()) {
            vendorId = "00-00-00-00";
            productId = "00-00-00-00";
            skuId = "";
            return;
        }

        // A null bundle means read from the active gear, and if no gear matches the serial the
        // previous ids are kept; otherwise the values written by onSaveInstanceState2 are
        // restored.
        if (savedInstanceState == null) {
            String garmentSerial = utils.getActiveGearSerialNumber();
            GearItem currentGear = GearManager.getInstance().getGearBySerial(garmentSerial);
            if (currentGear != null) {
                vendorId = currentGear.garment.getVendorId();
                productId = currentGear.garment.getProductId();
                skuId = currentGear.garment.getSku();
            }
        } else {
            //to restore titles/ product info
            vendorId = savedInstanceState.getString("vid");
            productId = savedInstanceState.getString("pid");
            skuId = savedInstanceState.getString("skuId");
        }

        FileLogger.logDebug(logTag, "current vendor id :" + vendorId + " current product id :" + productId);
        // Runs after either branch with whatever ids resulted, including null restored values.
        productNameFetcher.fetchProductName(vendorId, productId, skuId);
    }

    /**
     * Does nothing before the binding exists or once the fragment has no context.
     */
    private void setupRecyclerView() {
        Context c = getContext();
        if (binding == null || c == null) {
            return;
        }
        ServiceApi conf = GearConfigManager.instance.serviceHolder.surveyApi;
        // Posts an app visit, answered by a FlowCallback tagged 4, only when isGarmentReady() is
        // false and both ids are present.
        if (!isGarmentReady() && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(vendorId)) {
            conf.postAppVisit(vendorId, productId, skuId, resourceProvider.getLocale(), new FlowCallback(this, 4));
        }
        // Later calls only swap the items; the layout manager, divider, adapter and scroll and
        // offset listeners are added on the first call, so they are not stacked.
        if (binding.recyclerView.getAdapter() != null) {
            recyclerAdapter.setItems(buildAdapterItems());
            return;
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(c);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new BottomDividerDecoration(c));
        binding.recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setItems(buildAdapterItems());
        binding.recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager));
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
    }

    /**
     * Needs both ids; the two branches differ in product info visibility, the default title and
     * which FlowCallback receives the visit result.
     */
    private void fetchProductPageDetails() {
        FileLogger.logDebug(logTag, "getProductPageDetails");
        if (TextUtils.isEmpty(vendorId) || TextUtils.isEmpty(productId)) {
            return;
        }

        if (isGarmentReady()) {
            FileLogger.logDebug(logTag, "No product flow enabled #");
            FileLogger.logDebug(logTag, "updateUiForNoProductFlow # ");
            binding.productInfoContainer.setVisibility(View.GONE);
            binding.collapsingToolbar.setTitle(getContext().getString(R.string.product_default_title));
            GearConfigManager.instance.serviceHolder.surveyApi.postAppVisit(vendorId, productId, skuId, resourceProvider.getLocale(), new FlowCallback(this));
        } else {
            binding.productInfoContainer.setVisibility(View.VISIBLE);
            GearConfigManager.instance.serviceHolder.surveyApi.postAppVisit(vendorId, productId, skuId, resourceProvider.getLocale(), new FlowCallback(this, 1));
        }
    }

    /**
     * Order matters: refreshGearState updates currentGear before the firmware check and before
     * loadProductInfo reads ids from the new gear, and the link watch, scroll reset, snackbar and
     * detail fetch then use the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleOnActiveGearChanged(IntentHelper event) {
        FileLogger.logDebug(logTag, "Active GearChanged # ");
        lastGearId = Clock.getInstance().millis;
        refreshGearState();

        if (currentGear != null && currentGear.getState() == 1) {
            checkFirmwareUpgrade();
        }
        //Reset product data
        loadProductInfo(null);
        ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).watchLink(vendorId, productId);

        if (binding != null)
        {
            // Scrolls the list to the top and expands the app bar so the new gear's header shows.
            binding.recyclerView.getLayoutManager().scrollToPosition(0);
            binding.appBarLayout.setExpanded(true);
        }

        showFirmwareDownloadSnackbar();
        fetchProductPageDetails();
    }

    /**
     * The sticky event is removed on receipt so it is handled once; the ability catalog is then
     * loaded for the segment abilities and the current locale.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleRemoteConfigFetchedEvent(ViewModelFactories event) {
        FileLogger.logDebug(logTag, "handleRemoteConfigFetchedEvent received");
        EventBus2.getDefault().removeStickyEvent(event);
        List<String> preconditions = RemoteConfigSegments.getSegmentAbilities();
        abilityCatalogLoader.loadAbilityCatalog(preconditions, resourceProvider.getLocale(), (Callback3) new FlowCallback(this, 2));
    }

    /**
     * Same reload as an active gear change, without the firmware check, the scroll reset or the
     * snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleOnProductRemoved(LabelHolder event) {
        FileLogger.logDebug(logTag, "Product Removed");
        refreshGearState();
        loadProductInfo(null);
        ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).watchLink(vendorId, productId);
        fetchProductPageDetails();
    }

    /**
     * Injection runs before super.onAttach so every injected helper is ready by onCreateView.
     */
    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate2(Bundle savedInstanceState) {
        lastGearId = Clock.getInstance().millis;
        super.onCreate2(savedInstanceState);
    }

    /**
     * Registers as data listener, checks firmware for a gear in state 1, and reloads gear, ids,
     * link watch and details when the active serial no longer matches currentGear, which includes
     * a null currentGear.
     */
    @Override
    public final void onResume2() {
        super.onResume2();
        (gearObserver = GearConfigManager.instance.serviceStore.data).addListener(this);
        if (currentGear != null && currentGear.getState() == 1) {
            checkFirmwareUpgrade();
        }
        String activeSerial = utils.getActiveGearSerialNumber();
        if (currentGear != null && currentGear.garment.getSerialNumber().equals(activeSerial)) {
            FileLogger.logDebug(logTag, "checkActiveGearChanged () :: Active gear not changed serial number same");
        } else {
            FileLogger.logDebug(logTag, "checkActiveGearChanged () :: Active gear changed");
            unsubscribeFirmwareUpdate();
            refreshGearState();
            loadProductInfo(null);
            ((CloudSyncManager) GearConfigManager.instance.serviceStore.data).watchLink(vendorId, productId);
            fetchProductPageDetails();
        }
        // Refreshes the header card (type 0) while onboarding is not complete.
        if (!utils.isOnboardingCompleted()) {
            recyclerAdapter.notifyItemChanged(findItemPositionByType(0));
        }
    }

    /**
     * Releases what onCreateView, onViewCreated and later calls set up, all before super; message
     * 1113 is sent to uiHandler during this teardown.
     */
    @Override
    public final void onDestroyView2() {
        if (snackbarViewModel != null && snackbarViewModel.cancellable.value) {
            binding.firmwareSnackbar.setVisibility(View.GONE);
        }
        GearManager.getInstance().removeGearUpdateListener(this.gearCallback);
        GearConfigManager.instance.serviceStore.data.removeListener(this);
        binding.recyclerView.clearOnScrollListeners();
        ((MainActivity) getActivity()).drawerToggle = null;
        uiHandler.sendEmptyMessage(1113);
        if (companionSubscription != null) {
            companionSubscription.unsubscribe();
        }
        if (triggerRegistry != null) triggerRegistry.dismissSnackBar(getRootView2());
        unsubscribeFirmwareUpdate();
        if (downloadFwSubscription != null) {
            FileLogger.logDebug(logTag, "Downloading firmware subscription is unsubscribed.");
            downloadFwSubscription.unsubscribe();
        }

        // These two were created unconditionally in onCreateView.
        gearSubscription.unsubscribe();
        counterSubscription.unsubscribe();

        // Observers held by the adapter are released too.
        for (Subscription subscription : recyclerAdapter.observers) {
            subscription.unsubscribe();
        }

        super.onDestroyView2();
    }

    /**
     * Writes the keys that loadProductInfo reads back when the bundle is not null.
     */
    @Override
    public final void onSaveInstanceState2(Bundle outState) {
        outState.putString("vid", vendorId);
        outState.putString("pid", productId);
        outState.putString("skuId", skuId);
        super.onSaveInstanceState2(outState);
    }

    /**
     * On first start only: before onboarding completes, location settings are asked for first
     * (request code 513), then location permission, and storage permission once location is
     * granted; after onboarding only storage is requested. The chain continues from
     * onPermissionsResultEvent and handleLocationSettingChangeState.
     */
    @Override
    public final void onStart2() {
        super.onStart2();
        if (!resumed) {
            resumed = true;
            if (!utils.isOnboardingCompleted()) {
                if (!LocationUtil.isLocationEnabled(getContext())) {
                    LocationHelper.requestLocationSettings(new WeakReference<>(getActivity()), 513, new ViewHideRunnable(this, 1));
                } else if (PermissionHelper.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestStoragePermission();
                } else {
                    requestLocationPermission();
                }
            } else {
                requestStoragePermission();
            }
        }
    }

    @Override
    protected final String getStatusMessage() {
        return "";
    }

    /**
     * No-op when fine location is already granted.
     */
    public final void requestLocationPermission() {
        if (!PermissionHelper.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionHelper.requestLocationPermission(getContext());
        }
    }

    /**
     * Asks only while not granted and while the "_show_camera_permission_dialog" preference is
     * still true, its default; onPermissionsResultEvent turns it off after a refusal, which stops
     * the prompt.
     */
    private void requestStoragePermission() {
        if (!PermissionHelper.isGranted(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                && utils.prefs.getBoolean("_show_camera_permission_dialog", true)) {
            PermissionHelper.requestPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE, null);
        }
    }

    /**
     * Coordinator layout used as the snackbar anchor; null before the binding exists.
     */
    @Override
    public final View getRootView2() {
        if (binding != null) {
            return binding.coordinatorLayout;
        }
        return null;
    }

    /**
     * Loads ids, from the bundle when one was saved, builds the list, then fetches details, starts
     * the remote config fetch and activation, requests app visits, resizes the navigation icon,
     * subscribes to gear updates and may show the music consent dialog.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        loadProductInfo(savedInstanceState);
        setupRecyclerView();
        GearConfigManager.instance.serviceStore.data.addListener(this);
        refreshGearState();
        fetchProductPageDetails();

        // Fetch and activate the remote config, notified on success while the activity is alive
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        long minimumFetchInterval = fetchHandler.metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // Developer mode forces a zero fetch interval; otherwise the stored minimum interval, or
        // the default, is used.
        long fetchInterval = true == fetchHandler.metadataClient.preferences.getBoolean("is_developer_mode_enabled", false)
                ? 0L : minimumFetchInterval;
        // Reads the cached configs, fetches with that interval, then activates on success.
        Task fetchTask = fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, fetchInterval))
                .onSuccessTask(FetchSuccessContinuation.INSTANCE)
                .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig));
        FragmentActivity activity = getActivity();
        RemoteConfigActivatedListener activatedListener = new RemoteConfigActivatedListener(this);
        // The success listener runs on the main thread and is queued on the task before the
        // lifecycle hookup below.
        OnSuccessCompletionListener completionListener = new OnSuccessCompletionListener<>(TaskExecutors.MAIN_THREAD, activatedListener);
        TaskImpl task = (TaskImpl) fetchTask;
        task.callbackQueue.enqueue(completionListener);
        Object hostActivity = activity;
        // Finds the activity's lifecycle fragment: first the weak cache, then the fragment manager
        // by tag; only when neither gives a live, non-removing one is a new one added with
        // commitAllowingStateLoss, and the result is then cached weakly per activity.
        WeakReference<SupportLifecycleFragmentImpl> reference = SupportLifecycleFragmentImpl.fragmentsByActivity.get(hostActivity);
        SupportLifecycleFragmentImpl lifecycleFragment;
        if (reference == null || (lifecycleFragment = reference.get()) == null) {
            try {
                lifecycleFragment = (SupportLifecycleFragmentImpl) ((FragmentActivity) hostActivity).getSupportFragmentManager()
                        .findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                // A fragment found under that tag with another class is treated as an error.
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new SupportLifecycleFragmentImpl();
                FragmentTransaction transaction = ((FragmentActivity) hostActivity).getSupportFragmentManager().beginTransaction();
                transaction.add(lifecycleFragment, "SupportLifecycleFragmentImpl");
                transaction.commitAllowingStateLoss();
            }
            ((WeakHashMap) SupportLifecycleFragmentImpl.fragmentsByActivity).put(hostActivity, new WeakReference<>(lifecycleFragment));
        }
        // A new stop callback is built when the lifecycle fragment has none registered; the
        // completion listener is recorded weakly under its list's lock.
        TaskOnStopCallback stopCallback = TaskOnStopCallback.class.cast(lifecycleFragment.callbacks.get("TaskOnStopCallback"));
        if (stopCallback == null) {
            stopCallback = new TaskOnStopCallback(lifecycleFragment);
        }
        synchronized (stopCallback.listeners) {
            stopCallback.listeners.add(new WeakReference(completionListener));
        }
        // Delivers the result at once when the task had already finished before the listener was
        // queued.
        task.flushIfComplete();

        ServiceApi listener = GearConfigManager.instance.serviceHolder.surveyApi;
        // The app visits result goes to a FlowCallback tagged 3.
        listener.fetchAppVisits((Callback3) new FlowCallback(this, 3));

        Toolbar t = binding.toolbar;
        // The navigation icon view is found by content description: a known text is set, searched
        // for, and a null description is put back when there was none before.
        boolean modifiedContentDescription = !TextUtils.isEmpty(t.getNavigationContentDescription());

        String phony;
        if (modifiedContentDescription) {
            phony = String.valueOf(t.getNavigationContentDescription());
        } else {
            phony = "navigationIcon";
        }

        t.setNavigationContentDescription(phony);
        ArrayList<View> navigationViews = new ArrayList<>();
        t.findViewsWithText(navigationViews, phony, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View navigationIcon = null;

        if (navigationViews.size() > 0) {
            navigationIcon = navigationViews.get(0);
        }

        if (!modifiedContentDescription) {
            t.setNavigationContentDescription(null);
        }

        // Gives the icon a 48dp square with 4dp start margin, 6dp top and bottom margins and 24dp
        // padding on each side.
        int sizePx = JacquardUtils.dpToPx(48);

        Toolbar.LayoutParams navIconParams = (Toolbar.LayoutParams) navigationIcon.getLayoutParams();
        navIconParams.width = sizePx;
        navIconParams.height = sizePx;

        navIconParams.rightMargin = JacquardUtils.dpToPx(0);
        navIconParams.leftMargin = JacquardUtils.dpToPx(4);
        navIconParams.topMargin = JacquardUtils.dpToPx(6);
        navIconParams.bottomMargin = JacquardUtils.dpToPx(6);
        navIconParams.gravity = Gravity.START;

        navigationIcon.setLayoutParams(navIconParams);
        navigationIcon.setPadding(
                JacquardUtils.dpToPx(24),
                JacquardUtils.dpToPx(24),
                JacquardUtils.dpToPx(24),
                JacquardUtils.dpToPx(24));

        FileLogger.logVerbose(logTag, "subscribing to gear updates");
        GearManager.getInstance().addGearUpdateListener(this.gearCallback);

        showMusicTrackingConsentIfNeeded();
    }

    // Asks for music tracking consent when the first gear with abilities is found
    private void showMusicTrackingConsentIfNeeded() {
        AbilityManager2 abilityManager = this.abilityManager;
        for (GearItem gear : GearManager.getInstance().gearItems) {
            // Only the first gear with recipes is considered: the method returns after it whether
            // or not a dialog was shown.
            if (abilityManager.abilityStore.hasRecipes(gear.garment.getSerialNumber())) {
                MobileUser currentUser = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
                // The dialog shows only when a user model exists and has not given consent.
                if (currentUser != null && !currentUser.hasMusicTrackingConsent()) {
                    MusicTrackingAgreementListener listener = new MusicTrackingAgreementListener(this);
                    Bundle args = new Bundle();
                    AlertDialogArgs.putTitle(getString(R.string.whats_playing_consent_title), args);
                    args.putInt("dialogId", R.string.whats_playing_consent_dialog);
                    // The dialog cannot be cancelled and has no negative button;
                    // MusicTrackingAgreementListener gets the result and focus goes to the terms
                    // view.
                    AlertDialogArgs.putCancelable(false, args);
                    args.putCharSequence("message", getString(R.string.whats_playing_consent_text));
                    args.putString("linkedText", getString(R.string.dialog_learn_more_link));
                    AlertDialogArgs.putPositiveText(getString(R.string.ability_config_button), args);
                    AlertDialogArgs.putNegativeText(null, args);
                    AlertDialogArgs.putCallback(listener, args);
                    AlertDialogFragment dialog = AlertDialogArgs.create(args);
                    dialog.focusViewId = R.id.from_jacquard_terms_service;
                    AlertDialogFragment.showDialog(this, dialog);
                }
                return;
            }
        }
    }

    /**
     * For GEARS, currentGear is refreshed at once only while resumed; every change, GEARS
     * included, is then posted to mainHandler through ApplyDataRunnable.
     */
    @Override
    public final void onUpdate(DataType2 dataType) {
        if (dataType == DataType2.GEARS && isResumed()) {
            currentGear = GearManager.getInstance().getGearBySerial(utils.getActiveGearSerialNumber());
        }
        mainHandler.post(new ApplyDataRunnable(this, dataType));
    }

    /**
     * Looks up the label's count map and starts sign-in with the trigger id once the stored count
     * reaches the repetition. Example: repetition 3 with a stored count of 3 starts it, a count of
     * 2 does nothing; a missing label, a missing key or no activity also does nothing.
     */
    public final void showTriggerIfRepeated(HashMap<String, Map<String, Object>> triggerFiredInAppsMap, TriggerConfig2 trigger, String countKey, String label) {

        // non dismissable and total count = repeat
        Map<String, Object> fireCountMap = triggerFiredInAppsMap.get(label);
        if (fireCountMap != null) {
            if (fireCountMap.containsKey(countKey)
                    && (Long) fireCountMap.get(countKey)
                    >= trigger.getRepetition()
                    && getActivity() != null) {
                ((MainActivity) getActivity()).startAccountSignIn(trigger.getTriggerId());
            }
        }
    }

    /**
     * A location result moves the chain on to storage. A storage result with event.visible true
     * refreshes the camera card, while a refusal, or a grant with no adapter, turns off the
     * storage prompt preference. Every result then refreshes the header and Bluetooth state.
     */
    @Override
    public final void onPermissionsResultEvent(ConfigEntry event) {
        if (event.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestStoragePermission();
        } else if (event.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (event.visible) {
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyItemChanged(findItemPositionByType(5));
                } else {
                    utils.prefs.edit().putBoolean("_show_camera_permission_dialog", false).commit();
                }
            } else {
                utils.prefs.edit().putBoolean("_show_camera_permission_dialog", false).commit();
            }
        }
        refreshAfterPermission();
    }

    /**
     * Ignored when not active; a granted settings change moves on to the location permission
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLocationSettingChangeState(LocationSettingEvent event) {
        if (isActive()) {
            if (event.permissionGranted) {
                requestLocationPermission();
            }
            refreshAfterPermission();
        }
    }

    /**
     * Dismisses the popup, refreshes the header card and asks MainActivity to recheck Bluetooth.
     */
    public final void refreshAfterPermission() {
        recyclerAdapter.dismissPopup();
        recyclerAdapter.notifyItemChanged(findItemPositionByType(0));
        ((MainActivity) getActivity()).checkBluetoothState();
    }

    /**
     * On API 30 and up the photo's Uri goes to mediaDeleteRequester, whose results come back
     * through the subscription made in onCreateView, and cameraPhoto stays set; below 30 the image
     * is deleted directly, cleared and its snackbar dismissed.
     */
    public final void deleteCameraImage() {

        if (cameraPhoto == null) {
            FileLogger.logDebug(logTag, "Delete camera image is null.");
            return;
        }

        if (Build.VERSION.SDK_INT >= 30) {
            List<Uri> photoUris = AccountsUtil.toList(new Uri[]{cameraPhoto.getImageUri()});

            if (photoUris.isEmpty()) {
                FileLogger.logVerbose(logTag, "Photo uri list is empty.");
                return;
            }

            mediaDeleteRequester.requestDelete(photoUris);
        } else {
            mediaCounterHelper.deleteImage(cameraPhoto);
            cameraPhoto = null;
            triggerRegistry.dismissSnackBar(getRootView2());
        }
    }

    /**
     * Changes only the content container's bottom margin; showFirmwareDownloadSnackbar uses it to
     * leave room for the snackbar.
     */
    public final void setBottomMargin(int margin) {
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) binding.contentContainer.getLayoutParams();
        params.bottomMargin = margin;
        binding.contentContainer.setLayoutParams(params);
    }

    /**
     * Exact, case-sensitive match on the section name; false with no detail or no sections.
     */
    private boolean hasSection(String section) {

        boolean hasSection = false;
        if (productDetail != null && productDetail.sections != null) {
            for (ContentSection sectionTitle : productDetail.sections) {
                if (section.equals(sectionTitle.name)) {
                    hasSection = true;
                    break;
                }
            }
        }

        return hasSection;
    }

    /**
     * Looks up the abilities stored for the vendor and product ids joined by
     * JacquardUtils.joinWithUnderscore and returns true on the first matching ability id.
     */
    private boolean hasAbility(String abilityId) {
        boolean enabled = false;
        Iterable<AbilityBase> abilities = mediaCounterHelper.counterRepository.abilityStorage
                .getAbilitiesForDevice(JacquardUtils.joinWithUnderscore(vendorId, productId));
        for (AbilityBase ability : abilities) {
            if (Strings.equal(abilityId, ability.getAbility_data().getAbility_id())) {
                return true;
            }
        }
        return enabled;
    }

    // Marks the item as the start of a section unless an earlier item already carries the title
    private void setSectionTitle(String title, ItemInfo item) {
        // Only items already in the list are searched, so the caller must call this before adding
        // the item; the first item under a title wins. Example: songs and stories both get the
        // activity title offered, and when songs was added first, stories stays untitled and
        // unselected.
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).sectionTitle, title)) {
                return;
            }
        }
        item.sectionTitle = title;
        item.selected = true;
    }

    public final void navigateTo(String destination, Bundle args) {
        ((MainActivity) mainActivity).setFragmentByAction2(destination, args);
    }

    /**
     * Custom theme: toolbar and status bar take themeColor when set (Color.parseColor throws on
     * text it cannot parse), and icon and titles turn white for "dark" or black for "light", other
     * names leave them. Non-custom: white bars with a black icon and titles.
     */
    public final void setStatusBarTheme(boolean isCustomTheme) {

        if (isCustomTheme) {
            if (!TextUtils.isEmpty(themeColor)) {
                binding.toolbar.setBackgroundColor(Color.parseColor(themeColor));
                getActivity().getWindow().setStatusBarColor(Color.parseColor(themeColor));
            }
            if (Strings.equal("dark", utils.getThemeName())) {
                Drawable icon = binding.toolbar.getNavigationIcon();
                icon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.jq_white), PorterDuff.Mode.SRC_IN));
                binding.toolbar.setNavigationIcon(icon);
                binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(getContext(), R.color.jq_white));
                binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(getContext(), R.color.jq_white));

            } else if (Strings.equal("light", utils.getThemeName())) {
                Drawable icon = binding.toolbar.getNavigationIcon();
                icon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.jq_black), PorterDuff.Mode.SRC_IN));
                binding.toolbar.setNavigationIcon(icon);
                binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(getContext(), R.color.jq_black));
                binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(getContext(), R.color.jq_black));

            }
        } else {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.jq_white));
            binding.toolbar.setBackgroundColor(getResources().getColor(R.color.jq_white, getContext().getTheme()));
            Drawable icon = binding.toolbar.getNavigationIcon();
            icon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.jq_black), PorterDuff.Mode.SRC_IN));
            binding.toolbar.setNavigationIcon(icon);
            binding.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(getContext(), R.color.jq_black));
            binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(getContext(), R.color.jq_black));

        }
    }

    /**
     * PRODUCT_PAGE rebuilds the list; MUSIC_STATISTICS refreshes the whats playing card (type 3);
     * STORIES hands storiesData to the adapter and refreshes the type 2 card. Other types, or a
     * null adapter, change nothing.
     */
    public final void handleUpdateType(DataType2 dataType) {
        if (dataType == DataType2.PRODUCT_PAGE) {
            setupRecyclerView();
        } else if (recyclerAdapter != null) {
            if (dataType == DataType2.MUSIC_STATISTICS) {
                recyclerAdapter.notifyItemChanged(findItemPositionByType(3));
            } else if (dataType == DataType2.STORIES) {
                recyclerAdapter.gridData = storiesData;
                recyclerAdapter.notifyItemChanged(findItemPositionByType(2));
            }
        }
    }

    /**
     * The sticky event is consumed only while active and otherwise stays stored on the bus; true
     * shows the firmware snackbar, false hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSnackbarEvent(BooleanValue2 event) {
        if (isActive()) {
            EventBus2.getDefault().removeStickyEvent(event);
            if (event.value) {
                showFirmwareDownloadSnackbar();
            } else {
                hideFirmwareSnackbar();
            }
        }
    }

    public final void hideFirmwareSnackbar() {
        // Posted to the root view, so the hide runs from the view's message queue rather than
        // inline.
        getRootView2().post(new ViewHideRunnable(this));
    }

    public final void showResetCountSnackbar() {
        // Offers undo after resetCounter through an ActionClickListener tagged 6.
        triggerRegistry.showSnackBar(getRootView2(), getString(R.string.snackbar_action_message), getString(R.string.snackbar_undo), new ActionClickListener(this, 6, (int[]) null));
    }

    /**
     * Maps card-type ordinals to list cards: 3 refreshes the count card (6), 6 the places card
     * (4), 11 both always together (7) and find my garment (8), and 12 the camera card (5); other
     * ordinals are ignored.
     */
    @Override
    public final void onMicroserviceUpdateEvent(CardData event) {
        switch (event.cardType.ordinal()) {
            case 3:
                recyclerAdapter.notifyItemChanged(findItemPositionByType(6));
                return;
            case 6:
                recyclerAdapter.notifyItemChanged(findItemPositionByType(4));
                return;
            case 11:
                recyclerAdapter.notifyItemChanged(findItemPositionByType(7));
                recyclerAdapter.notifyItemChanged(findItemPositionByType(8));
                return;
            case 12:
                recyclerAdapter.notifyItemChanged(findItemPositionByType(5));
                return;
            default:
                return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onResetCurrentCount(ModelHolder2 event) {
        // Consumed before acting so the reset runs once per posted event.
        EventBus2.getDefault().removeStickyEvent(event);
        resetCounter(event.model);
        showResetCountSnackbar();
    }

    /**
     * Acts only on flagged events, leaving others sticky; the photo is held in cameraPhoto and a
     * one-photo message with undo is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onCameraPictureDeleteEvent(ResultWithFlag event) {
        if (event.flag) {
            EventBus2.getDefault().removeStickyEvent(event);
            cameraPhoto = event.result;
            recyclerAdapter.notifyItemChanged(findItemPositionByType(5));
            String numberOfPictures = PluralFormatter.format(getContext(), R.string.photos_count, "totalPhotosToDelete", 1);

            String phony = numberOfPictures + " " + getString(R.string.photos_suffix);

            triggerRegistry.showSnackBarWithCallback(getRootView2(), phony,
                    getString(R.string.snackbar_undo),
                    new ActionClickListener(this),
                    new SnackbarCallback(this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDeleteCountHistoryEvent(CounterHistoryEvent event) {
        // Consumed first so the removal in showDeleteCounterDialog is not repeated.
        EventBus2.getDefault().removeStickyEvent(event);
        showDeleteCounterDialog(event.history);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleBluetoothStateChangeEvent(final BluetoothStateEvent event) {
        // Only the status image follows the Bluetooth state here.
        updateProductImage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPhotoCaptureEvent(AssistantUtils event) {
        // Consumed before refreshing the camera card, and the refresh is skipped when there is no
        // adapter.
        EventBus2.getDefault().removeStickyEvent(event);
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyItemChanged(findItemPositionByType(5));
        }
    }

    /**
     * Gear states 2 and 4 send a refresh message with cleared flags. The list is always rebuilt;
     * with a device, the companion link and battery display are updated, otherwise the battery row
     * is hidden and the status image is shown unless isGarmentReady() is true.
     */
    private void refreshGearState() {
        currentGear = GearManager.getInstance().getGearBySerial(utils.getActiveGearSerialNumber());
        if (currentGear != null && (currentGear.getState() == 2 || currentGear.getState() == 4)) {
            requestGearRefresh();
        }
        buildAdapterItems();
        recyclerAdapter.setItems(items);

        if (currentGear != null && currentGear.device != null) {
            registerCompanionDevice(currentGear.device);
            updateFirmwareProgress(currentGear.device.batteryLevel);
        } else {
            if (binding != null) {
                if (isGarmentReady()) {
                    binding.batteryContainer.setVisibility(View.GONE);
                    binding.gearStatusImage.setVisibility(View.GONE);
                    binding.gearStatusImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                } else {
                    binding.batteryContainer.setVisibility(View.GONE);
                    binding.gearStatusImage.setVisibility(View.VISIBLE);
                    binding.gearStatusImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    binding.batteryText.setContentDescription(getString(R.string.battery_charging_description));
                }
            }
        }

        updateGearConnectState();
    }

    /**
     * Both flags are cleared before sending, so the message reports no gear or tag update.
     */
    public final void requestGearRefresh() {
        gearUpdatePending = false;
        tagUpdatePending = false;
        sendGearUpdateMessage();
    }

    /**
     * Returns early without a store, without a history or when it has no counts. Marks the
     * matching stored history as reset and remembers it, creates a Counter from the history,
     * resolves a key for its path, moves the count configs from the old countUUID to that key,
     * zeroes and renames the current counter, saves, and refreshes the count card.
     */
    public final void resetCounter(CounterHistory history) {
        counterStore = GearConfigManager.instance.serviceStore.data.getModel(CounterStatistics.class);
        if (counterStore == null || history == null || history.counts.isEmpty()) {
            return;
        }

        for (CounterHistory counterHistory : counterStore.counterHistory) {
            if (Strings.equal(history.historyUUID, counterHistory.historyUUID)) {
                counterHistory.isReset = true;
                counterStore.setLastResetHistoryUUID(counterHistory.historyUUID);
                resetCounter = counterHistory;
                break;
            }
        }
        newCounter = new Counter(history);

        String uuid = GearConfigManager.instance.serviceStore.data.resolveKey(newCounter.getPath());
        // countUUID is assigned before updateCountConfigs and again after it.
        counterStore.currentCounter.countUUID = uuid;
        updateCountConfigs(history.countUUID, uuid);
        counterStore.currentCounter.count = 0;
        counterStore.currentCounter.countUUID = uuid;
        counterStore.currentCounter.name = newCounter.name;
        counterStore.currentCounter.timestamp = System.currentTimeMillis();
        counterStore.update();

        recyclerAdapter.notifyItemChanged(findItemPositionByType(6));
    }

    /**
     * Does the removal at once and offers undo through a snackbar: non-reset entries sharing the
     * history UUID are zeroed, the history itself is removed from the store, the zeroed entries
     * are added back, then the store is saved and the count card refreshed.
     */
    public final void showDeleteCounterDialog(CounterHistory history) {
        counterStore = GearConfigManager.instance.serviceStore.data.getModel(CounterStatistics.class);

        GearItem gear = getGarmentStatus();
        if (gear != null) {
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gear.garment.getVendorId(), gear.garment.getProductId(),
                    gear.garment.getSku(), "Ability_count_deleted", "", null));

        }

        counterHistoryList = new ArrayList<>();
        List<CounterHistory> counters = mediaCounterHelper.buildCounterList(counterStore);
        List<CounterHistory> updateList = new ArrayList<>();

        for (CounterHistory counterHistory : counters) {
            if (!counterHistory.isReset && Strings.equal(counterHistory.historyUUID, history.historyUUID)) {
                counterStore.currentCounter.count = 0;
                counterHistory.count = 0;
                counterHistory.counts = new ArrayList<>();
                updateList.add(counterHistory);
            }
        }

        // The removed history is kept in counterHistoryList and pendingCounter while the undo
        // snackbar is shown.
        counterHistoryList.add(history);
        counterStore.counterHistory.remove(history);
        counterStore.counterHistory.addAll(updateList);

        counterStore.update();
        recyclerAdapter.notifyItemChanged(findItemPositionByType(6));
        pendingCounter = history;
        String counterUndoMsg = history.name + " " + getString(R.string.item_removed);
        triggerRegistry.showSnackBar(getRootView2(), counterUndoMsg, getString(R.string.snackbar_undo), new ActionClickListener(this, 7, (boolean[]) null));
    }

    public final void clearCameraPhoto() {
        // Dropping the photo and redrawing the camera card without it.
        cameraPhoto = null;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyItemChanged(findItemPositionByType(5));
        }
    }

    public final void openInMusic(String title, String artist) {
        // Analytics is logged only when the gear status is known; the song plays either way.
        GearItem gear = getGarmentStatus();
        if (gear != null) {
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gear.garment.getVendorId(), gear.garment.getProductId(),
                    gear.garment.getSku(), "Ability_whats_playing_song_launched", "Open in Music pressed", null));
        }
        playSong(artist, title);
    }

    /**
     * Only the failed firmware info view is handled, and it opens the help fragment only when the
     * Bluetooth connection is blocked.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.fw_failed_info) {
            if (BluetoothUtil.isConnectionBlocked(getActivity())) {
                ((MainActivity) mainActivity).showFragment("disconnected_need_help");
            }
        }
    }

    public final void openStoryDetail() {

        // A null storiesData is replaced by a fresh StoriesData; navigation happens only when
        // there are tiles.
        StoriesData stories = storiesData != null ? storiesData : new StoriesData();

        if (stories.tiles.isEmpty()) {
            return;
        }

        navigateTo("vertical_story_detail_view", null);
    }

    /**
     * Callers have already made sure jqDevice and currentGear are non-null.
     */
    private boolean isSameGear(String deviceAddress, String gearSerial) {
        return TextUtils.equals(deviceAddress, jqDevice.getAddress()) && TextUtils.equals(gearSerial, currentGear.garment.getSerialNumber());
    }

    /**
     * The sticky event is removed only while active but is processed either way. Events for
     * another address or serial show the update screen for the current key and stop; for this
     * gear, ordinal 2 sends 1114 with both flags false, 8 and 11 send the pending flags, and 3 to
     * 7 do nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFirmwareUpdateStateEvent(TripleHolder event) {
        if (isActive()) {
            EventBus2.getDefault().removeStickyEvent(event);
        }

        String deviceAddress = event.second;
        String gearSerial = event.third;

        // Falls back to the current gear's device when none has been stored yet.
        if (jqDevice == null && currentGear != null) {
            jqDevice = currentGear.device;
        }
        if (jqDevice == null || currentGear == null) {
            return;
        }

        String key = UnderscoreJoiner.join(jqDevice.getAddress(), currentGear.garment.getSerialNumber());
        final String msg = "Update state key:" + key + " # state: " + event.first;
        FileLogger.logDebug(logTag, msg);

        switch (event.first.ordinal()) {
            case 2:
                if (!isSameGear(deviceAddress, gearSerial)) {
                    //show update screen
                    firmwareUpdateHelper.showUpdateScreen(key);
                    return;
                }
                FileLogger.logDebug(logTag, "Update complete");
                final Message message = Message.obtain();
                final Bundle bundle = new Bundle();
                bundle.putBoolean("IS_GEAR_UPDATE", false);
                bundle.putBoolean("IS_TAG_UPDATE", false);
                message.what = 1114;
                message.setData(bundle);
                uiHandler.sendMessage(message);
                break;

            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                if (!isSameGear(deviceAddress, gearSerial)) {
                    //show update screen
                    firmwareUpdateHelper.showUpdateScreen(key);
                    return;
                }
                break;

            case 8:
                if (!isSameGear(deviceAddress, gearSerial)) {
                    //show update screen
                    firmwareUpdateHelper.showUpdateScreen(key);
                    return;
                }
                sendGearUpdateMessage();
                BluetoothUtil.isConnectionBlocked(getActivity());
                return;

            case 11:
                if (!isSameGear(deviceAddress, gearSerial)) {
                    //show update screen
                    firmwareUpdateHelper.showUpdateScreen(key);
                    return;
                }
                sendGearUpdateMessage();
                return;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationPolicyAccessGrantedChangedEvent(ModelAdapterFactory event) {
        recyclerAdapter.dismissPopup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhatsPlayingHistorySettingDisabled(HistorySettingEvent event) {
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Packs the two pending flags into message 1114 for uiHandler.
     */
    private void sendGearUpdateMessage() {
        final Message msg = Message.obtain();
        final Bundle bundle = new Bundle();

        bundle.putBoolean("IS_GEAR_UPDATE", gearUpdatePending);
        bundle.putBoolean("IS_TAG_UPDATE", tagUpdatePending);

        msg.what = 1114;
        msg.setData(bundle);

        uiHandler.sendMessage(msg);
    }

    /**
     * Cancels any running check, then proceeds only for a gear in state 1 with a device and when
     * the helper allows a check for its address and serial. The saved OTA record decides whether
     * the update dialog may show.
     */
    public final void checkFirmwareUpgrade() {
        FileLogger.logDebug(logTag, "checkFirmwareUpgrade # ");

        unsubscribeFirmwareUpdate();
        if (currentGear != null && currentGear.device != null && currentGear.getState() == 1) {
            jqDevice = currentGear.device;
            if (firmwareUpdateHelper.shouldCheckForUpdate(jqDevice.getAddress(), currentGear.garment.getSerialNumber())) {
                if (!deviceFlag) {
                    String key = UnderscoreJoiner.join(jqDevice.getAddress(), currentGear.garment.getSerialNumber());

                    // Until deviceFlag is set, the saved notification index for the key is read;
                    // -1 means none, and any other index cancels that notification and sets the
                    // flag.
                    int index = utils.getNewFwUpdateVersion(key);
                    String msg = "isNewUpdateAvailableFromNotification: " + index + " # key: " + key;
                    FileLogger.logDebug(logTag, msg);
                    deviceFlag = index != -1;

                    if (deviceFlag) {
                        notificationHelper.cancelNotification(index);
                    }
                }
                OtaDfuStore store = databaseManager.tagsDaoHolder;

                OtaDfuData data =
                        store.getOtaDfu(currentGear.garment.getSerialNumber(), jqDevice.getAddress());

                if (null != data) {
                    String msgData = "Data found in database!" + data.toString();

                    FileLogger.logDebug(logTag, msgData);

                    // Either later pressed then we check for time difference and show if expires
                    if (data.isLaterPressed) {
                        // With the default of 24 hours in milliseconds (86,400,000), a later press
                        // 10 hours ago checks without the dialog, and one 25 hours ago checks with
                        // it.
                        if (System.currentTimeMillis() - data.time
                                >= Long.valueOf(utils.prefs.getLong("fw_update_time", 1000 * 60 * 60 * 24))) {
                            FileLogger.logDebug(logTag, "Data found in database and time is more than required time showing update dialog");
                            checkFirmwareUpgradeAvailable(true);
                        } else {
                            FileLogger.logDebug(logTag, "Later was pressed but time is not lapsed # ");
                            checkFirmwareUpgradeAvailable(false);
                        }

                    } else {
                        // A record without a later press is deleted after the toolbar badge is
                        // cleared, and the check then allows the dialog.
                        FileLogger.logDebug(logTag, "cleaning system menu");

                        //clean system menu
                        updateToolbarState(false, false);

                        store.delete(data);
                        checkFirmwareUpgradeAvailable(true);
                    }
                } else {
                    updateToolbarState(false, false);
                    FileLogger.logDebug(logTag, "Data not found so checking update");
                    // no data found
                    checkFirmwareUpgradeAvailable(true);
                }

            } else {
                FileLogger.logDebug(logTag, "Update already in progress");
            }
        }
    }

    /**
     * Sorts the device's components into firstFwUpdate and secondFwUpdate, clears
     * firmwareCheckPending and starts the update check, passing the dialog flag to
     * FirmwareCheckCallback.
     */
    private void checkFirmwareUpgradeAvailable(boolean update) {
        final String fn = "checkIfFirmwareUpgradeAvailable";
        String msg = fn + " # shouldShowUpdateDialog # " + update;
        FileLogger.logDebug(logTag, msg);

        Set<Component> devices = jqDevice.getDevicesView();

        if (devices != null) {
            for (Component device : devices) {

                if (device.isDetached()) {
                    firstFwUpdate = device;
                } else {
                    secondFwUpdate = device;
                }
            }
        }

        firmwareCheckPending = false;

        // Fetches the update list for jqDevice, runs PhotoDeleteCallback on start, maps results
        // with PresenterFunction and sends errors to UpdateCheckConsumer.OTA_CHECK; the
        // subscription is kept so unsubscribeFirmwareUpdate can cancel it.
        firmwareSubscription = firmwareUpdateHelper.getUpdatesList(jqDevice)
                .onStart(new PhotoDeleteCallback(this, 1))
                .flatMap(new PresenterFunction(this))
                .subscribe(new FirmwareCheckCallback(this, update), UpdateCheckConsumer.OTA_CHECK);
    }

    private void unsubscribeFirmwareUpdate() {

        // No-op before the first check has been started.
        if (null == firmwareSubscription) {
            return;
        }

        firmwareSubscription.unsubscribe();
    }

    /**
     * Replaces any earlier tag data subscription, so only one device is observed at a time.
     */
    public final void registerCompanionDevice(JqDevice jqDevice) {
        FileLogger.logVerbose(logTag, "Registering the JQDevice object with CompanionDeviceManager");
        if (companionSubscription != null) {
            companionSubscription.unsubscribe();
        }
        companionSubscription = jqDevice.observeTagData()
                .map(new UpgradeResultFunction(mainActivity))
                .map(new CompanionLinkFunction(this, jqDevice))
                .subscribe(new CompanionTagObserver(this));
    }

    /**
     * Finds the first header item (type 0), sets its enabled flag and, when the view is attached,
     * updates visibility on the UI thread and the status image; it stops after that item.
     */
    public final void updateGearConnectState() {
        boolean state = isGearConnected();
        FileLogger.logDebug(logTag, "updateGearConnectState gets Called");

        if (items != null) {
            int count = items.size();
            for (int i = 0; i < count; i++) {
                ItemInfo item = items.get(i);
                if (item.type == 0) {
                    item.enabled = state;
                    String msg2 = "connection state of Prodcut image updated to " + state;

                    FileLogger.logDebug(logTag, msg2);

                    if (this.binding != null) {
                        FragmentActivity activity = getActivity();
                        if (activity != null && isAdded()) {
                            activity.runOnUiThread(new VisibilityRunnable(this, state));
                        }
                        updateProductImage();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Only gear states 1 and 3 count as connected; no gear counts as not connected.
     */
    public final boolean isGearConnected() {
        boolean enabled = false;

        if (currentGear != null) {
            enabled = (currentGear.getState() == 1 || currentGear.getState() == 3);
        }
        FileLogger.logDebug(logTag, "Current Gear State " + enabled);
        return enabled;
    }

    /**
     * Only the "dark" and "light" themes change the tint; any other name keeps the current colors.
     */
    private void applyProgressTint() {
        if ("dark".equals(utils.getThemeName())) {
            binding.batteryProgress.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.jq_white)));
            binding.batteryText.setTextColor(getResources().getColor(R.color.jq_white, null));
        }
        else if ("light".equals(utils.getThemeName())) {
            binding.batteryProgress.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.jq_black)));
            binding.batteryText.setTextColor(getResources().getColor(R.color.jq_black, null));
        }
    }

    public final void applyLowProgressColor() {
        binding.batteryProgress.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.battery_level, null)));
        binding.batteryText.setTextColor(getResources().getColor(R.color.battery_level, null));
    }

    /**
     * Shows the battery row only while connected. A level of -1 shows 100 with the full text;
     * other levels show as text, e.g. 50 becomes "50%", and a level of 10 or less, e.g. 7, takes
     * the low color instead of the theme tint.
     */
    public final void updateFirmwareProgress(int batteryLevel) {
        if (this.binding != null) {
            if (isGearConnected()) {

                binding.batteryContainer.setVisibility(View.VISIBLE);
                binding.gearStatusImage.setVisibility(View.GONE);
                binding.gearStatusImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

                if (batteryLevel == -1) {
                    binding.batteryProgress.setProgress(100);
                    binding.batteryText.setText(R.string.battery_full);
                    binding.batteryText.setContentDescription(getString(R.string.battery_charging_description));
                    applyProgressTint();
                } else {
                    String progressText = "%d%%";
                    binding.batteryProgress.setProgress(batteryLevel);

                    binding.batteryText.setText(String.format(progressText, batteryLevel));
                    binding.batteryText.setContentDescription(String.format(getString(R.string.battery_level_description), batteryLevel));
                    if (batteryLevel <= 10) {
                        applyLowProgressColor();
                    } else {
                        applyProgressTint();
                    }
                }
            } else {
                binding.batteryContainer.setVisibility(View.GONE);
                binding.gearStatusImage.setVisibility(View.VISIBLE);
                binding.gearStatusImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }

    /**
     * Shows the Bluetooth-on or Bluetooth-off gear image.
     */
    private void updateProductImage() {
        final boolean btEnabled = BluetoothUtil.isEnabled();
        binding.gearStatusImage.setImageDrawable(btEnabled ? resourceProvider
                .getDrawable(R.drawable.ic_gear_status_bt_on)
                : resourceProvider.getDrawable(R.drawable.ic_gear_status_bt_off));
    }

    /**
     * The badge shows for either state; the update dot needs hasUpdate, the ready dot needs
     * readyToInstall without hasUpdate. Example: (false, true) shows the ready dot and the badge,
     * (false, false) clears both.
     */
    public final void updateToolbarState(boolean hasUpdate, boolean readyToInstall) {
        // Update the top ("integrated") firmware update state
        boolean firmwareInProgressDot = hasUpdate;
        boolean firmwareUpToDateDot = (!hasUpdate && readyToInstall);

        FragmentActivity activity = getActivity();

        if (activity != null && activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;

            if (mainActivity.binding != null) {
                BadgeDrawerArrowDrawable drawable = mainActivity.drawerArrowDrawable;
                boolean showBadge = firmwareInProgressDot || firmwareUpToDateDot;
                // The drawable is invalidated only when the badge state changes.
                if (drawable.badgeEnabled != showBadge) {
                    drawable.badgeEnabled = showBadge;
                    drawable.invalidateSelf();
                }
                mainActivity.binding.firmwareUpdateDot.setVisibility(firmwareInProgressDot ? View.VISIBLE : View.GONE);
                mainActivity.binding.firmwareReadyDot.setVisibility((!firmwareInProgressDot && firmwareUpToDateDot) ? View.VISIBLE : View.GONE);
            }
            if (hasUpdate) {
                mainActivity.binding.firmwareUpdateText.setContentDescription(mainActivity.binding.firmwareUpdateText.getText() + "\n" + mainActivity.getString(R.string.firmware_status_update_available));
            } else {
                mainActivity.binding.firmwareUpdateText.setContentDescription(mainActivity.binding.firmwareUpdateText.getText());
            }
            if (firmwareUpToDateDot) {
                mainActivity.binding.firmwareReadyText.setContentDescription(mainActivity.binding.firmwareReadyText.getText() + "\n" + mainActivity.getString(R.string.firmware_status_update_available));
            } else {
                mainActivity.binding.firmwareReadyText.setContentDescription(mainActivity.binding.firmwareReadyText.getText());
            }
        }

        // The toolbar description is updated only while the fragment is visible and has a binding.
        if (getActivity() != null && isVisible() && binding != null) {
            if (hasUpdate || firmwareUpToDateDot) {
                binding.toolbar.setNavigationContentDescription(getString(R.string.firmware_status_update_available) + "\n" + getString(R.string.toolbar_navigation_description));
            } else {
                binding.toolbar.setNavigationContentDescription(getString(R.string.toolbar_navigation_description));
            }
        }
    }

    //downloading snackbar feature
    public final void showFirmwareDownloadSnackbar() {
        // With a null currentGear the view model keeps its previous value; otherwise it becomes
        // the update options for the gear's address and serial, or null when there is no device or
        // no update item.
        if (currentGear != null) {
            JqDevice newDevice = currentGear.device;
            String msg = "showDownloadingFirmwareSnackbar() FirmwareUpdate device: " + newDevice;
            FileLogger.logDebug(logTag, msg);
            FirmwareUpdateItem item = null;
            if (newDevice != null) {
                item = firmwareUpdateHelper.getUpdateItemFor(newDevice.getAddress(), currentGear.garment.getSerialNumber());
                // If item is null, means no fw update
                if (item == null) {
                    FileLogger.logDebug(FirmwareUpdateManager.TAG, "getSnackBarViewModel() No update item found");
                }
            }
            snackbarViewModel = item == null ? null : item.updateOptions;
            binding.setViewModel(snackbarViewModel);
        }
        String msg = "showDownloadingFirmwareSnackbar() FirmwareUpdate currentGearItem: " + currentGear;
        FileLogger.logDebug(logTag, msg);

        // Shows the snackbar only while the view model reports cancellable, resubscribing to its
        // status so one observer is active; otherwise the snackbar is hidden.
        if (snackbarViewModel != null && snackbarViewModel.cancellable.value) {
            setBottomMargin(
                    getResources().getDimensionPixelOffset(R.dimen.product_page_bottom_margin));
            binding.firmwareSnackbar.setVisibility(View.VISIBLE);
            if (downloadFwSubscription != null) {
                downloadFwSubscription.unsubscribe();
            }
            downloadFwSubscription = snackbarViewModel.status.subscribe(new FirmwareDownloadObserver(this));

            FileLogger.logDebug(logTag, "Downloading firmware state is subscribed.");
        } else {
            hideFirmwareSnackbar();
            FileLogger.logDebug(logTag, "Downloading firmware snackbar is not in progress.");
        }
    }

    /**
     * Returns the first position with the type, or NO_POSITION (-1) when the type is absent or
     * items is null.
     */
    public final int findItemPositionByType(int type) {
        int position = RecyclerView.NO_POSITION;
        if (items != null) {
            for (int ii = 0; ii < items.size(); ii++) {
                if (items.get(ii).type == type) {
                    position = ii;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Fixed label for this page.
     */
    @Override
    public final String getCurrentTrigger() {
        return "Product Page Fragment";
    }
}
