package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.google.jacquard.app.JQAbilityApplication;

/** Reads and drives the device's media playback through the audio service. */
public final class MediaKeyHelper {
    private MediaKeyHelper() {}

    private static AudioManager audioManager() {
        return (AudioManager) JQAbilityApplication.appContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Whether any app is playing music now. */
    public static boolean isMusicActive() {
        return audioManager().isMusicActive();
    }

    /** Hands a media key event to the app that holds the media session. */
    public static void dispatchMediaKeyEvent(KeyEvent event) {
        audioManager().dispatchMediaKeyEvent(event);
    }
}
