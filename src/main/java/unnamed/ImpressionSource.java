package unnamed;

import java.util.List;

/** An item logged as an impression: also the ref of its source and when it was seen. */
public final class ImpressionSource extends EventItem {
  public final VeRef ref;
  public final long timestamp;

  public ImpressionSource(int kind, List<VeInfo> veInfos, VeRef ref, long timestamp) {
    super(kind, veInfos);
    this.ref = ref;
    this.timestamp = timestamp;
  }
}
