/*
 * Immutable UpdateState that rejects a null transferState. equals accepts any UpdateState and
 * compares step, totalSteps, next and transferState.
 */
package unnamed;

final class UpdateStateValue extends UpdateState {
  private final boolean next;
  private final int step;
  private final int totalSteps;
  private final TransferState transferState;

  public UpdateStateValue(int step, int totalSteps, boolean next, TransferState transferState) {
    this.step = step;
    this.totalSteps = totalSteps;
    this.next = next;
    if (transferState == null) {
      throw new NullPointerException("Null transferState");
    }
    this.transferState = transferState;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof UpdateState) {
      UpdateState updateState = (UpdateState) obj;
      return this.step == updateState.step() && this.totalSteps == updateState.totalSteps() && this
          .next == updateState.next() && this.transferState.equals(updateState.transferState());
    }
    return false;
  }

  public int hashCode() {
    int hashCode = this.next ? 1231 : 1237;
    // step is folded first, then totalSteps, each through the 1000003 multiplier. That result is
    // xored with 1231 or 1237 for next, multiplied again and xored with the transferState hash, so
    // equal fields give equal hashes.
    return ((hashCode ^ ((((this.step ^ 1000003) * 1000003) ^ this.totalSteps) * 1000003)) *
        1000003) ^ this.transferState.hashCode();
  }

  public String toString() {
    int i = this.step;
    int i2 = this.totalSteps;
    boolean z = this.next;
    String valueOf = String.valueOf(this.transferState);
    // 81 covers the 54 characters of fixed text plus room for two ints of up to 11 characters and
    // a boolean of up to 5.
    StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 81);
    sb.append("UpdateState{step=");
    sb.append(i);
    sb.append(", totalSteps=");
    sb.append(i2);
    sb.append(", next=");
    sb.append(z);
    sb.append(", transferState=");
    sb.append(valueOf);
    sb.append("}");
    return sb.toString();
  }

  public boolean next() {
    return this.next;
  }

  public int step() {
    return this.step;
  }

  public int totalSteps() {
    return this.totalSteps;
  }

  public TransferState transferState() {
    return this.transferState;
  }
}
