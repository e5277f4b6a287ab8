/*
 * Starts playback as soon as the media player finishes preparing, then logs that it started.
 */
package unnamed;

import android.media.MediaPlayer;

public class VideoPreparedListener2 implements MediaPlayer.OnPreparedListener {

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        FileLogger.logDebug("JacquardBaseFragmentMediaPlayerOnPreparedListener", "MediaPlayer started");
    }
}
