package unnamed;

/**
 * Reports a pairing timeout, or fetches the connected gear when created with a non-zero type.
 */
public final class PairingTimeoutTask implements Runnable {

  public final PairingFragment fragment;

  private int type;

  public PairingTimeoutTask(PairingFragment frag) {
    type = 0;
    this.fragment = frag;
  }

  public PairingTimeoutTask(PairingFragment frag, int type) {
    this.type = type;
    this.fragment = frag;
  }

  @Override
  public final void run() {
    // Type 0 is posted on handler 30 s after pairing starts and reports failure. Type 1 is posted
    // on uiHandler after negotiation and runs fetchGear.
    switch (type) {
      case 0:
        PairingFragment pft = fragment;
        FileLogger.logError(PairingFragment.LOG_TAG, "Pairing timeout #");
        pft.onPairingFailure("Pairing timeout");
        break;
      default:
        fragment.fetchGear();
    }
  }
}
