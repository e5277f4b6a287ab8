/*
 * Carries everything needed to show the assistant dialog: whether the app is installed, the two
 * button labels, an optional intent and the positive-button listener. The full constructor rejects
 * a null label or listener but accepts a null intent. equals, hashCode and toString treat the
 * intent as nullable and every other reference field as present.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public final class AssistantDialogParams {
  public boolean isAppInstalled;

  public String positiveLabel;

  public String negativeLabel;

  public Intent intent;

  public View.OnClickListener positiveOnClickListener;

  public AssistantDialogParams(
      boolean isAppInstalled,
      String positiveLabel,
      String negativeLabel,
      Intent intent,
      View.OnClickListener positiveOnClickListener) {
    // A primitive flag, so it needs no null check.
    this.isAppInstalled = isAppInstalled;
    if (positiveLabel == null) {
      throw new NullPointerException("Null positiveLabel");
    }
    this.positiveLabel = positiveLabel;
    if (negativeLabel == null) {
      throw new NullPointerException("Null negativeLabel");
    }
    this.negativeLabel = negativeLabel;
    // A null intent is accepted here, and equals and hashCode handle it. toString tolerates it
    // through String.valueOf.
    this.intent = intent;
    if (positiveOnClickListener == null) {
      throw new NullPointerException("Null positiveOnClickListener");
    }
    this.positiveOnClickListener = positiveOnClickListener;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssistantDialogParams) {
      AssistantDialogParams other = (AssistantDialogParams) o;
      if (isAppInstalled == other.isAppInstalled
          && positiveLabel.equals(other.positiveLabel)
          && negativeLabel.equals(other.negativeLabel)
          && (intent == null ? other.intent == null : intent.equals(other.intent))
          && positiveOnClickListener.equals(other.positiveOnClickListener)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the hashes of Boolean.TRUE and Boolean.FALSE, and a null intent adds 0, so
    // two instances that are equal under equals, including both with a null intent, get the same
    // hash.
    return (((((isAppInstalled ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ positiveLabel.hashCode())
                * 1000003 ^ negativeLabel.hashCode()) * 1000003 ^ (intent == null ? 0 : intent.hashCode()))
            * 1000003
        ^ positiveOnClickListener.hashCode();
  }

  @Override
  public final String toString() {
    boolean isAppInstalled = this.isAppInstalled;
    String positiveLabel = this.positiveLabel;
    String negativeLabel = this.negativeLabel;
    String intentText = String.valueOf(intent);
    String listenerText = String.valueOf(positiveOnClickListener);
    // 110 is the fixed text (105 characters) plus 5 for the longest boolean text, "false"; the
    // other lengths are added from the actual values.
    return new StringBuilder(
            positiveLabel.length() + 110 + negativeLabel.length() + intentText.length()
                + listenerText.length())
        .append("AssistantDialogParams{isAppInstalled=").append(isAppInstalled)
        .append(", positiveLabel=").append(positiveLabel)
        .append(", negativeLabel=").append(negativeLabel)
        .append(", intent=").append(intentText)
        .append(", positiveOnClickListener=").append(listenerText).append("}").toString();
  }

  /**
   * Leaves the labels and listener null, so equals, hashCode and toString would throw
   * NullPointerException until they are set.
   */
  public AssistantDialogParams() {}
}
