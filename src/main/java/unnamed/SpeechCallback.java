package unnamed;

/** Told when a text handed to SpeechComponent has been spoken. */
public interface SpeechCallback {
  void onSpeechDone();
}
