package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Futures that a metrics config answers with when it has nothing to give, and the VeInfo of a
 * logged item.
 */
public final class EventUtils {
  private EventUtils() {
  }

  /** Done at once, with no value. */
  public static <T> ListenableFuture<T> emptyFuture() {
    return Futures.immediateFuture(null);
  }

  /** Done at once, with no numbers. */
  public static ListenableFuture<int[]> emptyIntsFuture() {
    return Futures.immediateFuture(new int[0]);
  }

  /** The VeInfo of the item's own element, the first of its chain. */
  public static VeInfo getVeInfo(EventItem item) {
    return item.veInfos.get(0);
  }

  /** The VeInfo of the item's root element, the last of its chain. */
  public static VeInfo getItemInfo(EventItem item) {
    return item.veInfos.get(item.veInfos.size() - 1);
  }

  /** The VeInfo that carries a group's extensions: that of its first item's own element. */
  public static VeInfo getGroupInfo(EventGroup group) {
    return getVeInfo(group.items.get(0));
  }
}
