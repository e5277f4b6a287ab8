/*
 * Shows a list of counters built from two sources: the stored counter history and the user's saved
 * counter suggestions. Each name appears only once. refreshCounters rebuilds the list from the
 * statistics model and the suggestion database. It runs when the adapter is built and again
 * whenever a sticky EventBus event or a data-store listener reports a COUNT_STATISTICS or
 * GEAR_DATA change. Deleting a row marks its stored suggestion deleted and suppresses its history
 * entries. The constructor registers with EventBus and the data store, and
 * onDetachedFromRecyclerView undoes both registrations and drops the callbacks.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CounterListAdapter extends RecyclerView.Adapter
implements View.OnClickListener, DataUpdateListener
{
  private static final String TAG = CounterListAdapter.class.getSimpleName();
  /**
   * Rows in display order. A row's adapter position is its index here, and the delete button's tag
   * carries that index back to onClick.
   */
  public final ArrayList<CounterHistory> counters = new ArrayList();
  /**
   * Names already placed in counters during the current rebuild. It is used only to skip duplicate
   * names.
   */
  private final ArrayList<String> counterNames = new ArrayList();
  /**
   * Tile backgrounds are cycled by position % 3. For example, position 4 gives index 1 and uses
   * the second tile.
   */
  private final int[] iconResIds = { R.drawable.ic_counter_tile_1, R.drawable.ic_counter_tile_2, R.drawable.ic_counter_tile_3 };
  public RecordCallback gearStatistics;
  public boolean editMode;
  public CounterInteractionListener callback;
  private final Context context;
  private CounterStatistics counterStatistics;
  private final JacquardUtils gearStore;
  private final String userId;
  public String serialNumber;
  /**
   * The counter configured for this user and serial number. Its historyUUID picks the one row that
   * shows a count.
   */
  private CounterHistory selectedCounter;

  public CounterListAdapter(Context context, String serialNumber, JacquardUtils gearStore)
  {
    this.context = context;
    this.serialNumber = serialNumber;
    this.gearStore = gearStore;
    // EventBus throws if the same subscriber is registered twice. Because the subscription is
    // sticky, registering can also deliver the last stored event straight away.
    if (!EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().register(this);
    // Data-store changes arrive through onUpdate.
    GearConfigManager.instance.serviceStore.data.addListener(this);
    // This stored value is the first key passed to getCountConfigForGear in refreshCounters.
    this.userId = new PreferencesHolder(context).store.getActiveGearSerialNumber();
    refreshCounters();
  }

  /**
   * Rebuilds counters and counterNames from scratch: first the history entries, then any
   * suggestions whose names are not already listed. It then tells the RecyclerView to redraw.
   */
  public final void refreshCounters()
  {
    this.counterStatistics = ((CounterStatistics)GearConfigManager.instance.serviceStore.data.getModel(CounterStatistics.class));
    // If the model is not loaded yet, the lists keep their previous contents and no redraw is
    // requested.
    if (this.counterStatistics == null)
    {
      Logger.logDebug(TAG, "counterStatistics object is null");
      return;
    }
    this.selectedCounter = this.counterStatistics.getCountConfigForGear(this.userId, this.serialNumber);
    List<CounterHistory> counterHistory = this.counterStatistics.counterHistory;
    Counter currentCounter = this.counterStatistics.currentCounter;
    this.counterNames.clear();
    this.counters.clear();
    // Sorts the model's own history list in place. The sort decides which entry wins when several
    // share a name.
    Collections.sort(counterHistory, new CounterComparator(15));
    for (int i = 0; i < counterHistory.size(); i++)
    {
      CounterHistory counter = counterHistory.get(i);
      // After sorting, only the first non-suppressed entry of each name is kept. For example,
      // history [A, B (suppressed), A] yields a single row, A.
      if ((!counter.isSuppressed) && (!this.counterNames.contains(counter.name)))
      {
        this.counterNames.add(counter.name);
        this.counters.add(counter);
      }
    }
    // Suggestions come after all history rows, so they always sit at the end of the list.
    List<CounterSuggestion> suggestions = DatabaseManager.getInstance(this.context).forUserTags(FirebaseAuth.getInstance().e.k()).getAll();
    if (suggestions.size() > 0)
    {
      for (int k = 0; k < suggestions.size(); k++)
      {
        CounterSuggestion suggestion = suggestions.get(k);
        if ((!suggestion.isDeleted) && (!this.counterNames.contains(suggestion.name)))
        {
          this.counterNames.add(suggestion.name);
          // A suggestion-only row carries just its name and an empty countUUID.
          CounterHistory counter = new CounterHistory();
          counter.name = suggestion.name;
          counter.countUUID = "";
          this.counters.add(counter);
        }
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount()
  {
    return ((ArrayList)this.counters).size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    RecordViewHolder holder = (RecordViewHolder)viewHolder;
    CounterHistory counter = this.counters.get(position);
    holder.binding.counterName.setText(counter.name);
    holder.binding.deleteButton.setContentDescription(this.context.getString(R.string.delete_counter_description, counter.name));
    // The count and selected icon appear only on the row whose historyUUID equals the selected
    // counter's historyUUID.
    if ((this.selectedCounter != null) && (counter.historyUUID != null) && (StringUtils2.isEqual(counter.historyUUID, this.selectedCounter.historyUUID)))
    {
      holder.binding.countText.setVisibility(0);
      holder.binding.countText.setText(String.valueOf(counter.count));
      TextView countText = holder.binding.countText;
      int count = counter.count;
      String countLabel = this.context.getString(R.string.selected_suffix);
      // The count and the selected label are joined with a line break for accessibility.
      countText.setContentDescription(count + "\n" + countLabel);
      holder.binding.selectedIcon.setVisibility((position == 0) && (!this.editMode) ? 0 : 8);
      boolean isSelected = (this.selectedCounter != null) && (this.selectedCounter.name.equals(this.counters.get(position).name));
      // The icon stays visible only when the selected counter's name matches this row and edit
      // mode is off.
      holder.binding.selectedIcon.setVisibility((isSelected) && (!this.editMode) ? 0 : 8);
    }
    else
    {
      // Both views are hidden explicitly because a recycled holder may still show them from an
      // earlier row.
      holder.binding.countText.setVisibility(8);
      holder.binding.selectedIcon.setVisibility(8);
    }
    TextView initialText = holder.binding.initialText;
    String displayName = StringUtils2.normalize(counter.name);
    // Needs a name that normalizes to at least one character, because charAt(0) is read.
    initialText.setText(new StringBuilder(1).append(displayName.charAt(0)).toString());
    holder.binding.iconBackground.setImageDrawable(this.context.getDrawable(this.iconResIds[(position % 3)]));
    ImageView deleteButton = holder.binding.deleteButton;
    String countUUID = counter.countUUID;
    // The delete button is hidden for counts that are assigned to any gear.
    int deleteVisibility = this.editMode ? 0 : 8;
    // The labelled loop stops both loops at the first gear whose stored count list contains this
    // row's countUUID. Once that happens, the button is hidden even in edit mode.
    search:
    for (GearItem gearItem : GearManager.getInstance().gearItems)
    {
      List chirpCounts = this.gearStore.getCountThings(gearItem.garment.getSerialNumber());
      for (int i = 0; i < chirpCounts.size(); i++)
      {
        if (((String)chirpCounts.get(i)).equals(countUUID))
        {
          deleteVisibility = 8;
          break search;
        }
      }
    }
    deleteButton.setVisibility(deleteVisibility);
    // onClick reads this position back to find the counter.
    holder.binding.deleteButton.setTag(Integer.valueOf(position));
    holder.binding.deleteButton.setOnClickListener(this);
    // The last row hides its divider and every other row shows it. Both branches set visibility so
    // recycled rows stay correct.
    if (position == getItemCount() - 1)
    {
      holder.binding.divider.setVisibility(8);
      return;
    }
    holder.binding.divider.setVisibility(0);
  }

  /**
   * Handles only the delete button. It marks the matching stored suggestion deleted, hides the
   * history entries of the same name, refreshes the list and shows a toast when a callback is set.
   */
  @Override
  public final void onClick(View view)
  {
    if (view.getId() == R.id.counter_row)
    {
      int position = ((Integer)view.getTag()).intValue();
      CounterHistory counter = this.counters.get(position);
      String name = counter.name;
      // This is the same per-user suggestion store that refreshCounters reads.
      CountSuggestionStore repository = DatabaseManager.getInstance(this.context).forUserTags(FirebaseAuth.getInstance().e.k());
      CountSuggestionDao dao = repository.database.database.uberDao();
      String suggestionUserId = repository.database.userId;
      // Looks up the suggestion by user and name. The two placeholders are bound by 1-based index,
      // with a null value bound as SQL NULL.
      SqlQuery query = SqlQuery.acquire("SELECT * from COUNT_SUGGESTIONS_DATA where USER_ID = ? AND NAME = ?", 2);
      if (suggestionUserId == null)
        query.bindNull(1);
      else
        query.bindString(1, suggestionUserId);
      if (name == null)
        query.bindNull(2);
      else
        query.bindString(2, name);
      CountSuggestionsDaoImpl daoImpl = (CountSuggestionsDaoImpl)dao;
      daoImpl.db.assertNotSuspendingTransaction();
      Cursor cursor = daoImpl.db.query(query);
      CounterSuggestion suggestion;
      try
      {
        int idColumn = CursorUtils.getColumnIndexOrThrow(cursor, "_id");
        int userIdColumn = CursorUtils.getColumnIndexOrThrow(cursor, "USER_ID");
        int nameColumn = CursorUtils.getColumnIndexOrThrow(cursor, "NAME");
        int isDeletedColumn = CursorUtils.getColumnIndexOrThrow(cursor, "IS_DELETED");
        suggestion = null;
        // Only the first matching row is read. With no match, suggestion stays null and nothing is
        // updated.
        if (cursor.moveToFirst())
        {
          suggestion = new CounterSuggestion();
          suggestion.rowId = cursor.isNull(idColumn) ? null : Long.valueOf(cursor.getLong(idColumn));
          suggestion.userId = cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn);
          suggestion.name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
          Integer isDeletedValue;
          if (cursor.isNull(isDeletedColumn))
            isDeletedValue = null;
          else
            isDeletedValue = cursor.getInt(isDeletedColumn);
          // IS_DELETED is stored as an integer: any nonzero value means true, and NULL stays null.
          suggestion.isDeleted = isDeletedValue != null ? Boolean.valueOf(isDeletedValue.intValue() != 0) : null;
        }
      }
      finally
      {
        // Runs even if a column lookup throws, so the cursor is always closed and the query always
        // released.
        cursor.close();
        query.release();
      }
      if (suggestion != null)
      {
        suggestion.isDeleted = true;
        CountSuggestionDao updateDao = repository.database.database.uberDao();
        CountSuggestionsDaoImpl updateDaoImpl = (CountSuggestionsDaoImpl)updateDao;
        updateDaoImpl.db.assertNotSuspendingTransaction();
        // endTransaction commits only if setTransactionSuccessful was reached. If handle throws,
        // the update is rolled back.
        updateDaoImpl.db.beginTransaction();
        try
        {
          updateDaoImpl.updateAdapter.handle(suggestion);
          updateDaoImpl.db.setTransactionSuccessful();
        }
        finally
        {
          updateDaoImpl.db.endTransaction();
        }
      }
      // A history counter is hidden by suppressing every entry of that name and calling update on
      // the model. A suggestion-only counter has no history entry, so the list is rebuilt
      // directly.
      if (counter.historyUUID != null)
      {
        CounterStatistics statistics = (CounterStatistics)GearConfigManager.instance.serviceStore.data.getModel(CounterStatistics.class);
        for (CounterHistory historyCounter : statistics.counterHistory)
        {
          if (historyCounter.name.equals(counter.name))
          {
            historyCounter.isSuppressed = true;
          }
        }
        statistics.update();
      }
      else
      {
        refreshCounters();
      }
      // The callback is cast to JqBaseFragment, so any callback that is set must be of that type.
      if (this.callback != null)
      {
        String counterName = counter.name;
        String removedLabel = this.context.getString(R.string.item_removed);
        ((JqBaseFragment)this.callback).showToast(counterName + " " + removedLabel);
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    BaseGridBinding binding = (BaseGridBinding)BindingInflater.inflate(LayoutInflater.from(this.context), R.layout.count_entry_history_item, parent);
    View root = binding.rootView;
    // The binding is stored as the root view's tag so it can be found from the view.
    root.setTag(binding);
    return new RecordViewHolder(this, root);
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView)
  {
    // Undoes the constructor's registrations and clears the callbacks, so this adapter stops
    // refreshing after detach.
    GearConfigManager.instance.serviceStore.data.removeListener(this);
    this.callback = null;
    this.gearStatistics = null;
    EventBus eventBus = EventBus.getDefault();
    if (eventBus.isRegistered(this))
      eventBus.unregister(this);
  }

  /**
   * Runs on the main thread, so notifyDataSetChanged inside refreshCounters is called from the UI
   * thread.
   */
  @Subscribe(threadMode=ThreadMode.MAIN, sticky=true)
  public void onFirebaseUpdateEvent(ModelHolder event)
  {
    Logger.logDebug(TAG, "Event Received # Firebase has been updated #" + String.valueOf(event));
    if ((event.model == DataType2.COUNT_STATISTICS) || (event.model == DataType2.GEAR_DATA))
      refreshCounters();
  }

  @Override
  public final void onUpdate(DataType2 eventType)
  {
    // Uses the same filter as the EventBus handler. Other data types leave the list unchanged.
    if ((eventType == DataType2.COUNT_STATISTICS) || (eventType == DataType2.GEAR_DATA))
      refreshCounters();
  }
}
