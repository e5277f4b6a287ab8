/*
 * Reacts to audio focus changes for the controller's alert player. Permanent loss stops the whole
 * alert, transient loss pauses playback, a duckable loss lowers the volume to 0.2, and regaining
 * focus restores full volume and resumes. controller.mediaPlayer is null before preparation and
 * after release, so every branch checks it before acting.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  final FindPhoneController controller;

  public AudioFocusListener(FindPhoneController findPhoneController) {
    this.controller = findPhoneController;
  }

  @Override
  public final void onAudioFocusChange(int i) {
    switch (i) {
      case AudioManager.AUDIOFOCUS_LOSS:
        FileLogger.logDebug("FindPhoneUtility", "AUDIOFOCUS_LOSS");
        if (controller.mediaPlayer != null) {
          // stop(false) also sends the stop pattern and releases the wake lock, vibration,
          // notification and receiver, not just the player.
          controller.stop(false);
          return;
        }
        return;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        FileLogger.logDebug("FindPhoneUtility", "AUDIOFOCUS_LOSS_TRANSIENT");
        MediaPlayer mediaPlayer = controller.mediaPlayer;
        if (mediaPlayer != null) {
          mediaPlayer.pause();
          return;
        }
        return;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
        FileLogger.logDebug("FindPhoneUtility", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
        MediaPlayer mediaPlayer2 = controller.mediaPlayer;
        if (mediaPlayer2 != null) {
          mediaPlayer2.setVolume(0.2f, 0.2f);
          return;
        }
        return;
      case AudioManager.AUDIOFOCUS_GAIN:
        FileLogger.logDebug("FindPhoneUtility", "AUDIOFOCUS_GAIN");
        MediaPlayer mediaPlayer3 = controller.mediaPlayer;
        if (mediaPlayer3 != null) {
          mediaPlayer3.setVolume(1.0f, 1.0f);
          // Routing is reapplied before start so that playback resumed after a pause goes to the
          // speaker again when a listed output device is attached.
          controller.enableSpeakerphone();
          controller.mediaPlayer.start();
          return;
        }
        return;
      default:
        return;
    }
  }
}
