package unnamed;

import java.util.List;

/**
 * One interaction of a logged batch: its kind (1 is an impression or a click) and the VeInfos of
 * its element chain, leaf first, as InstrumentationUtils.collectInstrumented gathers them.
 */
public class EventItem {
  public final int kind;
  public final List<VeInfo> veInfos;

  public EventItem(int kind, List<VeInfo> veInfos) {
    this.kind = kind;
    this.veInfos = veInfos;
  }

  /** The index of the leaf element's record among the event's records. */
  public final int index() {
    VeRefNode node = EventUtils.getVeInfo(this).node;
    return (node == null ? VeRefNode.defaultInstance : node).index;
  }
}
