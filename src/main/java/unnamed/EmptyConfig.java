/*
 * A ConfigSource whose methods have no effect. Sinks are Absent.INSTANCE, tags are empty,
 * transformFuture returns EventUtils.emptyFuture(), and onEvent returns at once. Both shared
 * instances give identical results, because every switch ends with the same value as case 0.
 * defaultFuture throws NullPointerException on every call.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyConfig implements ConfigSource {
  public static final EmptyConfig modeOne = new EmptyConfig(1);
  public static final EmptyConfig modeDefault = new EmptyConfig();
  /**
   * Zero for modeDefault, via the no-arg constructor; the switches below only single out 0.
   */
  private int mode;

  @Override
  public final ListenableFuture defaultFuture() {
    // throw null raises NullPointerException; ConfigRouter never calls this method on the configs
    // it routes to.
    throw null;
  }

  @Override
  public final ListenableFuture transformFuture(EventContext eventContext, ListenableFuture future) {
    switch (mode) {
      case 0:
        return EventUtils.emptyFuture();
      default:
        break;
    }
    return EventUtils.emptyFuture();
  }

  private EmptyConfig() {
  }

  private EmptyConfig(int mode) {
    this.mode = mode;
  }

  @Override
  public final EventSink getSink(EventContext eventContext) {
    switch (mode) {
      case 0:
        return Absent.INSTANCE;
      default:
        break;
    }
    return Absent.INSTANCE;
  }

  @Override
  public final EventSink getFallbackSink(EventContext eventContext) {
    switch (mode) {
      case 0:
        return Absent.INSTANCE;
      default:
        break;
    }
    return Absent.INSTANCE;
  }

  @Override
  public final String getTag(EventContext eventContext) {
    switch (mode) {
      case 0:
        return "";
      default:
        break;
    }
    return "";
  }

  @Override
  public final void onEvent(EventContext eventContext) {
    switch (mode) {
      case 0:
        return;
      default:
        break;
    }
  }
}
