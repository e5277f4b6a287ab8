/*
 * Mutable envelope whose public fields callers set before asking progressAt for a progress value
 * at an uptime. progressAt reads only startTime, releaseTime, sustainLevel, attackDuration and
 * releaseDuration. The default releaseTime of -1 selects the attack branch.
 */
package unnamed;

final class Envelope {
  public float startLevel = 0.0F;
  public float endLevel = 0.0F;
  public float sustainLevel = 0.0F;
  public int attackDuration;
  public int releaseDuration;
  public int holdDuration;
  public long startTime = Long.MIN_VALUE;
  public long releaseTime = -1L;
  public long holdTime = 0L;

  // Attack ramps up to half, after release it moves from (1 - sustainLevel) toward 1.
  public final float progressAt(long atTimeInUptimeMillis) {
    long startTimeInUptimeMillis = this.startTime;
    Object localObject;
    // Any time before startTime yields 0.
    if (atTimeInUptimeMillis < startTimeInUptimeMillis) {
      localObject = Float.valueOf(0.0F);
    } else {
      long releaseTimeInUptimeMillis = this.releaseTime;
      // A negative releaseTime means not released; once set, the release branch applies from that
      // instant on. Example: sustainLevel 0.4, releaseTime 2000, releaseDuration 100, at 2050
      // gives 1 - 0.4 + 0.4 * 0.5 = 0.8.
      if ((releaseTimeInUptimeMillis >= 0L) && (atTimeInUptimeMillis >= releaseTimeInUptimeMillis)) {
        float releaseOffsetInUptimeMillis = this.sustainLevel;
        float progress = releaseOffsetInUptimeMillis
                * EdgeAutoScrollListener.clamp((float) (atTimeInUptimeMillis - releaseTimeInUptimeMillis)
                        / this.releaseDuration, 0.0F, 1.0F);
        localObject = Float.valueOf(1.0F - releaseOffsetInUptimeMillis + progress);
      } else {
        long attackOffsetInUptimeMillis = atTimeInUptimeMillis - startTimeInUptimeMillis;
        float clampedAttackOffsetInUptimeMillis = (float) attackOffsetInUptimeMillis;
        // Example: startTime 1000, attackDuration 200, at 1100 gives 100 / 200 = 0.5 and a result
        // of 0.25. From 1200 onward the clamp holds the result at 0.5 until release.
        float clampedSustainLevel = EdgeAutoScrollListener.clamp(clampedAttackOffsetInUptimeMillis / this.attackDuration,
                0.0F, 1.0F);
        localObject = Float.valueOf(0.5F * clampedSustainLevel);
      }
    }
    return ((Float) localObject).floatValue();
  }
}
