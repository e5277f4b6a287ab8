/*
 * Concrete ImageInfo built by the create methods and by the JSON adapter; it passes its nine
 * arguments unchanged to the ImageInfoValue constructor.
 */
package unnamed;

import java.net.URI;

final class ImageInfoValue2 extends ImageInfoValue {

    public ImageInfoValue2(String dfuStatus, FirmwareVersion minUjtRevision,
                           FirmwareVersion minMandatoryRevision, FirmwareVersion version, URI imageLocation,
                           String vid, String pid, String mid, boolean forceDowngrade) {
        super(dfuStatus, minUjtRevision, minMandatoryRevision, version, imageLocation, vid, pid, mid, forceDowngrade);
    }
}
