/*
 * Delete button of the song dialog: removes the chosen entry from the music store's list, saves
 * the store, redraws the list and updates the now-playing view, and pops the back stack after 3000
 * ms if the list is left empty.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

final class DeleteSongClickListener implements View.OnClickListener {
    final WhatsPlayingFragment fragment;
    final WhatsPlayingEntry song;

    public DeleteSongClickListener(WhatsPlayingFragment fragment, WhatsPlayingEntry entry) {
        this.fragment = fragment;
        song = entry;
    }

    @Override
    public final void onClick(View view) {
        // removedSongs is reset to hold exactly this one song.
        fragment.removedSongs.clear();
        fragment.removedSongs.add(song);
        ArrayList<WhatsPlayingEntry> removedSongs = fragment.removedSongs;
        if (removedSongs != null && !removedSongs.isEmpty()) {
            Logger.logWarning(WhatsPlayingFragment.TAG, "deleting " + fragment.removedSongs.size() + " Music list");
            // After the loop, removedSongs holds copies made with the WhatsPlayingEntry copy
            // constructor, not the entries that were removed.
            ArrayList<WhatsPlayingEntry> removedMusic = new ArrayList<>();
            for (WhatsPlayingEntry hideData : fragment.removedSongs) {
                removedMusic.add(new WhatsPlayingEntry(hideData));
                fragment.musicStore.whatsPlayingList.remove(hideData);
            }
            fragment.musicStore.update();
            fragment.removedSongs = removedMusic;
            fragment.adapter.notifyDataSetChanged();
            fragment.showNowPlaying();

            if (fragment.musicStore.whatsPlayingList.size() <= 0){
                fragment.messageHandler.postDelayed(() -> fragment.popFromBackstack2(), 3000L);
            }
        }
    }
}
