/*
 * Holds an upgrade type, a revision and an image. The two-argument create sets revision to
 * FirmwareVersion.create(0, 0, 0). Both forms return an UpdateDataValue.
 */
package unnamed;

public abstract class UpdateData {
    public abstract ImageInfo imageInfo();

    public abstract FirmwareVersion revision();

    public abstract String upgradeType();

    public static UpdateData create(String upgradeType, ImageInfo imageInfo) {
        return new UpdateDataValue(upgradeType, FirmwareVersion.create(0, 0, 0), imageInfo);
    }

    public static UpdateData create(String upgradeType, FirmwareVersion revision, ImageInfo imageInfo) {
        return new UpdateDataValue(upgradeType, revision, imageInfo);
    }
}
