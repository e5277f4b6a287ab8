/*
 * Shows the played-song history as a two-span grid of date headers and song rows, and lets the
 * user delete every song with an undo. loadWhatsPlaying reads the WhatsPlayingData model from the
 * shared service store, sorts it and rebuilds items, which the adapter, SpacingDecoration and
 * WhatsPlayingClickListener all read. The fragment registers as a store listener in onCreate2 and
 * removes itself in onDestroy2. Each MUSIC_STATISTICS update reloads the list and posts the newest
 * song on the event bus.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class WhatsPlayingFragment extends JqBaseFragment implements View.OnClickListener, ItemSelectListener, DataUpdateListener {
    public static final String TAG = WhatsPlayingFragment.class.getSimpleName();

    /**
     * Created in J and refilled in place by loadWhatsPlaying; the adapter, the decoration and the
     * click listeners index into it.
     */
    public ArrayList<ListRow> items;
    private ItemListDialog optionsDialog;
    public SectionedListAdapter adapter;
    private LinearLayoutManager layoutManager;
    public BaseConfigHolder binding;


    public final PlacesViewState toolbar = new PlacesViewState();
    private SkinnedDialog confirmDialog2;
    /**
     * Songs taken out by delete-all and read back by the undo action.
     */
    public ArrayList<WhatsPlayingEntry> removedSongs = new ArrayList<>();
    /**
     * Null until loadWhatsPlaying runs, and null again if the store holds no such model.
     */
    public WhatsPlayingData musicStore;

    /**
     * Type 1 listener handed to the adapter for the buttons on each row.
     */
    final View.OnClickListener itemClickListener = new WhatsPlayingClickListener(this, 1);


    /**
     * Inflates the binding and sets a linear layout manager, which loadWhatsPlaying replaces with
     * a two-span grid once the model exists. items must exist before the load, because the load
     * clears and fills it; passing true adds the spacing decoration this one time.
     */
    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (BaseConfigHolder) BindingInflater.inflate(inflater, R.layout.fragment_reflect_music_details, container);
        this.binding.setPageModel(this.toolbar);
        this.toolbar.message.e(getString(R.string.whats_playing_title));
        this.layoutManager = new LinearLayoutManager(getContext(), 1, false);
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        this.binding.recyclerView.setOnScrollListener(new RecyclerScrollStateListener());
        Animation defaultAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.sit_appbar_anim);
        binding.headerView.headerView.bringToFront();
        binding.headerView.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, defaultAnimation));
        binding.setClickListener(new WeakClickListener(this));
        this.items = new ArrayList<>();
        loadWhatsPlaying(true);
        setBackgroundFromArgs2();
        this.binding.recyclerView.setTag(this.binding);
        return this.binding.root;

    }

    @Override
    public final void onDestroy2() {
        super.onDestroy2();
        // Removes the listener added in onCreate2, so store updates stop reaching this fragment.
        GearConfigManager.instance.serviceStore.data.removeListener(this);
    }

    @Override
    protected final String getStatusMessage() {
        return getString(R.string.whats_playing_status);
    }

    @Override
    public final void onAttach(Context context) {
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate2(Bundle savedInstanceState) {
        super.onCreate2(savedInstanceState);
        // From here on, MUSIC_STATISTICS changes in the store reach onUpdate.
        GearConfigManager.instance.serviceStore.data.addListener(this);
    }

    private final void loadWhatsPlaying(boolean init) {
        this.musicStore = GearConfigManager.instance.serviceStore.data.getModel(WhatsPlayingData.class);
        if (this.musicStore != null) {
            List<WhatsPlayingEntry> playingList = this.musicStore.whatsPlayingList;
            if (playingList.size() > 0) {
                this.binding.recyclerView.setVisibility(View.VISIBLE);

                // Entries are sorted by their natural order; the header logic needs entries from
                // the same day to be next to each other.
                Collections.sort(playingList);
                this.items.clear();
                Calendar calendar = Calendar.getInstance();
                // Field 5 is Calendar.DATE, so starDateInLong becomes the start of yesterday.
                calendar.add(5, -1);
                Date starDateInLong = DateFormatter.startOfDay(calendar.getTime());
                calendar.add(5, -1);
                // twoDaysback begins as the start of today, read from a fresh Calendar, and later
                // holds the day of the last dated header.
                Date twoDaysback = DateFormatter.startOfDay(Calendar.getInstance().getTime());
                boolean positionCheck = false;
                boolean firstDay = false;
                int i = 0;
                for (WhatsPlayingEntry eachSong : playingList) {
                    Date date = DateFormatter.startOfDay(new Date(eachSong.timestamp));
                    // The first entry from today adds a Today header, and the first entry from
                    // yesterday adds a Yesterday header. An older entry adds a dated header when
                    // its day differs from the last dated one. For today, today, yesterday and two
                    // entries from one older day, the rows are Today, song, song, Yesterday, song,
                    // date, song, song.
                    if (!positionCheck && DateUtils.isToday(eachSong.timestamp)) {
                        this.items.add(new HeaderRow(getResources().getString(R.string.header_today)));
                        positionCheck = true;
                    } else if (firstDay || date.compareTo(starDateInLong) != 0) {
                        if (!DateUtils.isToday(eachSong.timestamp) && date.compareTo(starDateInLong) != 0 && date.compareTo(twoDaysback) != 0) {
                            this.items.add(new HeaderRow(DateFormat.format("MMM", date).toString().toUpperCase() + " " + String.valueOf(DateFormat.format("dd", date)) + ", " + String.valueOf(DateFormat.format("yyyy", date))));
                            twoDaysback = date;
                        }
                    } else {
                        this.items.add(new HeaderRow(getResources().getString(R.string.header_yesterday)));
                        firstDay = true;
                    }
                    SongRow songRow = new SongRow(eachSong);
                    // Counts song rows only: Today, song 0, song 1, Yesterday, song 2.
                    songRow.position = i;
                    i++;
                    this.items.add(songRow);
                }
                this.binding.pageModel.loading.e(false);
                this.binding.pageModel.title.e(getString(R.string.whats_playing_page_title));
                int size = playingList.size();
                // One song uses the singular string with "1"; any other count, such as 5, fills
                // the plural string with "5".
                this.binding.pageModel.subtitle.e(size == 1 ? String.format(getString(R.string.songs_count_single), "1") : String.format(getString(R.string.songs_count), String.valueOf(playingList.size())));
                this.binding.pageModel.count.e(R.drawable.ic_whats_playing_page);

            } else {
                // With no songs the grid is hidden and the subtitle reads "0"; the title and
                // loading flag keep their earlier values.
                this.binding.recyclerView.setVisibility(View.GONE);
                this.binding.pageModel.subtitle.e("0");
            }

            // Runs for empty and non-empty lists alike; GridSpanSizeLookup decides how many of the
            // two spans each row takes.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
            binding.recyclerView.setLayoutManager(layoutManager);
            Context context = getHostActivity();
            SpacingDecoration decoration = new SpacingDecoration(this, context.getResources().getDimensionPixelSize(R.dimen.grid_span_spacing),
                    context.getResources().getDimensionPixelSize(R.dimen.grid_edge_spacing));
            adapter = new SectionedListAdapter(getContext(), items, itemClickListener);
            binding.recyclerView.setAdapter(adapter);
            // Each addItemDecoration call stacks another set of offsets, so only the first load
            // adds one; reloads from onUpdate pass false.
            if (init) {
                binding.recyclerView.addItemDecoration(decoration);
            }


        }
        // Runs even when the model is missing, resetting whatever rows items already holds.
        this.clearSelections();
    }

    /**
     * Clears selected and expanded on every row, then redraws if an adapter exists; both branches
     * set the same inherited flags.
     */
    private final void clearSelections() {
        int i = 0;
        List<ListRow> items = this.items;
        for (int size = items.size(); i < size; i++) {
            ListRow listRow = items.get(i);
            if (listRow.isHeader()) {
                HeaderRow label = (HeaderRow) listRow;
                label.expanded = false;
                label.selected = false;
            } else {
                SongRow songRow = (SongRow) listRow;
                songRow.expanded = false;
                songRow.selected = false;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroyView2() {
        // Pending handler messages are dropped before the view is torn down, and then any open
        // dialogs are dismissed.
        this.messageHandler.removeCallbacksAndMessages(null);
        super.onDestroyView2();
        if (confirmDialog2 != null) {
            this.confirmDialog2.dismiss();
        }
        if (this.optionsDialog != null) {
            this.optionsDialog.dismiss();
        }
    }


    /**
     * Back returns through the activity. The primary button opens a delete-all or not-now menu
     * whose choice reaches onSelect. Cancel clears the selections, and delete asks for
     * confirmation; both first log analytics when a gear item exists.
     */
    @Override
    public final void onClick(View inputView) {
        GearItem gearItem;
        int id = inputView.getId();
        if (id == R.id.back_button) {
            ((MainActivity) mainActivity).onBackPressed();
        } else if (id == R.id.primary_button) {
            this.optionsDialog = ItemListDialog.newInstance();

            ArrayList<DialogItem> dialogItems = new ArrayList<>();
            dialogItems.add(new DialogItem("delete_all_songs", getString(R.string.menu_delete_all_songs), this));
            String cancel = getString(R.string.dialog_not_now);
            dialogItems.add(new DialogItem("cancel", cancel, this));
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("items", dialogItems);
            optionsDialog.setArguments(bundle);
            optionsDialog.show(((MainActivity) getHostActivity()).cs(), optionsDialog.tag);
        } else if (id == R.id.btn_cancel) {
            gearItem = this.getGarmentStatus();
            if (gearItem != null) {
                this.garmentStore.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "CFG_WHATS_PLAYING_LIST", "selection chosen", "x"));
            }
            this.clearSelections();
        } else if (id == R.id.btn_delete) {

            gearItem = this.getGarmentStatus();
            if (gearItem != null) {
                this.garmentStore.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "CFG_WHATS_PLAYING_LIST", "selection chosen", "delete"));

            }

            for (ListRow listRow : this.items) {
                if (!listRow.isHeader()) {
                    SongRow songRow = (SongRow) listRow;
                    boolean expanded = songRow.expanded;
                }
            }

            confirmDeleteAll();
        }
    }

    @Override
    public final void onUpdate(DataType2 dataType2) {
        // Other data types are ignored; the reload passes false so no second decoration is added.
        if (dataType2 == DataType2.MUSIC_STATISTICS) {
            this.loadWhatsPlaying(false);
            showNowPlaying();
        }
    }

    /**
     * Needs musicStore to be loaded. The list is sorted and its first entry is posted as the last
     * played song with its formatted time; an empty list hides the grid and posts an empty item
     * with the unknown-media text.
     */
    public final void showNowPlaying() {
        List<WhatsPlayingEntry> whatsPlayingList = musicStore.whatsPlayingList;
        if (whatsPlayingList.size() > 0) {
            Collections.sort(whatsPlayingList);
            WhatsPlayingEntry entry = whatsPlayingList.get(0);
            String lastPlayed = String.format(getString(R.string.last_played), JacquardUtils.formatDate(Long.valueOf(entry.timestamp)));
            EventBus2.getDefault().post(new MediaItem(PlayState.UNDEFINED, entry.trackName, entry.artistName, lastPlayed, entry.imageUrl));
            return;
        }
        FileLogger.logDebug(TAG, "what playing list is empty");
        this.binding.recyclerView.setVisibility(View.GONE);
        EventBus2.getDefault().post(new MediaItem(PlayState.UNDEFINED, "", "", getString(R.string.unknown_media), ""));
    }

    @Override
    public final void onSelect(String optionId) {
        // Only delete_all_songs acts; cancel and any other id do nothing here.
        switch (optionId) {
            case "delete_all_songs":
                confirmDeleteAll();
                return;
            default:
                return;
        }
    }

    @Override
    public final View getRootView2() {
        // Null before the binding exists; WhatsPlayingClickListener checks for this before it
        // shows a snackbar.
        if (binding != null) {
            return binding.coordinatorLayout;
        }
        return null;
    }

    @Override
    public final String getCurrentTrigger() {
        return "MUSIC_DETAIL_SCREEN";
    }

    /**
     * Builds a delete or cancel dialog whose positive button is a type 0
     * WhatsPlayingClickListener, so confirming removes every listed song and offers an undo.
     */
    private final void confirmDeleteAll() {
        String message = getResources().getString(R.string.delete_all_songs_message);
        confirmDialog2 = DialogHelper.createTextDialog(getContext(), getString(R.string.dialog_delete), getString(R.string.dialog_cancel), null, message);
        confirmDialog2.setMessageText(message);
        confirmDialog2.setPositiveButton(getResources().getString(R.string.dialog_delete), new WhatsPlayingClickListener(this));
        confirmDialog2.setNegativeButton(getResources().getString(R.string.dialog_cancel), SkinnedDialog.defaultListener);
        confirmDialog2.show();
    }
}
