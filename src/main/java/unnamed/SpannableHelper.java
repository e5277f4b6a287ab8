package unnamed;

import android.text.SpannableString;

/**
 * Holds a resource provider. Its static helpers set plain text on a speech component or speak it.
 */
public final class SpannableHelper {

  public final ResourceProvider resourceProvider;

  public static final void setSpannedText(SpeechComponent speechComponent, String str) {
    SpannableString spannable = SpannableString.valueOf(str);
    // The same value 3 is passed directly and through mapToViewType.
    speechComponent.setText(spannable, 3, AnimationUtils2.mapToViewType(3));
  }

  /** Speaks the text through the speech component, as its own speak(String) does. */
  public static final void speak(SpeechComponent speechComponent, String str) {
    speechComponent.speak(str);
  }

  public SpannableHelper(ResourceProvider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }
}
