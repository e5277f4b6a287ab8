/*
 * Logs media player errors of the server-died and unknown kinds, together with their extra code.
 * Other kinds are not logged.
 */
package unnamed;

import android.media.MediaPlayer;

public class VideoErrorListener2 implements MediaPlayer.OnErrorListener {

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                // 47 is the 36-character prefix plus room for the longest int.
                FileLogger.logError("Video", new StringBuilder(47).append("Mediaplayer could not access media: ").append(extra).toString());
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                FileLogger.logError("Video", new StringBuilder(48).append("Unknown media player error occurred: ").append(extra).toString());
                break;
        }
        // Returning false reports the error as unhandled, so MediaPlayer goes on to call its
        // completion listener.
        return false;
    }
}
