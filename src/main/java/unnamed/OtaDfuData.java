/*
 * Plain record tying a gear and a tag to a time, with three upgrade-related flags that start as
 * false rather than null; toString prints every field, quoting strings.
 */
package unnamed;

public final class OtaDfuData {

    public Long rowId;
    public String gearId;
    public String tagId;
    public Long time;
    public Boolean isLaterPressed = false;
    public Boolean isTagUpgradeAvailable = false;
    public Boolean isGearUpgradeAvailable = false;

    @Override
    public final String toString() {
        return "OtaDfuData{" +
                "rowId=" + rowId +
                ", gearId='" + gearId + '\'' +
                ", tagId='" + tagId + '\'' +
                ", time=" + time +
                ", isLaterPressed=" + isLaterPressed +
                ", isTagUpgradeAvailable=" + isTagUpgradeAvailable +
                ", isGearUpgradeAvailable=" + isGearUpgradeAvailable +
                '}';
    }
}
