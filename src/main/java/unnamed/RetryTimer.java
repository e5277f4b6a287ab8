package unnamed;

import java.util.concurrent.TimeUnit;

/** A stopwatch: adds up the time between each start and stop, read from a {@link TimeSource}. */
public class RetryTimer {
  private final TimeSource source;
  public boolean running;
  private long elapsedNanos;
  private long startNanos;

  private RetryTimer(TimeSource source) {
    this.source = source;
  }

  public static RetryTimer create(TimeSource source) {
    return new RetryTimer(source);
  }

  public static RetryTimer createStarted(TimeSource source) {
    return new RetryTimer(source).start();
  }

  /** Starts it; a running timer throws IllegalStateException. */
  public RetryTimer start() {
    if (running) {
      throw new IllegalStateException("This timer is already running.");
    }
    running = true;
    startNanos = source.nanoTime();
    return this;
  }

  /** Stops it; a stopped timer throws IllegalStateException. */
  public RetryTimer stop() {
    if (!running) {
      throw new IllegalStateException("This timer is already stopped.");
    }
    running = false;
    elapsedNanos += source.nanoTime() - startNanos;
    return this;
  }

  /** Stops it if it runs and clears the time. */
  public RetryTimer cancel() {
    running = false;
    elapsedNanos = 0;
    return this;
  }

  public long elapsed(TimeUnit unit) {
    long nanos = running ? elapsedNanos + source.nanoTime() - startNanos : elapsedNanos;
    return unit.convert(nanos, TimeUnit.NANOSECONDS);
  }

  public long getElapsed(TimeUnit unit) {
    return elapsed(unit);
  }
}
