package unnamed;

import android.content.IntentSender;

/** A request to start an IntentSender for a result, with the flags to change on its intent. */
public final class SenderRequest {
  public final IntentSender intentSender;
  public final int flagsMask;
  public final int flagsValues;

  public SenderRequest(IntentSender intentSender, int flagsMask, int flagsValues) {
    this.intentSender = intentSender;
    this.flagsMask = flagsMask;
    this.flagsValues = flagsValues;
  }
}
