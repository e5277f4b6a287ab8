/*
 * Immutable VidPidItem pairing a required vid and pid, with equals() and hashCode() over both and
 * a toString() of the form VidPidItem{vid=a, pid=b}.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

class VidPidItemImpl extends VidPidItem {
    private final String pid;
    private final String vid;

    /**
     * vid is checked before pid, so with both null the message is "Null vid". The argument order
     * is (vid, pid), both Strings, so a swapped call still compiles.
     */
    public VidPidItemImpl(String vid, String pid) {
        if (vid == null) {
            throw new NullPointerException("Null vid");
        } else if (pid != null) {
            this.vid = vid;
            this.pid = pid;
        } else {
            throw new NullPointerException("Null pid");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VidPidItem) {
            VidPidItem that = (VidPidItem) o;
            // Compares through the other object's accessors, so any VidPidItem with an equal vid
            // and pid matches.
            if (this.vid.equals(that.vid()) && this.pid.equals(that.pid())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same seed as the other classes: vid's hash XOR 1000003, multiplied by 1000003,
        // then XOR pid's hash.
        return ((this.vid.hashCode() ^ 1000003) * 1000003) ^ this.pid.hashCode();
    }

    @Override
    public String toString() {
        String str = this.vid;
        String str2 = this.pid;
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 22 + String.valueOf(str2).length());
        sb.append("VidPidItem{vid=");
        sb.append(str);
        sb.append(", pid=");
        sb.append(str2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    @SerializedName("pid")
    public String pid() {
        return this.pid;
    }

    @Override
    @SerializedName("vid")
    public String vid() {
        return this.vid;
    }
}
