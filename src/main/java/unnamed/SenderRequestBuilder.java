package unnamed;

import android.content.IntentSender;

/** Builds a SenderRequest for an IntentSender. */
public final class SenderRequestBuilder {
  private final IntentSender intentSender;
  private int flagsMask;
  private int flagsValues;

  public SenderRequestBuilder(IntentSender intentSender) {
    this.intentSender = intentSender;
  }

  /** Sets the intent flags selected by mask to the given values. */
  public SenderRequestBuilder setFlags(int values, int mask) {
    this.flagsValues = values;
    this.flagsMask = mask;
    return this;
  }

  public SenderRequest build() {
    return new SenderRequest(intentSender, flagsMask, flagsValues);
  }
}
