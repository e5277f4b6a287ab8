/*
 * Answers the song options list for one WhatsPlaying entry. delete_song opens a confirm dialog
 * whose delete button runs DeleteSongClickListener on that entry. share_song sends the album,
 * artist and track names as plain text through a chooser, and any other key does nothing.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class SongActionListener implements ItemSelectListener {
    public final WhatsPlayingClickListener owner;
    public final WhatsPlayingEntry song;

    public SongActionListener(WhatsPlayingClickListener owner, WhatsPlayingEntry song, byte[] unused){
        this.owner = owner;
        this.song = song;
    }

    @Override
    public final void onSelect(String word) {
        WhatsPlayingFragment fragmet;
        WhatsPlayingEntry entry;
        switch (word) {
            case "delete_song":
                fragmet = this.owner.fragment;
                entry = song;
                // The dialog is built on the fragment reached through the owner, so the owner's
                // fragment must be attached to a host activity.
                SkinnedDialog skinDialog = new SkinnedDialog(fragmet.requireHostActivity());
                Window window = skinDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }

                skinDialog.setContentView(R.layout.skinned_dialog_delete_song);
                skinDialog.setNegativeButton(fragmet.getString(R.string.dialog_not_now), new DialogClickListener(3));
                skinDialog.setPositiveButton(fragmet.getString(R.string.dialog_delete), new DeleteSongClickListener(fragmet, entry));
                skinDialog.show();
                return;
            case "share_song":
                fragmet = this.owner.fragment;
                entry = song;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");

                // Each name is followed by a newline, so the text ends with one; a null name
                // appears as the word null.
                intent.putExtra("android.intent.extra.TEXT", entry.albumName + "\n" + entry.artistName +"\n" +entry.trackName+"\n");
                // With a null title, the chooser shows no custom heading.
                fragmet.startActivity(Intent.createChooser(intent, null));
                return;
            default:
                return;
        }
    }
}
