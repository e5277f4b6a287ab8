/*
 * Value pair of a component's vendor and product id, used to list the components to check after a
 * cloud fetch.
 */
package unnamed;

final class VidPid2 {
    public int pid;
    public int vid;

    public VidPid2() {
    }

    static VidPid2 create(int i, int i2) {
        return new VidPid2(i, i2);
    }

    public VidPid2(int i, int i2) {
        this.vid = i;
        this.pid = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VidPid2)) {
            return false;
        }
        VidPid2 vidPid2 = (VidPid2) obj;
        if (this.vid == vidPid2.vid && this.pid == vidPid2.pid) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash depends only on vid and pid, as equals does, so equal pairs hash alike. The
        // multiplication overflows and wraps, as Java int arithmetic defines.
        return ((this.vid ^ 1000003) * 1000003) ^ this.pid;
    }

    @Override
    public String toString() {
        int i = this.vid;
        int i2 = this.pid;
        StringBuilder stringBuilder = new StringBuilder(40);
        stringBuilder.append("VidPid{vid=").append(i).append(", pid=").append(i2).append("}");
        return stringBuilder.toString();
    }
}
