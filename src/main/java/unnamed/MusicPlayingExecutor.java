/*
 * Implements a what's playing ability. On execute it refreshes the current track from the first
 * usable active media session, speaks a description or a fallback prompt, and completes the
 * callback with a good or bad LED pattern. It also tags analytics and, on success, records the
 * track in a shared what's playing list capped at 50 entries. The current-track fields are the
 * state shared by every path; processWhatsPlaying is the only method that changes album, artist,
 * title and genre, fed by updateWhatsPlaying or by any caller passing a Bundle with the TRACK_
 * keys. stop sends a pause key press.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.atap.jacquard.NLService;
import com.google.jacquard.app.JQAbilityApplication;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class MusicPlayingExecutor extends BaseAbility {
  public static final String TRACK_NAME_KEY = "track";
  public static final String TRACK_ALBUM_KEY = "album";
  public static final String TRACK_ARTIST_KEY = "artist";
  public static final String TRACK_PLAYING_KEY = "playing";
  public static final String TRACK_GENRE_KEY = "genre";
  public static final String TRACK_PLAYSTATE_KEY = "playstate";
  private static final String TAG = "MusicPlayingExecutor";

  private static final int MAX_WHATS_PLAYING_SIZE = 50;
  private static final String METADATA_UNKNOWN = "";


  /**
   * These hold the latest track seen by processWhatsPlaying, with METADATA_UNKNOWN marking a
   * missing value. Bundle.getString with a default also substitutes it for a null value, so these
   * never become null through that method.
   */
  private String currentTrackTitle = METADATA_UNKNOWN;
  private Boolean currentTrackState = false;
  private String currentTrackStateDescription = "";
  private String currentTrackAlbum = METADATA_UNKNOWN;
  private String currentTrackArtist = METADATA_UNKNOWN;
  private String currentTrackGenre = METADATA_UNKNOWN;


  public MusicPlayingExecutor() {
    Context context = JQAbilityApplication.appContext;
    // Without an application context, dependency injection is skipped and injected members stay
    // unset.
    if (context == null) {
      return;
    }

    injectDagger(((JQAbilityApplication) context).appComponent);
  }

  private WhatsPlayingEntry createWhatsPlaying() {
    // Builds an entry from the current track fields, stamped with the current time and tagged with
    // the active gear serial number read from preferences.
    WhatsPlayingEntry entry = new WhatsPlayingEntry();
    entry.albumName = currentTrackAlbum;
    entry.artistName = currentTrackArtist;
    entry.timestamp = System.currentTimeMillis();
    entry.trackName = currentTrackTitle;
    entry.garmentUUID = new PreferencesHolder(JQAbilityApplication.appContext).store.getActiveGearSerialNumber();
    return entry;
  }

  private void sendDataToFireBase() {
    FileLogger.logDebug(TAG, "sendDataToFireBase method called!");
    WhatsPlayingData whatsPlayingData =
        GearConfigManager.instance.serviceStore.data.getModel(WhatsPlayingData.class);
    if (whatsPlayingData != null) {
      if (whatsPlayingData.whatsPlayingList.size() > 0) {
        boolean flag = false;
        WhatsPlayingEntry whatPlaying = null;
        // Entries are matched by track title only, ignoring case, so the same title from another
        // artist refreshes the existing entry's timestamp instead of adding a new one.
        for (WhatsPlayingEntry entry : whatsPlayingData.whatsPlayingList) {
          if (entry.trackName.equalsIgnoreCase(currentTrackTitle)) {
            flag = true;
            whatPlaying = entry;
            break;
          }
        }

        if (flag) {
          FileLogger.logDebug(TAG, "Track name is present on firebase : update time");
          whatPlaying.timestamp = System.currentTimeMillis();
        } else {
          FileLogger.logDebug(TAG, "Track name is not present on firebase : push data");
          WhatsPlayingEntry whatsPlaying = createWhatsPlaying();
          whatsPlayingData.whatsPlayingList.add(whatsPlaying);
        }

      } else {

        FileLogger.logDebug(TAG, "Whats playing list size is zero");
        WhatsPlayingEntry whatsPlayingEntry = createWhatsPlaying();
        whatsPlayingData.whatsPlayingList.add(whatsPlayingEntry);
      }

      // This method grows the list by at most one entry per call, so dropping one entry after
      // sorting by the entries' natural order keeps a full list at 50. For example, 50 entries
      // plus a new track gives 51; after sorting, the last one is dropped.
      if (whatsPlayingData.whatsPlayingList.size() > MAX_WHATS_PLAYING_SIZE) {
        FileLogger.logDebug(TAG, "Whats playing list size reached to limit");
        Collections.sort(whatsPlayingData.whatsPlayingList);
        whatsPlayingData.whatsPlayingList.remove(whatsPlayingData.whatsPlayingList.size() - 1);
      }

      // update() runs in both cases, so a refreshed timestamp goes through the same path as a new
      // entry.
      whatsPlayingData.update();

    } else {
      FileLogger.logDebug(TAG, "Statistics obj is null!");
    }
  }

  @Override
  public boolean isNotificationPermissionRequired(String executingPackage) {
    return true;
  }

  @Override
  public void execute(Bundle payload, ExecutionCallback callback) {

    // Seeds the play state from the system music-active flag; updateWhatsPlaying below may
    // overwrite it with the state of the chosen media session.
    currentTrackState = MediaKeyHelper.isMusicActive();

    FileLogger.logVerbose(TAG, "JQ_MUS_SPEAKTRACK: Adding listener to speech component");
    Context context = JQAbilityApplication.appContext;

    // When the whitelisted-package check fails, the ability fails at once. It sets the bad LED
    // pattern, completes the callback and speaks an unavailable message, without reading any track
    // data.
    if (!JacquardUtils.isPackageWhitelisted(context)) {
      ExecutionResult result = new ExecutionResult();
      result.setSuccess(false);
      setAbilityPattern(payload.getString("arg_2"), result, LedPattern.GESTURE_BAD);

      callback.onExecutionComplete(result);

      sendDataToSpeak(JQAbilityApplication.appContext.getResources()
          .getString(R.string.android_m_ability_not_available_via_taps));
      return;
    }

    boolean isSuccess;
    // Get the track details
    updateWhatsPlaying(context);

    String speakString;
    String analyticsCustomEventName;
    // There are three outcomes. With nothing active, the user is prompted to play music. When
    // title and artist are both unknown, or the state is not playing, an info-unavailable message
    // is spoken. Otherwise the track is described, recorded and counted as a success.
    if (!MediaKeyHelper.isMusicActive()) {
      speakString = context.getString(R.string.play_music);
      analyticsCustomEventName = "No music is playing";
      isSuccess = false;
    } else if ((currentTrackTitle.equals(METADATA_UNKNOWN)
        && currentTrackArtist.equals(METADATA_UNKNOWN))
        || !currentTrackState) {
      speakString = context.getString(R.string.track_info_not_available_unknown);
      analyticsCustomEventName = "whats playing info not available";
      isSuccess = false;
    } else {

      // An unknown title is spoken as "music", and the artist phrase is formatted in only when the
      // artist is known, so a track titled X with no artist is described from X and an empty
      // artist part.
      String trackTitle =
          METADATA_UNKNOWN.equals(currentTrackTitle) ? "music" : currentTrackTitle;
      String artistName =
          METADATA_UNKNOWN.equals(currentTrackArtist)
              ? ""
              : String.format(
              Locale.getDefault(), context.getString(R.string.track_artist), currentTrackArtist);
      speakString =
          String.format(context.getString(R.string.track_desc), trackTitle, artistName);
      String genreString = TextUtils.isEmpty(currentTrackGenre) ? "" : currentTrackGenre;
      // The analytics label is title, artist phrase and genre joined with no separator, with the
      // builder presized to their total length; a null or empty genre adds nothing.
      analyticsCustomEventName = (new StringBuilder(
          (String.valueOf(trackTitle).length() + String.valueOf(artistName).length()
              + String.valueOf(genreString).length())))
          .append(trackTitle).append(artistName).append(genreString).toString();
      sendDataToFireBase();
      isSuccess = true;
    }

    // Fire analytics...
    GearItem gear = getGearItem(payload.getString("arg_2"));
    // Analytics are tagged only when arg_2 resolves to a gear; the result is reported either way.
    if (gear != null) {
      AnalyticsEvent event =
          AnalyticsEvent.create(
              gear.garment.getVendorId(),
              gear.garment.getProductId(),
              gear.garment.getSku(),
              "Ability_whats_playing_triggered",
              payload.getString("arg_3"),
              analyticsCustomEventName);
      AnalyticsManager.instance.onTagEvent(event);
    }

    ExecutionResult result = new ExecutionResult();
    result.setSuccess(isSuccess);
    setAbilityPattern(
        payload.getString("arg_2"),
        result,
        isSuccess ? LedPattern.GESTURE_GOOD : LedPattern.GESTURE_BAD);
    callback.onExecutionComplete(result);
    sendDataToSpeak(speakString);
  }

  @Override
  protected void injectDagger(AbilityApplicationComponent appComponent) {
    appComponent.inject(this);
  }

  public void processWhatsPlaying(Bundle metaData) {
    Boolean updatedTrackStatus = currentTrackState;
    boolean flag = false;

    // The playstate key takes precedence over the playing key; with neither, the previous state is
    // kept. flag records a state change, so a pause or resume with unchanged metadata still
    // reaches the final log instead of returning early.
    if (metaData.containsKey(TRACK_PLAYSTATE_KEY)) {
      updatedTrackStatus = metaData.getBoolean(TRACK_PLAYSTATE_KEY);
    } else if (metaData.containsKey(TRACK_PLAYING_KEY)) {
      // This is explicit track state
      updatedTrackStatus = metaData.getBoolean(TRACK_PLAYING_KEY);
    }

    if (!Objects2.equal(currentTrackState, updatedTrackStatus)) {
      currentTrackState = updatedTrackStatus;
      currentTrackStateDescription = currentTrackState ? "Now playing " : "You paused ";
      FileLogger.logInfo(TAG, String.format(Locale.getDefault(),
          "Media playstate changed: %s", currentTrackStateDescription));
      flag = true;
    }

    // getBoolean yields false when the playing key is absent, so metadata is taken only from
    // bundles marked as playing. For example, {playstate=false, playing=false, track=X} flips the
    // state to paused but leaves the title unchanged.
    boolean isPlaying = metaData.getBoolean(TRACK_PLAYING_KEY);
    String updatedTrackAlbum = currentTrackAlbum;

    if (metaData.containsKey(TRACK_ALBUM_KEY) && isPlaying) {
      updatedTrackAlbum = metaData.getString(TRACK_ALBUM_KEY, METADATA_UNKNOWN);
    }

    String updatedTrackArtist = currentTrackArtist;
    if (metaData.containsKey(TRACK_ARTIST_KEY) && isPlaying) {
      updatedTrackArtist = metaData.getString(TRACK_ARTIST_KEY, METADATA_UNKNOWN);
    }

    String updatedTrackTitle = currentTrackTitle;

    if (metaData.containsKey(TRACK_NAME_KEY) && isPlaying) {
      updatedTrackTitle = metaData.getString(TRACK_NAME_KEY, METADATA_UNKNOWN);
    }

    String updatedTrackGenre = currentTrackGenre;
    if (metaData.containsKey(TRACK_GENRE_KEY) && isPlaying) {
      updatedTrackGenre = metaData.getString(TRACK_GENRE_KEY, METADATA_UNKNOWN);
    }

    // All four fields are replaced together when any one differs; with no metadata change and no
    // state change, the method returns before the final log.
    if (!currentTrackAlbum.equals(updatedTrackAlbum)
        || !currentTrackArtist.equals(updatedTrackArtist)
        || !currentTrackGenre.equals(updatedTrackGenre)
        || !currentTrackTitle.equals(updatedTrackTitle)) {
      currentTrackAlbum = updatedTrackAlbum;
      currentTrackArtist = updatedTrackArtist;
      currentTrackTitle = updatedTrackTitle;
      currentTrackGenre = updatedTrackGenre;

    } else {
      if (!flag) {
        FileLogger.logVerbose(TAG, "No change in What's playing...");
        return;
      }
    }

    FileLogger.logVerbose(
        TAG, String.format(Locale.getDefault(),
            "What's playing current track state [%s]", currentTrackState ? "Playing" : "Paused"));
  }

  @Override
  public void stop() {
    super.stop();
    // A pause key down followed by a key up, so receivers see one complete key press.
    MediaKeyHelper.dispatchMediaKeyEvent(
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
    // Simulate a MEDIAKEY_UP event...
    MediaKeyHelper.dispatchMediaKeyEvent(
        new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PAUSE));
  }

  public void updateWhatsPlaying(Context context) {
    FileLogger.logDebug(TAG, "Updating Whats Playing data");
    MediaSessionManager mediaSessionManager =
        context.getSystemService(MediaSessionManager.class);
    // Returns without touching the track fields when there is no session manager or no active
    // session, so execute then decides on the earlier values.
    if (mediaSessionManager == null) {
      return;
    }

    List<MediaController> mediaControllers =
        mediaSessionManager.getActiveSessions(new ComponentName(context, NLService.class));

    if (mediaControllers == null || mediaControllers.isEmpty()) {
      return;
    }

    // Sessions with no playback state, STATE_NONE or no metadata are skipped. Only the first
    // remaining session in list order is processed, whether it is playing or paused.
    for (MediaController mediaController : mediaControllers) {
      if (mediaController.getPlaybackState() == null ||
          mediaController.getPlaybackState().getState() == PlaybackState.STATE_NONE) {
        continue;
      }

      MediaMetadata metaData =
          mediaController.getMetadata();
      boolean isPlaying = mediaController.getPlaybackState().getState()
          == PlaybackState.STATE_PLAYING;

      if (metaData == null) {
        continue;
      }

      Bundle newData = new Bundle();
      newData.putString(TRACK_NAME_KEY, metaData.getString(MediaMetadata.METADATA_KEY_TITLE));
      newData.putString(TRACK_ARTIST_KEY, metaData.getString(MediaMetadata.METADATA_KEY_ARTIST));
      newData.putString(TRACK_ALBUM_KEY, metaData.getString(MediaMetadata.METADATA_KEY_ALBUM));
      // Both state keys carry the same flag, so a paused session sets the state to paused and,
      // because playing is false, its metadata is not taken.
      newData.putBoolean(TRACK_PLAYING_KEY, isPlaying);
      newData.putBoolean(TRACK_PLAYSTATE_KEY, isPlaying);
      newData.putString(TRACK_GENRE_KEY, metaData.getString(MediaMetadata.METADATA_KEY_GENRE));
      processWhatsPlaying(newData);

      break;
    }
  }
}
