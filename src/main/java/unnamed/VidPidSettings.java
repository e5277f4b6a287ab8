/*
 * Value object for firmware settings: a vid string, a pid string and a list of common entries,
 * exposed through JSON-tagged accessors. The constructor rejects null for each field, so equals,
 * hashCode and toString use the fields without null checks.
 */
package unnamed;

import java.util.List;

final class VidPidSettings extends FirmwareSettings {
    private final String vid;
    private final String pid;
    private final List<FirmwareCommon> common;

    public VidPidSettings(String vid, String pid, List<FirmwareCommon> common) {
        // Checked in the order vid, pid, common; the first null argument is named in the
        // NullPointerException message.
        if (vid == null) {
            throw new NullPointerException("Null vid");
        }
        this.vid = vid;
        if (pid == null) {
            throw new NullPointerException("Null pid");
        }
        this.pid = pid;
        if (common == null) {
            throw new NullPointerException("Null common");
        }
        this.common = common;
    }

    @Override
    @JsonField(name="vid")
    public String vid() {
        return vid;
    }

    @Override
    @JsonField(name="pid")
    public String pid() {
        return pid;
    }

    @Override
    @JsonField(name="common")
    public List<FirmwareCommon> common() {
        return common;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any FirmwareSettings counts, and it is compared through its accessors.
        if (o instanceof FirmwareSettings) {
            FirmwareSettings other = (FirmwareSettings) o;
            return this.vid.equals(other.vid()) && this.pid.equals(other.pid()) && this.common.equals(other.common());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Per field in order, XOR with the field's hash and multiply by 1000003, starting from
        // vid's hash XOR 1000003; int overflow wraps.
        return (((this.vid.hashCode() ^ 1000003) * 1000003) ^ this.pid.hashCode()) * 1000003 ^ this.common.hashCode();
    }

    @Override
    public String toString() {
        String str = this.vid;
        String str2 = this.pid;
        String valueOf = String.valueOf(this.common);
        int length = str.length();
        int length2 = str2.length();
        // vid "1", pid "2" and an empty list give FirmwareSettings{vid=1, pid=2, common=[]}.
        return new StringBuilder(length + 37 + length2 + String.valueOf(valueOf).length()).append("FirmwareSettings{vid=").append(str).append(", pid=").append(str2).append(", common=").append(valueOf).append("}").toString();
    }
}
