package unnamed;

/**
 * Starts the enter animation of the put-on-jacket screen.
 */
public final class PutOnJacketConsumer implements EventListener {
  public final PutOnJacketFragment fragment;

  public PutOnJacketConsumer(PutOnJacketFragment putOnJacketFragment) {
    this.fragment = putOnJacketFragment;
  }

  @Override
  public final void onEvent(Object obj) {
    // The event value is ignored. startEnterAnimation runs its animation only once until k().
    this.fragment.startEnterAnimation();
  }
}
