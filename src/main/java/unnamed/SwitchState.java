/*
 * Mutable snapshot of a switch's thumb position, track and thumb colors, and offset. copyFrom
 * overwrites all four fields from another snapshot.
 */
package unnamed;

public final class SwitchState {
  public float position;
  public int trackColor;
  public int thumbColor;
  public float offset;

  public final void copyFrom(SwitchState other) {
    this.position = other.position;
    this.trackColor = other.trackColor;
    this.thumbColor = other.thumbColor;
    this.offset = other.offset;
  }
}
