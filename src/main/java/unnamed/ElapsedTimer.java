package unnamed;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimer {

  public long startTime;

  {
    startTime = System.currentTimeMillis();
  }

  /**
   * Integer division truncates, so 2999 ms gives 2.
   */
  public final long getElapsedSeconds() {
    return (System.currentTimeMillis() - startTime) / 1000;
  }

  private TimeSource source = TimeSource.SYSTEM;
  private boolean running;
  private long startNanos;
  private long elapsedNanos;

  /** A timer already running on the given time source. */
  public static ElapsedTimer start(TimeSource source) {
    ElapsedTimer timer = new ElapsedTimer();
    timer.source = source;
    timer.running = true;
    timer.startNanos = source.nanoTime();
    return timer;
  }

  /** Stops the timer; the time run so far is kept. Stopping a stopped timer does nothing. */
  public final void stop() {
    if (running) {
      elapsedNanos += source.nanoTime() - startNanos;
      running = false;
    }
  }

  /** The time run so far, including the current run if the timer is running. */
  public final long elapsed(TimeUnit unit) {
    long nanos = running ? elapsedNanos + source.nanoTime() - startNanos : elapsedNanos;
    return unit.convert(nanos, TimeUnit.NANOSECONDS);
  }
}
