/*
 * Shows each message as a toast on the main thread and speaks it through a TextToSpeech engine
 * that is created on the first say. Until the engine's init listener reports, the latest text
 * waits in pendingText with its utterance id. On success that text is spoken; on failure the
 * component stays failed and releases the waiting callbacks. Callbacks wait in a map by utterance
 * id until DoneListener hears that utterance end.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

/**
 * Speaks the abilities' messages through the phone's text-to-speech engine and shows the same text
 * on screen for the given number of seconds. A text handed in before the engine is ready is kept
 * and spoken once it is.
 */
public class SpeechComponent {
  public static final String TAG = "SpeechComponent";

  private final ResourceProvider resourceProvider;
  /**
   * Toasts and callbacks go through this main-looper handler, whatever thread calls in.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Guarded by its own monitor, since the engine reports progress on its own thread.
   */
  private final Map<String, SpeechCallback> callbacks = new HashMap<>();
  private TextToSpeech textToSpeech;
  private boolean ready;
  private CharSequence pendingText;
  private Toast toast;
  private int nextUtterance;

  public SpeechComponent(ResourceProvider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  private Context context() {
    return resourceProvider.getContext();
  }

  public AudioManager getAudioManager() {
    return (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
  }

  /**
   * Speaks text and shows it for durationSeconds. The callback, when given, runs once the text has
   * been spoken if waitForSpeech is set, else as soon as the text is queued.
   */
  public void speak(CharSequence text, int durationSeconds, SpeechCallback callback, int viewType,
      boolean waitForSpeech) {
    showText(text, durationSeconds, viewType);
    String utteranceId = null;
    if (callback != null) {
      if (waitForSpeech) {
        // Ids are TAG plus a counter, for example SpeechComponent0, then SpeechComponent1, so each
        // callback maps to one utterance.
        utteranceId = TAG + (nextUtterance++);
        synchronized (callbacks) {
          callbacks.put(utteranceId, callback);
        }
      } else {
        // Without waiting, the callback is posted before the text is even handed to the engine.
        handler.post(callback::onSpeechDone);
      }
    }
    say(text, utteranceId);
  }

  public void speak(CharSequence text, int durationSeconds, int viewType) {
    speak(text, durationSeconds, null, viewType, false);
  }

  public void speak(String text) {
    speak(text, 3, null, AnimationUtils2.mapToViewType(3), false);
  }

  public void speakText(String text) {
    speak(text);
  }

  public void speakWithAnimation(CharSequence text, int durationSeconds, int viewType) {
    speak(text, durationSeconds, null, viewType, false);
  }

  /** Shows text as speak does, without speaking it. */
  public void setText(CharSequence text, int durationSeconds, int viewType) {
    showText(text, durationSeconds, viewType);
  }

  public void showSnackbar(CharSequence text, int durationSeconds, int viewType) {
    showText(text, durationSeconds, viewType);
  }

  public void showMessage(CharSequence text, int durationSeconds, int viewType) {
    showText(text, durationSeconds, viewType);
  }

  public void showText(String text) {
    showText(text, 3, AnimationUtils2.mapToViewType(3));
  }

  /** Hides the text on screen. */
  public void reset() {
    handler.post(() -> {
      if (toast != null) {
        toast.cancel();
        toast = null;
      }
    });
  }

  /** Cuts the speech and hides the text. */
  public void stop() {
    stopSpeaking();
    reset();
  }

  public void stopSpeaking() {
    // Clearing pendingText keeps a text queued before init from being spoken later; the cleared
    // callbacks never run.
    pendingText = null;
    if (textToSpeech != null) {
      textToSpeech.stop();
    }
    synchronized (callbacks) {
      callbacks.clear();
    }
  }

  private void showText(CharSequence text, int durationSeconds, int viewType) {
    if (text == null || text.length() == 0) {
      return;
    }
    // Only two toast lengths exist: 3 seconds or less gives LENGTH_SHORT, and 4 or more gives
    // LENGTH_LONG.
    int length = durationSeconds > 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    handler.post(() -> {
      if (toast != null) {
        toast.cancel();
      }
      toast = Toast.makeText(context(), text, length);
      toast.show();
    });
  }

  private void say(CharSequence text, String utteranceId) {
    if (text == null || text.length() == 0) {
      return;
    }
    // The first call creates the engine and parks its text and id as pending, and the init
    // listener speaks them on success.
    if (textToSpeech == null) {
      pendingText = text;
      textToSpeech = new TextToSpeech(context(), status -> {
        ready = status == TextToSpeech.SUCCESS;
        if (!ready) {
          FileLogger.logError(TAG, "Text to speech is unavailable: " + status);
          // The engine is kept but marked failed, so each later say only releases waiting
          // callbacks.
          failed = true;
          pendingText = null;
          releaseCallbacks();
          return;
        }
        textToSpeech.setOnUtteranceProgressListener(new DoneListener());
        if (pendingText != null) {
          textToSpeech.speak(pendingText, TextToSpeech.QUEUE_FLUSH, null, pendingUtterance);
          pendingText = null;
        }
      });
      pendingUtterance = utteranceId;
      return;
    }
    if (failed) {
      releaseCallbacks();
      return;
    }
    if (!ready) {
      // A newer text replaces the pending text and its id, so only the latest one is spoken after
      // init.
      pendingText = text;
      pendingUtterance = utteranceId;
      return;
    }
    // QUEUE_FLUSH cuts off whatever the engine is speaking, so the newest text wins.
    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, (Bundle) null, utteranceId);
  }

  /**
   * Sent to the engine with the pending text, so its callback can be found when it is done.
   */
  private String pendingUtterance;
  private boolean failed;

  private void releaseCallbacks() {
    synchronized (callbacks) {
      for (SpeechCallback callback : callbacks.values()) {
        handler.post(callback::onSpeechDone);
      }
      callbacks.clear();
    }
  }

  private final class DoneListener extends UtteranceProgressListener {
    @Override
    public void onStart(String utteranceId) {}

    @Override
    public void onDone(String utteranceId) {
      SpeechCallback callback;
      synchronized (callbacks) {
        callback = callbacks.remove(utteranceId);
      }
      if (callback != null) {
        handler.post(callback::onSpeechDone);
      }
    }

    @Override
    public void onError(String utteranceId) {
      // An error counts as completion, so a waiting callback runs either way.
      onDone(utteranceId);
    }
  }
}
