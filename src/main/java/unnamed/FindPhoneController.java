/*
 * Runs a ringing phone alert. MediaPreparedListener starts playback, vibration, a wake lock, a
 * 30-second timeout and a notification, and this class tears all of that down. Teardown goes
 * through stop, which AudioFocusListener calls on permanent focus loss, StopRunnable calls on
 * timeout, and update calls on any bus notification. Player, wake lock, vibrator, notifier and
 * receiver are public fields set from outside, so teardown null-checks each one. Teardown also
 * writes back originalVolume and originalMode, so those must be recorded before volume or mode
 * changes.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import com.google.jacquard.app.JQAbilityApplication;

import java.util.Observable;
import java.util.Observer;
import java.util.TimerTask;

public final class FindPhoneController implements Observer {
  /**
   * Main-looper handler that delays timeoutTask and then runs the StopRunnable it posts, so the
   * stop happens on the main thread.
   */
  final Handler handler = new Handler(Looper.getMainLooper());
  public final AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);
  public final TimerTask timeoutTask = new StopTimerTask(this);
  public final Context context;
  private final String label;
  public AudioManager audioManager;
  public MediaPlayer mediaPlayer;
  public int originalMode;
  public int originalVolume;
  public PowerManager.WakeLock wakeLock;
  public Vibrator vibrator;
  public NotificationController notifier;
  public JacquardStateReceiver stateReceiver;

  public FindPhoneController(Context context, String label) {
    this.context = context;
    this.label = label;
  }

  /**
   * Synchronized so that stops from focus loss, timeout and bus updates do not interleave. After
   * the first run mediaPlayer is null, so a repeat call skips the player and volume steps.
   */
  private final synchronized void releaseResources() {
    // Removing the observer and the pending timeout first keeps either of them from starting
    // another stop after this teardown.
    EventBus.INSTANCE.deleteObserver(this);
    handler.removeCallbacks(timeoutTask);
    Vibrator vibrator2 = vibrator;
    if (vibrator2 != null) {
      vibrator2.cancel();
    }
    FileLogger.logDebug("FindPhoneUtility", "releaseAudioFocus");
    audioManager.abandonAudioFocus(focusListener);
    PowerManager.WakeLock wakeLock2 = wakeLock;
    if (wakeLock2 != null && wakeLock2.isHeld()) {
      wakeLock.release();
    }
    if (mediaPlayer != null) {
      FileLogger.logVerbose("FindPhoneUtility", "setVolumeToOriginalState");
      audioManager.setStreamVolume(3, originalVolume, 0);
      FileLogger.logDebug(
          "FindPhoneUtility",
          new StringBuilder(34)
              .append("afterSettingOrignalVol=")
              .append(audioManager.getStreamVolume(3))
              .toString());
      // stop throws IllegalStateException in player states that forbid it. The error is only
      // logged, so release and nulling still run.
      try {
        mediaPlayer.stop();
      } catch (IllegalStateException e) {
        FileLogger.logErrorWithException("FindPhoneUtility", "Failed to stop media player", e);
      }
      mediaPlayer.release();
      mediaPlayer = null;
    }
    if (hasExternalAudioOutput()) {
      audioManager.setSpeakerphoneOn(false);
      audioManager.setMode(originalMode);
    }
    NotificationController notificationController = notifier;
    if (notificationController != null) {
      notificationController.cancelNotification(4, false);
    }
    unregisterStateReceiver();
  }

  /**
   * Scans the output devices and returns true on the first one whose type is among the four
   * listed. It returns false when no device matches or none are reported.
   */
  private final boolean hasExternalAudioOutput() {
    for (AudioDeviceInfo audioDeviceInfo : audioManager.getDevices(2)) {
      if (audioDeviceInfo.getType() != 4
          && audioDeviceInfo.getType() != 8
          && audioDeviceInfo.getType() != 7
          && audioDeviceInfo.getType() != 3) {
        continue;
      } else {
        return true;
      }
    }
    return false;
  }

  public final void enableSpeakerphone() {
    if (hasExternalAudioOutput()) {
      mediaPlayer.setAudioStreamType(3);
      audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
      mediaPlayer.setAudioAttributes(
          new AudioAttributes.Builder()
              .setUsage(AudioAttributes.USAGE_ALARM)
              .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
              .build());
      audioManager.setSpeakerphoneOn(true);
    }
  }

  /**
   * With false, LedPattern.STOP is sent to the labelled serial before the release; with true, only
   * the release runs.
   */
  public final void stop(boolean sendStopPattern) {
    if (!sendStopPattern) {
      PatternSender.sendPatternToSerial(context, label, LedPattern.STOP);
    }
    releaseResources();
  }

  public final void unregisterStateReceiver() {
    if (stateReceiver != null) {
      JQAbilityApplication.appContext.unregisterReceiver(stateReceiver);
      stateReceiver = null;
    }
  }

  /**
   * Any bus notification ends the alert whatever its content. arg must be non-null, because
   * toString is called on it.
   */
  @Override
  public final void update(Observable o, Object arg) {
    String strValueOf = String.valueOf(arg.toString());
    if (strValueOf.length() != 0) {
      "Response=".concat(strValueOf);
    } else {
      new String("Response=");
    }
    stop(false);
  }
}
