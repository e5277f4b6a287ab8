/*
 * Hosts a two-page pager for gestures and notifications and keeps the gesture rows and tab badges
 * in step with stored abilities. onCreateView builds the header, the pager and an app-bar offset
 * listener. aa rebuilds the tabs and shows a badge on a tab when one of its triggers has an
 * ability the permission store does not allow. refreshItems clears the adapter, loads the options
 * for triggerType and adds one AbilityItemView per option; gear-data updates call it. Ride-share
 * events set session flags and may show a one-time snack bar.
 */
package unnamed;

import android.content.Context;
import org.greenrobot.eventbus.Subscribe;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.ui.view.customviews.MainViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment containing the ViewPager with the gestures and notifications tabs.
 * @see InteractPagerAdapter
 */
public class InteractFragment extends JqBaseFragment implements View.OnClickListener,
    DataUpdateListener {

  /**
   * AbilityClickListener2 also uses this tag to log errors.
   */
  public static final String TAG12 = InteractFragment.class.getSimpleName();
  @InjectView
  public MainViewPagerBinding binding;
  public ToggleStateHolder headerViewModel;
  public PermissionGate abilityStore;
  public AbilityManager layoutBuilder;
  protected TriggerType triggerType;
  @InjectView
  protected MixedItemAdapter adapter;
  protected TutorialManager serviceManager;
  /**
   * Both maps are keyed by gesture key. A row animates when the two maps disagree for its key,
   * then copies the pending value into icons.
   */
  protected HashMap<String, String> icons = new HashMap<>();
  protected HashMap<String, String> pendingIcons = new HashMap<>();
  /**
   * Gesture options shown in the list, see {@link #refreshItems()}.
   */
  ArrayList<GestureOption> items = new ArrayList<>();
  public TutorialReadyTask readyTask = null;
  /**
   * This listener is removed from the gesture manager in k().
   */
  protected final GestureListener eventListener = new GestureEventListener(this);

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.e(inflater, R.layout.interact_fragment, container);
    headerViewModel.primaryText.e(getString(R.string.gcs_interact_title));
    headerViewModel.secondaryText.e(getString(R.string.gcs_state_connected));
    binding.setViewState(headerViewModel);
    InteractPagerAdapter adapter = new InteractPagerAdapter(this, G());
    MainViewPager viewPager = binding.pager;
    viewPager.setAdapter(adapter);
    // A limit of 2 covers both pages from the adapter, so neither is destroyed when switching
    // tabs.
    viewPager.setOffscreenPageLimit(2);
    binding.setClickListener(new WeakClickListener(this));
    binding.pager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    showToastResource(R.string.application_ready);
    viewPager.d(new PageChangeListener(this));
    viewPager.swipeEnabled = false;
    Animation translateDown = AnimationUtils.loadAnimation(mainActivity,
        R.anim.translate_down_disconnect_banner);
    binding.header.headerView.bringToFront();
    binding.header.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener3(this, translateDown));
    return binding.root;
  }

  @Override
  public void Z() {
    super.Z();
    // Removes any posted readyTask, so the tutorial check does not run after this point.
    messageHandler.removeCallbacks(readyTask);
  }

  /**
   * Adds a row to the adapter for every gesture option in {@link #items}.
   */
  protected final void addItems() {
    for (int i = 0; i < items.size(); i++) {
      // True only for the final index.
      boolean isLast = i == items.size() - 1;
      adapter.items.add(new AbilityItemView(this, this,
          items.get(i), isLast));
    }
    FileLogger.logDebug(TAG12, "All items added...");
  }

  public final void showRideShareSnackBar() {
    final String contentKey = "_is_snack_bar_shown_for_ride_share";
    final SharedPreferences preferences = garmentSession.prefs;
    // The snack bar is considered only while this preference is false.
    // setSnackBarShownForRideShare is called before the message is chosen, even when no service is
    // connected and no bar appears.
    if (!preferences.getBoolean(contentKey, false)) {
      garmentSession.setSnackBarShownForRideShare();
      String messageToShow = "";
      // With both services connected the combined message is used; with one, its name fills the
      // template. With neither, the message stays empty and no snack bar is shown.
      if (garmentSession.isUberConnected() && garmentSession.isLyftConnected()) {
        messageToShow = getString(R.string.uber_and_lyft_connected);
      } else if (garmentSession.isLyftConnected()) {
        messageToShow = getString(R.string.ride_share_connected, getString(R.string.lyft));
      } else if (garmentSession.isUberConnected()) {
        messageToShow = getString(R.string.ride_share_connected, getString(R.string.uber));
      }
      if (!TextUtils.isEmpty(messageToShow)) {
        triggerRegistry.showSnackBar(getRootView2(), messageToShow, "", null);
      }
    }
  }

  public final void disconnectRideShare() {
    GearManager gearManager = GearManager.getInstance();
    GearItem gear = gearManager
        .getGearBySerial(garmentSession.getActiveGearSerialNumber());
    // Connected services are cleared and the gears synced only when the gear has a garment. The
    // session flags, the ride-manager disconnect and the unassignment happen in every case.
    if (gear.garment != null) {
      gear.garment.setRideShareConnectedServices(null);
      gearManager.syncGearsToFirebase();
    }
    garmentSession.setUberConnected(false);
    garmentSession.setLyftConnected(false);
    RideManager.getInstance(requireHostActivity()).disconnect();
    new AbilityConfigRepository().unassignAbility("JQ_COMM_RIDE",
        "LIGHT");
  }

  @Override
  public void aa() {
    super.aa();
    if (binding != null) {
      // Tabs are rebuilt from the pager's titles on each call.
      binding.tabLayout.setupWithViewPager(binding.pager);
      for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
        final TabLayout.Tab tab = binding.tabLayout.getTabAt(i);

        // getPageTitle pads the name with spaces, so trimming is needed for the match. Example: "
        // Gestures " becomes "Gestures" and maps to GESTURE; any other title maps to NOTIFICATION.
        final TriggerType type = tab.getText().toString().trim().
            equals(getString(R.string.gestures))
            ? TriggerType.GESTURE
            : TriggerType.NOTIFICATION;
        final TabView tabView = TabView.of(tab);

        // The badge is built and styled from the Badge style attributes only once per tab view;
        // later calls reuse it.
        if (tabView.badgeDrawable == null) {
          final Context context = tabView.getContext();
          final BadgeDrawable badgeDrawable = new BadgeDrawable(context);
          final TypedArray attributes = context.obtainStyledAttributes(null, R.styleable.Badge,
              R.attr.badgeStyle, R.style.Widget_MaterialComponents_Badge);
          final int maxCharacterCount = attributes.getInt(R.styleable.Badge_maxCharacterCount, 4);
          if (badgeDrawable.state.maxCharacterCount != maxCharacterCount) {
            badgeDrawable.state.maxCharacterCount = maxCharacterCount;
            // Example: a count of 4 gives 10^3 = 1000, so maxBadgeNumber is 999.
            double maxNumber = Math.pow(10.0D, (double) maxCharacterCount - 1.0D);
            badgeDrawable.maxBadgeNumber = (int) maxNumber - 1;
            badgeDrawable.textDrawer.markWidthDirty();
            badgeDrawable.updateCenterAndBounds();
            badgeDrawable.invalidateSelf();
          }
          if (attributes.hasValue(R.styleable.Badge_number)) {
            int number = attributes.getInt(R.styleable.Badge_number, 0);
            // A negative number from the style is clamped to 0.
            int badgeNumber = Math.max(0, number);
            if (badgeDrawable.state.number != badgeNumber) {
              badgeDrawable.state.number = badgeNumber;
              badgeDrawable.textDrawer.markWidthDirty();
              badgeDrawable.updateCenterAndBounds();
              badgeDrawable.invalidateSelf();
            }
          }
          badgeDrawable.setBackgroundColor(BadgeDrawable.readColorFromAttributes(context, attributes, R.styleable.Badge_backgroundColor));
          if (attributes.hasValue(R.styleable.Badge_badgeTextColor)) {
            int badgeTextColor = BadgeDrawable.readColorFromAttributes(context, attributes, R.styleable.Badge_badgeTextColor);
            badgeDrawable.state.badgeTextColor = badgeTextColor;
            if (badgeDrawable.textDrawer.textPaint.getColor() != badgeTextColor) {
              badgeDrawable.textDrawer.textPaint.setColor(badgeTextColor);
              badgeDrawable.invalidateSelf();
            }
          }
          // Top-end is the default when the style sets no gravity.
          int badgeGravity = attributes.getInt(R.styleable.Badge_badgeGravity, Gravity.TOP | Gravity.END);
          badgeDrawable.setBadgeGravity(badgeGravity);
          int horizontalOffset = attributes.getDimensionPixelOffset(R.styleable.Badge_horizontalOffset, 0);
          badgeDrawable.state.horizontalOffset = horizontalOffset;
          badgeDrawable.updateCenterAndBounds();
          int verticalOffset = attributes.getDimensionPixelOffset(R.styleable.Badge_verticalOffset, 0);
          badgeDrawable.state.verticalOffset = verticalOffset;
          badgeDrawable.updateCenterAndBounds();
          // The with-text offsets default to the plain offsets just stored.
          int horizontalOffsetWithText = attributes.getDimensionPixelOffset(R.styleable.Badge_horizontalOffsetWithText, badgeDrawable.state.horizontalOffset);
          badgeDrawable.state.horizontalOffsetWithText = horizontalOffsetWithText;
          badgeDrawable.updateCenterAndBounds();
          int verticalOffsetWithText = attributes.getDimensionPixelOffset(R.styleable.Badge_verticalOffsetWithText, badgeDrawable.state.verticalOffset);
          badgeDrawable.state.verticalOffsetWithText = verticalOffsetWithText;
          badgeDrawable.updateCenterAndBounds();
          if (attributes.hasValue(R.styleable.Badge_badgeRadius)) {
            badgeDrawable.badgeRadius = (float) attributes.getDimensionPixelSize(R.styleable.Badge_badgeRadius,
                (int) badgeDrawable.badgeRadius);
          }
          if (attributes.hasValue(R.styleable.Badge_badgeWidePadding)) {
            badgeDrawable.badgeWidePadding = (float) attributes.getDimensionPixelSize(R.styleable.Badge_badgeWidePadding,
                (int) badgeDrawable.badgeWidePadding);
          }
          if (attributes.hasValue(R.styleable.Badge_badgeWithTextRadius)) {
            badgeDrawable.badgeWithTextRadius = (float) attributes.getDimensionPixelSize(R.styleable.Badge_badgeWithTextRadius,
                (int) badgeDrawable.badgeWithTextRadius);
          }
          // Must come after the last attribute read, since a recycled TypedArray may not be read
          // again.
          attributes.recycle();
          tabView.badgeDrawable = badgeDrawable;
        }

        tabView.attachBadge();

        final BadgeDrawable badge = tabView.badgeDrawable;
        if (badge == null) {
          throw new IllegalStateException("Unable to create badge");
        }

        // test if we have any tasks mapped to this tab that yet haven't been assigned
        int tasksCount = 0;
        final RequiredPermissionsProvider githook = (RequiredPermissionsProvider) abilityStore;
        // The loop stops at the first trigger whose assigned ability is not allowed, so tasksCount
        // is at most 1. Triggers with no ability are skipped.
        final List<GestureOption> tasks = githook.permissionProvider.getTriggersForCategory(type);
        for (GestureOption t : tasks) {
          if (t.gestureInfo != null) {
            if (!githook.isAllowedFor(t.gestureInfo.getAbility_data().getAbility_id())) {
              ++tasksCount;
              tab.setContentDescription(getString(R.string.update_pending,
                  tab.getText().toString()));

              badge.setBadgeVisible(true);
              badge.setBadgeGravity(Gravity.END | Gravity.TOP);
              badge.setBackgroundColor(getResources().getColor(R.color.fuschiaTint,
                  null));
              break;
            }
          }
        }

        // With no such trigger, the badge is hidden and the description falls back to the plain
        // tab text.
        if (tasksCount <= 0) {
          badge.setBadgeVisible(false);
          tab.setContentDescription(tab.getText().toString());
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void handleConnectedToRideServiceEvent(final RideServiceConnection event) {
    FileLogger.logDebug(TAG12, "handleConnectedToRideServiceEvent");
    HermesEventBus.getDefault().removeStickyEvent(event);
    FileLogger.logDebug(TAG12, "ride share isConnected");
    // Service names are matched exactly. Any other value sets no flag, but the snack bar check
    // still runs.
    if ("Uber".equals(event.service)) {
      garmentSession.setUberConnected(true);
    } else if ("Lyft".equals(event.service)) {
      garmentSession.setLyftConnected(true);
    }
    showRideShareSnackBar();
  }

  @Override
  public void onAttach(Context context) {
    FragmentInjector.inject(this);
    super.onAttach(context);
  }

  @Override
  public void j(Bundle savedInstanceState) {
    super.j(savedInstanceState);
    // Rows and readyTask read serviceManager, so it is set here.
    serviceManager = TutorialManager.getInstance();
  }

  @Override
  public void k() {
    // The listener and readyTask are removed before the superclass teardown runs.
    GestureManager.getInstance2().removeGestureListener(eventListener);
    messageHandler.removeCallbacks(readyTask);
    super.k();
  }

  @Override
  public final void onClick(View view) {
    if (view.getId() == R.id.toolbar) {
      ((MainActivity) mainActivity).onBackPressed();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLocationSettingChangeEvent(LocationSettingEvent event) {
    // Re-running aa recomputes the tab badges, and the pager adapter is then told its data
    // changed.
    aa();
    binding.pager.getAdapter().notifyDataSetChanged();
  }

  @Override
  public void onUpdate(DataType2 eventType) {
    if (eventType == DataType2.GEAR_DATA) {
      // Only GEAR_DATA rebuilds the rows; other data types are ignored.
      refreshItems();
    }
  }

  // No status
  @Override
  protected final String getStatusMessage() {
    return null;
  }

  protected void refreshItems() {
    // Clearing first matters because addItems appends to adapter.items; without it, rows would be
    // duplicated.
    adapter.clearItems();
    items = layoutBuilder.getTriggersForCategory(triggerType);
    addItems();
    adapter.notifyDataSetChanged();
  }

  @Override
  public String getCurrentTrigger() {
    return "INTERACT_SCREEN";
  }
}
