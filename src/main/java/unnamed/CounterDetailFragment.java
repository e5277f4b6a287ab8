/*
 * Fragment showing one counter's history: its name, a subtitle about its reset time, a count and a
 * list of count times under today, yesterday and earlier headers. The counter is chosen from the
 * CounterStatistics model by the counterUUID and garmentUUID arguments. loadCounterData runs on aa
 * and again on each sticky COUNT_STATISTICS event, and it rebuilds the screen only while the
 * fragment is resumed. Clicks open an options list or a confirm dialog, and onSelect answers that
 * options list. listItems keeps the rows given to the adapter, so collapse-all can clear their
 * state in place.
 */
package unnamed;

import android.content.Context;
import org.greenrobot.eventbus.Subscribe;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.ThreadMode;

public final class CounterDetailFragment extends JqBaseFragment
  implements View.OnClickListener, ItemSelectListener {
  public boolean loaded = false;

  public JacquardUtils utils;

  /**
   * Statistics model read from the service store; bindCounter searches its counterHistory and
   * reads its currentCounter.
   */
  public CounterStatistics counterData;
  private String countUuid;
  private String garmentUuid;

  /**
   * Counter being shown; bindCounter sets it to null before each search, so it stays null when no
   * entry matches.
   */
  public CounterHistory selectedCounter;
  /**
   * Rows last given to the adapter; null until bindCounter has built a list.
   */
  public ArrayList<ListItem> listItems;
  private final Runnable loadTask = new UiUpdateRunnable(this);
  private final Runnable refreshTask = new UiUpdateRunnable(this, 1);
  public CounterHistory counter;
  public Queue<CountItem> historyItems;

  /**
   * J attaches whatever instance is present at that time, and bindCounter replaces it with a new
   * adapter on every rebuild.
   */
  @FieldBinding private ItemListAdapter2 adapter;
  @FieldBinding public BaseBinding2 binding;

  /**
   * Wraps the counter in a SensorHolder and posts it through HermesEventBus.getDefault().d, so anything that receives
   * SensorHolder events gets this counter.
   */
  public static final void postCounterEvent(final CounterHistory counterHistoryData) {
    SensorHolder sensorHolder = new SensorHolder(counterHistoryData);
    HermesEventBus.getDefault().post(sensorHolder);
  }

  /**
   * Returns the same calendar day at 00:00:00.000 in the default time zone, so dates on one day
   * compare equal; for example, 14:35 on the 9th becomes midnight at the start of the 9th.
   */
  private static Date truncateToDay(Date secondOlderDate) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(secondOlderDate);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTime();
  }

  /**
   * The positive button runs an ActionClickListener with the given action ("delete" or
   * "delete_selected_items" in this class), and the negative button keeps the data. Title and
   * message use the plural form for a count of 1.
   */
  private final void showConfirmDialog(String str) {
    SkinnedDialog dialog = new SkinnedDialog(requireHostActivity());
    if (dialog.getWindow() != null) {
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
    dialog.setContentView(R.layout.dialog_confirm);

    dialog.setPositiveButton(getString(R.string.delete_photos_positive), new ActionClickListener(this, str));
    dialog.setNegativeButton(getString(R.string.dialog_keep), SkinnedDialog.defaultListener);
    dialog.applyTitle(PluralFormatter.format(getContext(), R.string.delete_counter_title, "count", 1));
    dialog.setMessageText(PluralFormatter.format(getContext(), R.string.delete_counter_message, "count", 1));
    dialog.show();
  }

  /**
   * Rereads the model each time. With a null argument bundle, the UUIDs from an earlier call are
   * kept.
   */
  private final void loadCounterData() {
    counterData = GearConfigManager.instance.serviceStore.data.getModel(CounterStatistics.class);
    Bundle args = arguments;
    if (args != null) {
      countUuid = args.getString("counterUUID");
      garmentUuid = arguments.getString("garmentUUID");
      Logger.logDebug("CounterDetailFragment",
        "counterHistoryData.garmentUUID = " + garmentUuid + " # counterHistoryData.countUUID = " + countUuid);
    }

    // A rebuild needs both UUIDs and a resumed fragment, so an update that arrives while paused
    // only refreshes counterData.
    if (countUuid != null && garmentUuid != null && isResumed()) {
      bindCounter();
    }
  }

  public static CounterDetailFragment newInstance(Bundle args) {
    CounterDetailFragment fragment = new CounterDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    binding = (BaseBinding2) DataBinder.inflate(layoutInflater, R.layout.fragment_counter_detail, viewGroup);
    binding.setClickListener(new WeakClickListener(this));
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    binding.recyclerView.setAdapter(adapter);
    RelativeLayout relativeLayout = binding.backgroundLayout;
    Bundle args = arguments;
    int drawableId = R.drawable.bg_tile_1;
    // With arguments present, the tile background comes from COUNT_TILE_COLOR instead of
    // bg_tile_1.
    if (args != null) {
      drawableId = args.getInt("COUNT_TILE_COLOR");
    }
    Drawable gradientBackground = getContext().getDrawable(drawableId);
    relativeLayout.setBackground(gradientBackground);
    // Starts empty; bindCounter subtracts its size from the number shown.
    historyItems = new LinkedList<>();
    // Raises the bottom bar above its siblings in the same parent so the list does not draw over
    // it.
    binding.bottomBar.bringToFront();
    binding.appBarLayout.addOnOffsetChangedListener(createCallback(200, refreshTask, loadTask));
    return binding.root;
  }

  @Override
  public final void aa() {
    // super.aa runs before the data is loaded, so selectedCounter below reflects this call's bind
    // only when the fragment is resumed and both UUIDs are known.
    super.aa();
    loadCounterData();
    String selectedCounterName = "";
    CounterHistory counterHistoryData = selectedCounter;
    if (counterHistoryData != null) {
      selectedCounterName = counterHistoryData.name;
    }
    // The view event is sent only when garment status is available; the counter name is empty when
    // no counter is selected.
    GearItem garment = getGarmentStatus();
    if (garment != null)  {
      AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(garment.garment.getVendorId(), garment
          .garment.getProductId(), garment.garment.getSku(), "Ability_count_viewed", "", selectedCounterName));
    }
  }

  @Override
  public final void i(Context context) {
    FragmentInjector.inject(this);
    super.i(context);
  }

  @Override
  public final void j(Bundle savedInstanceState) {
    super.j(savedInstanceState);
    if (!hasMenu) {
      hasMenu = true;
      if (isAdded() && !hidden) {
        host.c();
      }
    }
  }

  @Override
  public final void onClick(View view) {
    int id = view.getId();
    if (id == R.id.back_button) {
      ((MainActivity) mainActivity).onBackPressed();
      return;
    }
    // The options list always has delete and cancel. reset_current_count is put first only when
    // the selected counter is among the active gear's count things, its config for that gear
    // exists, it has not been reset, and the config's name equals the selected name.
    // selectedCounter must be set, because its countUUID is read unconditionally.
    if (id == R.id.primary_button) {
      ItemListDialog itemListDialog = ItemListDialog.newInstance();
      ArrayList itemList = new ArrayList();
      CounterHistory counterHistoryData = null;
      JacquardUtils jacquardUtils = utils;
      String currentTrigger = garmentSession.getActiveGearSerialNumber();
      if (jacquardUtils.getCountThings(currentTrigger).contains(selectedCounter.countUUID)) {
        counterHistoryData = counterData.getCountConfigForGear(garmentSession.getActiveGearSerialNumber(), selectedCounter.countUUID);
      }
      if (counterHistoryData != null &&
        !selectedCounter.isReset && counterHistoryData.name.equals(selectedCounter.name)) {
        itemList.add(new DialogItem("reset_current_count", this.getString(R.string.reset_current_count), this));
      }
      itemList.add(new DialogItem("delete", this.getString(R.string.dialog_delete), this));
      itemList.add(new DialogItem("cancel", this.getString(R.string.dialog_not_now), this));
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("items", itemList);
      itemListDialog.setArguments(bundle);
      itemListDialog.show(((MainActivity) requireHostActivity()).cs(), itemListDialog.tag);
      return;
    }
    // Clears selected and expanded on every row, header or count, then redraws the whole list;
    // listItems must already have been built by bindCounter.
    if (id == R.id.collapse_all_button) {
      List<ListItem> items = listItems;
      int size = items.size();
      for (int index = 0; index < size; ++index) {
        ListItem listItem = items.get(index);
        if (listItem.isHeader()) {
          HeaderItem headerItem = (HeaderItem) listItem;
          headerItem.selected = false;
          headerItem.expanded = false;
        } else {
          CountItem countItem = (CountItem) listItem;
          countItem.selected = false;
          countItem.expanded = false;
        }
      }
      adapter.notifyDataSetChanged();
      return;
    }
    // Deleting the selected rows goes through the same confirm dialog, with action
    // delete_selected_items.
    if (id == R.id.delete_selected_button)
      this.showConfirmDialog("delete_selected_items");
  }

  /**
   * Because the subscription is sticky, the latest ModelHolder posted is also delivered on
   * registration, on the main thread; only COUNT_STATISTICS updates cause a reload.
   */
  @Subscribe(
    threadMode = ThreadMode.MAIN,
    sticky = true
  )
  public void onFirebaseUpdateEvent(ModelHolder modelHolder) {
    Logger.logDebug("CounterDetailFragment", "Event Received # Firebase has been updated #" + modelHolder.toString());
    if (modelHolder.model == DataType2.COUNT_STATISTICS) {
      loadCounterData();
    }
  }

  public final void bindCounter() {
    // Cleared first so that, when nothing matches, the rest of the method leaves the views as they
    // were.
    selectedCounter = null;
    CounterStatistics stats = counterData;
    if (stats != null) {
      Iterator<CounterHistory> stat = stats.counterHistory.iterator();
      while (stat.hasNext()) {
        CounterHistory counterHistoryData = stat.next();
        // countUUID is matched case-insensitively but garmentUUID exactly, and the first match
        // wins.
        if (counterHistoryData.countUUID.equalsIgnoreCase(countUuid) &&
          counterHistoryData.garmentUUID.equals(garmentUuid)) {
          selectedCounter = counterHistoryData;
          break;
        }
      }
    }

    if (selectedCounter != null) {
      binding.titleView.setText(selectedCounter.name);
      binding.titleView.invalidate();
      String countSubtitle;
      // The current counter gets a relative time such as "5 minutes ago"; any other counter gets
      // an absolute date from JacquardUtils.formatDate.
      if (selectedCounter.countUUID.equalsIgnoreCase(counterData.currentCounter.countUUID)) {
        String format = getString(R.string.counter_current_reset_message);
        CharSequence charSequence = DateUtils.getRelativeTimeSpanString(selectedCounter.timestamp);
        countSubtitle = String.format(format, charSequence);
      } else {
        String format = getString(R.string.counter_reset_message);
        String formattedTimestamp = JacquardUtils.formatDate(Long.valueOf(selectedCounter.timestamp));
        countSubtitle = String.format(format, formattedTimestamp);
      }

      binding.subtitleView.setText(countSubtitle);
      binding.titleView.invalidate();

      String countText;
      List<Long> counts = selectedCounter.counts;
      // The number shown is the timestamp count minus historyItems' size; for example, 7
      // timestamps and 2 queued items show 5.
      if (historyItems != null) {
        countText = Integer.toString(counts.size() - historyItems.size());
      } else {
        countText = Integer.toString(counts.size());
      }

      binding.countView.setText(countText);
      binding.countView.invalidate();
      List<Long> timestamps = selectedCounter.counts;
      // Sorts the counter's own list in place, so the model keeps the new order, and the headers
      // below appear in the order their first matching timestamp is met.
      Collections.sort(timestamps, new SortComparator(13));
      boolean todayHeaderAdded = false;
      boolean yesterdayHeaderAdded = false;
      boolean earlierHeaderAdded = false;
      Date dayBeforeYesterday;
      // Two midnights are computed by stepping back one day at a time; run on the 10th, they are
      // the 9th and the 8th at 00:00.
      Calendar cal = Calendar.getInstance();
      cal.add(Calendar.DATE, -1);
      Date yesterday = truncateToDay(cal.getTime());
      cal.add(Calendar.DATE, -1);
      dayBeforeYesterday = truncateToDay(cal.getTime());

      ArrayList<ListItem> items = new ArrayList<>();
      for (final Long next : timestamps) {
        long time = next;
        Date date = new Date(time);
        Date olderDate = truncateToDay(date);
        // Each header is added at most once, just before the first timestamp of its group. A date
        // after today matches no group and gets no header.
        if (!todayHeaderAdded && DateUtils.isToday(time)) {
          todayHeaderAdded = true;
          String todayHeader = getResources().getString(R.string.header_today);
          items.add(new HeaderItem(todayHeader));
        } else if (!yesterdayHeaderAdded && olderDate.compareTo(yesterday) == 0) {
          yesterdayHeaderAdded = true;
          String yesterdayHeader = getResources().getString(R.string.header_yesterday);
          items.add(new HeaderItem(yesterdayHeader));
        }
        else if (!earlierHeaderAdded) {
          // Earlier covers any day on or before the day before yesterday, compared at midnight.
          if (olderDate.compareTo(dayBeforeYesterday) <= 0) {
            earlierHeaderAdded = true;
            String earlierHeader = getResources().getString(R.string.header_earlier);
            items.add(new HeaderItem(earlierHeader));
          }
        }
        // Flag 1 is DateUtils.FORMAT_SHOW_TIME, so each row label is the time of day of the count.
        String shortDate = DateUtils.formatDateRange(getContext(), date.getTime(), date.getTime(), 1);
        CountItem ups = new CountItem(shortDate, next);
        items.add(ups);
      }
      // A new adapter and layout manager are installed on each bind, and listItems is then pointed
      // at the same list the adapter holds.
      adapter = new ItemListAdapter2(this, items);
      RecyclerView recyclerView = binding.recyclerView;
      Context context = getContext();
      recyclerView.setLayoutManager((new LinearLayoutManager(context)));
      binding.recyclerView.setAdapter(adapter);
      adapter.notifyDataSetChanged();
      binding.recyclerView.invalidate();
      listItems = items;
    }
  }

  /**
   * Answers the options list opened by onClick. delete logs an analytics event when garment status
   * is known, then asks for confirmation. reset_current_count shows a confirm dialog whose
   * positive button runs HistoryClickListener. cancel and any other key do nothing.
   */
  @Override
  public final void onSelect(String word) {
    switch (word) {
      case "delete": {
        GearItem status = this.getGarmentStatus();
        if (status != null) {
          AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(status.garment.getVendorId(), status.garment.getProductId(), status.garment.getSku(), "Ability_count_deleted", "", null));
        }

        this.showConfirmDialog("delete");
        return;
      }
      case "reset_current_count": {
        SkinnedDialog skinDialog = new SkinnedDialog(requireHostActivity());
        if (skinDialog.getWindow() != null) {
          skinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        skinDialog.setContentView(R.layout.dialog_confirm);
        skinDialog.setPositiveButton(this.getString(R.string.reset_count_confirm), new HistoryClickListener(this));
        skinDialog.setNegativeButton(this.getString(R.string.dialog_keep), SkinnedDialog.defaultListener);
        skinDialog.applyTitle(this.getString(R.string.reset_count_question));
        skinDialog.setMessageText(this.getString(R.string.reset_count_detail));
        skinDialog.show();
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final View getRootView2() {
    BaseBinding2 currentBinding = binding;
    return currentBinding != null ? currentBinding.rootView : null;
  }

  @Override
  public final String getCurrentTrigger() {
    return "Counter detail screen";
  }

  @Override
  protected final String getStatusMessage() {
    return null;
  }
}
