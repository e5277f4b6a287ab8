/*
 * Mutable value holder for one firmware write step: the done flag, a crc, the current offset and
 * the total. equals, hashCode and toString all use these four fields.
 */
package unnamed;

/** A state object for expressing the status of the active iteration of a firmware upload */
final class DfuWriteState {

  /**
   * Fields are public and mutable, so an instance used as a hash key must not change after
   * insertion.
   */
  public boolean done;
  public int crc;
  public int offset;
  public int total;

  /**
   * Leaves done false and every int at 0.
   */
  public DfuWriteState() {}

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof DfuWriteState) {
      DfuWriteState that = (DfuWriteState) obj;
      return this.done == that.done
          && this.crc == that.crc
          && this.offset == that.offset
          && this.total == that.total;
    }
    return false;
  }

  @Override
  public final String toString() {
    boolean done = this.done;
    int crc = this.crc;
    int offset = this.offset;
    int total = this.total;
    // 81 is only the starting capacity; the builder grows for longer text.
    StringBuilder sb = new StringBuilder(81);
    sb.append("DFUWriteState{done=").append(done).append(", crc=").append(crc);
    sb.append(", offset=").append(offset).append(", total=").append(total);
    return sb.append("}").toString();
  }

  public DfuWriteState(boolean done, int crc, int offset, int total) {
    this.done = done;
    this.crc = crc;
    this.offset = offset;
    this.total = total;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h = h * 1000003 ^ (this.done ? 1231 : 1237);
    h = h * 1000003 ^ this.crc;
    h = h * 1000003 ^ this.offset;
    h = h * 1000003 ^ this.total;
    return h;
  }

  /**
   * Same result as the four-argument constructor.
   */
  public static DfuWriteState create(boolean done, int crc, int offset, int total) {
    return new DfuWriteState(done, crc, offset, total);
  }
}
