package unnamed;

import java.net.URI;

/**
 * A firmware image offered by the cloud, under the name the update code uses: an {@link ImageInfo}
 * whose factory returns this type.
 */
public abstract class ImageInfo2 extends ImageInfo {
  public static ImageInfo2 create(String dfuStatus, FirmwareVersion minUjtRevision,
      FirmwareVersion minMandatoryRevision, FirmwareVersion version, URI imageLocation,
      String vid, String pid, String mid, boolean forceDowngrade) {
    return new ImageInfoValue2(dfuStatus, minUjtRevision, minMandatoryRevision, version,
        imageLocation, vid, pid, mid, forceDowngrade);
  }
}
