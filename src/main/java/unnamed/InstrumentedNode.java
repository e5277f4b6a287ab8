package unnamed;

/**
 * The instrumentation of one view (its tag 2131363067): the element's VeInfo, the listeners told of
 * its visibility and the tracker that knows its place in the view tree.
 */
public final class InstrumentedNode {
  public final VeInfo veInfo;
  public final ListenerList<InstrumentedNode> listeners;
  public RootAware<InstrumentedNode> rootAware;

  public InstrumentedNode(VeInfo veInfo, ListenerList<InstrumentedNode> listeners) {
    this.veInfo = veInfo;
    this.listeners = listeners;
  }

  public final VeInfo getInfo() {
    return veInfo;
  }
}
