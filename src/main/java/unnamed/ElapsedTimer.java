package unnamed;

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
}
