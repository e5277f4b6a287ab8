/*
 * Click handler whose type field picks one of three actions on the What's Playing screen. Type 0,
 * the default from the one-argument constructor, removes every listed song from the store, keeps
 * them for undo and shows a snackbar. Type 1 handles the buttons on a song row. Any other type,
 * such as 2 in the snackbar's undo action, adds the kept songs back. The fragment's items,
 * musicStore and removedSongs are shared with WhatsPlayingFragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.jacquard.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

final class WhatsPlayingClickListener implements View.OnClickListener {

        final WhatsPlayingFragment fragment;
        private int type;

        @Override
        public final void onClick(View v) {
            switch (type) {
                case 0:
                    WhatsPlayingFragment host = fragment;
                    ArrayList<WhatsPlayingEntry> songList = new ArrayList<>();
                    // The loop walks the display rows rather than the store, so only songs shown
                    // in items are removed; each one is also kept in songList.
                    for (int index = 0; index < host.items.size(); index++) {
                        if (!host.items.get(index).isHeader()) {
                            SongRow songRow = (SongRow) host.items.get(index);
                            songList.add(songRow.song);
                            List<WhatsPlayingEntry> removedSongs = host.musicStore.whatsPlayingList;
                            WhatsPlayingEntry songTobeDeleted = songRow.song;
                            removedSongs.remove(songTobeDeleted);
                        }
                    }
                    // The store is updated once, after all removals.
                    host.musicStore.update();
                    // Replaces the kept songs, so an undo restores only this deletion.
                    host.removedSongs = songList;
                    host.adapter.notifyDataSetChanged();
                    // If the store is now empty, this hides the list and posts an unknown-media
                    // item.
                    host.showNowPlaying();
                    StringBuilder message = new StringBuilder().append(host.getContext().getString(R.string.song_removed) + " ");
                    String musicUndoBar = host.getString(R.string.item_removed);
                    String str = message.append(musicUndoBar).toString();
                    // Without a root view no snackbar is shown, so no undo is offered.
                    if (host.getRootView2() != null) {
                        // The undo action is a type 2 listener; the callback leaves the screen
                        // when the snackbar is dismissed with code 2.
                        host.triggerRegistry.showSnackBarWithCallback(host.getRootView2(), str, host.getString(R.string.snackbar_undo), new WhatsPlayingClickListener(host, 2), new DeleteSnackbarCallback(host));
                        return;
                    }
                    return;
                case 1:
                    // The clicked view's tag must hold the SongRow of its row.
                    WhatsPlayingEntry song = ((SongRow) v.getTag()).song;
                    // The row body opens a delete, share or cancel dialog, and SongActionListener
                    // receives the choice.
                    if (v.getId() == R.id.content_container) {
                        WhatsPlayingFragment hostFragment = fragment;
                        SongActionListener actionListener = new SongActionListener(this, song, null);
                        ItemListDialog dialog = ItemListDialog.newInstance();
                        ArrayList<DialogItem> dialogItems = new ArrayList<>();
                        dialogItems.add(new DialogItem("delete_song", hostFragment.getString(R.string.menu_delete_song), actionListener));
                        dialogItems.add(new DialogItem("share_song", hostFragment.getString(R.string.menu_share_song), actionListener));
                        dialogItems.add(new DialogItem("cancel", hostFragment.getString(R.string.menu_cancel), actionListener));
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("items", dialogItems);
                        dialog.setArguments(bundle);
                        dialog.show(((MainActivity) hostFragment.getHostActivity()).cs(), dialog.tag);
                        return;
                    } else if (v.getId() == R.id.btn_open_in_music) {
                        JqBaseFragment jqBaseFragment = fragment;
                        String artistName = song.artistName;
                        String trackName = song.trackName;
                        GearItem gearItem = jqBaseFragment.getGarmentStatus();
                        if (gearItem != null) {
                            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(gearItem.garment.getVendorId(), gearItem.garment.getProductId(), gearItem.garment.getSku(), "Ability_whats_playing_song_launched", "Open in Music pressed", null));
                        }
                        jqBaseFragment.playSong(artistName, trackName);
                        return;
                    } else {
                        return;
                    }
                // Undo: the snackbar is dismissed before the songs are added back.
                default:
                    FileLogger.logVerbose(WhatsPlayingFragment.TAG, "UNDO clicked for delete history!!");
                    WhatsPlayingFragment undoHost = fragment;
                    undoHost.triggerRegistry.dismissSnackBar(undoHost.getRootView2());
                    WhatsPlayingFragment restoreHost = fragment;
                    ArrayList<WhatsPlayingEntry> songList2 = restoreHost.removedSongs;
                    // A null or empty removed list means there is nothing to restore.
                    if (songList2 != null && !songList2.isEmpty()) {
                        String str2 = WhatsPlayingFragment.TAG;
                        int size = restoreHost.removedSongs.size();
                        // The builder capacity of 33 is only an initial size; longer text still
                        // fits.
                        FileLogger.logWarning(str2, new StringBuilder(33).append("Recovering ").append(size).append(" Music list").toString());
                        int count = 0;
                        List<WhatsPlayingEntry> list = restoreHost.removedSongs;
                        int length = list.size();

                        // Songs are appended one at a time, with an update after each; three
                        // removed songs cause three updates.
                        while (count < length) {
                            WhatsPlayingEntry whatsPlayingEntry = list.get(count);
                            restoreHost.musicStore.whatsPlayingList.add(whatsPlayingEntry);
                            restoreHost.musicStore.update();
                            count++;
                        }
                        return;
                    }
                    return;
            }
        }

        public WhatsPlayingClickListener(WhatsPlayingFragment jqBaseFragment) {
            this.fragment = jqBaseFragment;
        }

        public WhatsPlayingClickListener(WhatsPlayingFragment whatsPlayingFragment, int type) {
            this.type = type;
            this.fragment = whatsPlayingFragment;
        }
    }
