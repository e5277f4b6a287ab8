package unnamed;

import android.text.SpannableString;

/**
 * Holds a resource provider. Its static helper sets plain text on a speech component.
 */
public final class SpannableHelper {

  public final ResourceProvider resourceProvider;

  public static final void setSpannedText(SpeechComponent speechComponent, String str) {
    SpannableString spannable = SpannableString.valueOf(str);
    // The same value 3 is passed directly and through mapToViewType.
    speechComponent.setText(spannable, 3, AnimationUtils2.mapToViewType(3));
  }

  public SpannableHelper(ResourceProvider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }
}
