/*
 * Forwards an EventListener event to a PairingFragment. Type 0, which is also what the
 * one-argument constructor gives, casts the event to Integer and calls onPairingProgress. Any
 * other type casts it to JqDevice and calls onGearFound.
 */
package unnamed;

/**
 * Event consumer for Gear events
 */
public final class GearEventConsumer implements EventListener {

  public final PairingFragment fragment;

  private int type;

  public GearEventConsumer(PairingFragment fragment) {
    super();
    this.fragment = fragment;
  }

  public GearEventConsumer(PairingFragment frag, int tp) {
    type = tp;
    this.fragment = frag;
  }

  @Override
  public final void onEvent(Object obj) {

    switch (type) {
      case 0:
        fragment.onPairingProgress(((Integer) obj).intValue());
        break;
      default:
        fragment.onGearFound((JqDevice) (obj));
    }
  }
}
