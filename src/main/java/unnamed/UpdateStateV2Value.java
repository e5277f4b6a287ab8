/*
 * Immutable UpdateStateV2 that rejects a null phase. It compares against any UpdateStateV2 by all
 * three values.
 */
package unnamed;

final class UpdateStateV2Value extends UpdateStateV2 {
    private final DfuPhase state;
    private final int progress;
    private final boolean next;

    public UpdateStateV2Value(boolean next, int progress, DfuPhase state) {
        this.next = next;
        this.progress = progress;
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UpdateStateV2) {
            UpdateStateV2 updateState = (UpdateStateV2) obj;
            if (this.next == updateState.next() && this.progress == updateState.progress() &&
                    this.state.equals(updateState.state())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. An enum's
        // hashCode is an identity hash, so equal contents can hash differently from one run to the
        // next.
        return ((((this.next ? 1231 : 1237) ^ 1000003) * 1000003 ^ this.progress) * 1000003) ^ this.state.hashCode();
    }

    public String toString() {
        boolean z = this.next;
        int i = this.progress;
        String str = String.valueOf(this.state);
        // 55 covers the 39 characters of fixed text plus room for the longest boolean (5) and the
        // longest int (11).
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 55);
        sb.append("UpdateStateV2{next=");
        sb.append(z);
        sb.append(", progress=");
        sb.append(i);
        sb.append(", state=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    public boolean next() {
        return this.next;
    }

    public int progress() {
        return this.progress;
    }

    public DfuPhase state() {
        return this.state;
    }
}
