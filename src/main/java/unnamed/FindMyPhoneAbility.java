/*
 * Makes the phone ring loudly so it can be found, with the same gesture toggling the ring off. A
 * trigger while a player exists stops the current FindPhoneController. Otherwise a new controller
 * is created and audio focus is requested. When focus is granted, a looping sound is prepared at
 * maximum music volume through the speaker, with a receiver watching screen and
 * notification-dismiss events. The controller is kept in findMyPhoneUtility so the next trigger
 * and stop can reach it.
 */
package unnamed;

import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;

import com.google.jacquard.app.JQAbilityApplication;

import java.io.IOException;

public final class FindMyPhoneAbility extends BaseAbility {
  private static final String TAG = "FindMyPhoneAbility";
  private transient FindPhoneController findMyPhoneUtility;

  public FindMyPhoneAbility() {
    if (JQAbilityApplication.appContext == null) {
      return;
    }
    injectDagger(((JQAbilityApplication) JQAbilityApplication.appContext).appComponent);
  }

  @Override
  public final void execute(Bundle bundle, ExecutionCallback executionCallback) {
    LedPattern ledPattern;
    ExecutionResult executionResult = new ExecutionResult();
    FindPhoneController findPhoneController = findMyPhoneUtility;
    // A non-null media player means a ring is in progress, so this gesture stops it, reports
    // success and sets no LED pattern.
    if (findPhoneController != null && findPhoneController.mediaPlayer != null) {
      Logger.logDebug(TAG, "Media is playing so returning from gesture");
      findMyPhoneUtility.stop(false);
      executionResult.setSuccess(true);
      executionCallback.onExecutionComplete(executionResult);
      return;
    }
    GearItem gearBySerial = getGearItem(bundle.getString("arg_2"));
    if (gearBySerial != null) {
      String vendor_id = gearBySerial.garment.getVendorId();
      String product_id = gearBySerial.garment.getProductId();
      String sku = gearBySerial.garment.getSku();
      String gesture = bundle.getString("arg_3");
      AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(vendor_id, product_id, sku, "Ability_find_my_phone_triggered", gesture, (String) null));
    }
    // Each new ring replaces the stored controller, which is bound to the gear serial from arg_2.
    findMyPhoneUtility = new FindPhoneController(JQAbilityApplication.appContext, bundle.getString("arg_2"));
    try {
      Logger.logDebug("FindPhoneUtility", "_handleFindMyPhoneGesture");
      if (findMyPhoneUtility.audioManager == null) {
        findMyPhoneUtility.audioManager = (AudioManager) findMyPhoneUtility.context.getSystemService("audio");
      }
      AudioManager audioManager = findMyPhoneUtility.audioManager;
      Logger.logVerbose("FindPhoneUtility", "_requestAudioFocus");
      // Stream 3 is the music stream and hint 1 asks for full focus; a result of 1 means focus was
      // granted.
      int requestAudioFocus = findMyPhoneUtility.audioManager.requestAudioFocus(findMyPhoneUtility.focusListener, 3, 1);
      if (requestAudioFocus == 1) {
        Logger.logDebug("FindPhoneUtility", "we get audio request focus");
        // The mode and music volume in effect before ringing are saved on the controller ahead of
        // the volume change below.
        findMyPhoneUtility.originalMode = findMyPhoneUtility.audioManager.getMode();
        findMyPhoneUtility.originalVolume = findMyPhoneUtility.audioManager.getStreamVolume(3);
        String valueOf = String.valueOf(findMyPhoneUtility.originalVolume);
        Logger.logVerbose("FindPhoneUtility", new StringBuilder(valueOf.length() + 21).append("originalVolume starting ").append(valueOf).toString());
        if (findMyPhoneUtility.mediaPlayer == null) {
          // unregisterStateReceiver runs before stateReceiver is replaced by the new receiver.
          findMyPhoneUtility.unregisterStateReceiver();
          IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_ON");
          intentFilter.addAction("android.intent.action.SCREEN_OFF");
          intentFilter.addAction("NOTIFICATION_DELETE");
          findMyPhoneUtility.stateReceiver = new JacquardStateReceiver();
          JQAbilityApplication.appContext.registerReceiver(findMyPhoneUtility.stateReceiver, intentFilter);
          findMyPhoneUtility.vibrator = (Vibrator) findMyPhoneUtility.context.getSystemService("vibrator");
          findMyPhoneUtility.mediaPlayer = new MediaPlayer();
          AssetFileDescriptor openRawResourceFd = findMyPhoneUtility.context.getResources().openRawResourceFd(R.raw.ladygaga);
          try {
            findMyPhoneUtility.mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
          } finally {
            // The descriptor is closed even when setDataSource throws; the player does not need it
            // open once that call returns.
            openRawResourceFd.close();
          }
          findMyPhoneUtility.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(findMyPhoneUtility));
          // Preparation is asynchronous: the prepared listener, given the controller, receives the
          // ready player, and looping is set right after the call.
          findMyPhoneUtility.mediaPlayer.prepareAsync();
          findMyPhoneUtility.mediaPlayer.setLooping(true);
          findMyPhoneUtility.enableSpeakerphone();
          int streamMaxVolume = findMyPhoneUtility.audioManager.getStreamMaxVolume(3);
          String valueOf2 = String.valueOf(streamMaxVolume);
          Logger.logVerbose("FindPhoneUtility", new StringBuilder(valueOf2.length() + 20).append("maxVolume=").append(valueOf2).toString());
          // The volume is raised to the stream maximum with no flags, so no volume panel is shown.
          findMyPhoneUtility.audioManager.setStreamVolume(3, streamMaxVolume, 0);
        } else {
          boolean isPlaying = findMyPhoneUtility.mediaPlayer.isPlaying();
          Logger.logDebug("FindPhoneUtility", new StringBuilder(30).append("mediaPlayer is not null =").append(isPlaying).toString());
        }
      } else {
        // Without focus nothing plays, yet the run still reports success with the find-my-phone
        // pattern.
        Logger.logDebug("FindPhoneUtility", "Did not get focus!!!!!!!!");
      }
      executionResult.setSuccess(true);
      ledPattern = LedPattern.FIND_MY_PHONE;
    } catch (IOException e) {
      String message = e.getMessage();
      String message2 = String.valueOf(message);
      Logger.logError(TAG, message2.length() == 0 ? new String("Find your phone Exception = ") : "Find your phone Exception = ".concat(message2));
      e.printStackTrace();
      executionResult.setSuccess(false);
      ledPattern = LedPattern.GESTURE_BAD;
    }
    setAbilityPattern(bundle.getString("arg_2"), executionResult, ledPattern);
    executionCallback.onExecutionComplete(executionResult);
  }

  @Override
  protected final void injectDagger(AbilityApplicationComponent abilityApplicationComponent) {
    abilityApplicationComponent.inject(this);
  }

  @Override
  public final void stop() {
    super.stop();
    // Base stop halts speech first; the controller is stopped only if a ring was ever started.
    if (findMyPhoneUtility != null) {
      findMyPhoneUtility.stop(true);
    }
  }
}
