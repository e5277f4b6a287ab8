/*
 * Identifies one piece of firmware by version, vendor id, product id and a list of ids.
 * SuccessHandler builds one per module through of and puts it into the request's modules list.
 * Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.List;

public final class FirmwareInfo {
    /**
     * The four fields are the ones used by equals, hashCode and toString.
     */
    private String fwVersion;
    private String vid;
    private String pid;
    private List ids;

    /**
     * Checks the arguments in the order fwVersion, vid, pid, ids and throws NullPointerException
     * naming the first null one. The list is stored by reference, so later changes made by the
     * caller show through.
     */
    public FirmwareInfo(String string, String string2, String string3, List<String> list) {
        block8: {
            block7: {
                if (string == null) break block7;
                this.fwVersion = string;
                if (string2 == null) break block8;
                this.vid = string2;
                if (string3 == null) {
                    throw new NullPointerException("Null pid");
                }
                this.pid = string3;
                if (list == null) {
                    throw new NullPointerException("Null ids");
                }
                this.ids = list;
                return;
            }
            throw new NullPointerException("Null fwVersion");
        }
        throw new NullPointerException("Null vid");
    }

    /**
     * Static factory with the same null checks as the four-argument constructor.
     */
    public static FirmwareInfo of(String string, String string2, String string3, List<String> list) {
        return new FirmwareInfo(string, string2, string3, list);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof FirmwareInfo) {
            FirmwareInfo firmwareInfo = (FirmwareInfo)object;
            if (this.fwVersion.equals(firmwareInfo.fwVersion) && this.vid.equals(firmwareInfo.vid) && this.pid.equals(firmwareInfo.pid) && this.ids.equals(firmwareInfo.ids)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The ids part uses List.hashCode, so two instances with lists of equal elements in the
        // same order hash alike.
        return (((this.fwVersion.hashCode() ^ 1000003) * 1000003 ^ this.vid.hashCode()) * 1000003 ^ this.pid.hashCode()) * 1000003 ^ this.ids.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.fwVersion;
        String string2 = this.vid;
        String string3 = this.pid;
        String string4 = String.valueOf(this.ids);
        // 34 is the length of the fixed text. The ids list adds its String.valueOf form, for
        // example "[abc]".
        return new StringBuilder(34 + string.length() + string2.length() + string3.length() + String.valueOf(string4).length()).append("Info{fwVersion=").append(string).append(", vid=").append(string2).append(", pid=").append(string3).append(", ids=").append(string4).append("}").toString();
    }

    /**
     * Leaves all four fields null.
     */
    public FirmwareInfo() {
    }
}
