/*
 * Describes one firmware image: a status string, its URI location, three FirmwareVersion values,
 * the vid, pid and mid strings it targets, and a downgrade flag. All three create overloads build
 * the same ImageInfoValue2. When mid or forceDowngrade is omitted, they fill in null and false.
 * typeAdapter gives Gson an ImageInfoTypeAdapter for JSON. The isApplicableTo methods match an
 * image to a target by comparing only the vid and pid strings.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import android.text.TextUtils;

import java.net.URI;

public abstract class ImageInfo {
    public abstract String dfuStatus();

    public abstract URI imageLocation();

    public abstract String mid();

    public abstract FirmwareVersion minMandatoryRevision();

    public abstract FirmwareVersion minUjtRevision();

    public abstract String pid();

    public abstract FirmwareVersion version();

    public abstract String vid();

    public abstract boolean forceDowngrade();

    /**
     * Shortest form: it gives the same fields as the nine-argument form called with a null mid and
     * forceDowngrade false.
     */
    public static ImageInfo create(String dfuStatus, FirmwareVersion minUjtRevision,
                                   FirmwareVersion minMandatoryRevision, FirmwareVersion version, URI imageLocation,
                                   String vid, String pid) {
        return new ImageInfoValue2(dfuStatus, minUjtRevision, minMandatoryRevision, version, imageLocation, vid, pid,
                null, false);
    }

    public static ImageInfo create(String dfuStatus, FirmwareVersion minUjtRevision,
                                   FirmwareVersion minMandatoryRevision, FirmwareVersion version, URI imageLocation,
                                   String vid, String pid, String mid) {
        return new ImageInfoValue2(dfuStatus, minUjtRevision, minMandatoryRevision, version, imageLocation, vid, pid,
                mid, false);
    }

    public static ImageInfo create(String dfuStatus, FirmwareVersion minUjtRevision,
                                   FirmwareVersion minMandatoryRevision, FirmwareVersion version, URI imageLocation,
                                   String vid, String pid, String mid, boolean forceDowngrade) {
        return new ImageInfoValue2(dfuStatus, minUjtRevision, minMandatoryRevision, version, imageLocation, vid, pid,
                mid, forceDowngrade);
    }

    /**
     * Each call builds a new adapter bound to the given Gson, with its own lazily filled set of
     * cached adapters.
     */
    public static TypeAdapter<ImageInfo> typeAdapter(Gson gson) {
        return new ImageInfoTypeAdapter(gson);
    }

    /**
     * TextUtils.equals treats two nulls as equal, so an image with null vid and pid matches a call
     * with null arguments. Non-null strings must match exactly, case included.
     */
    public boolean isApplicableTo(String vid, String pid) {
        return TextUtils.equals(vid, vid()) && TextUtils.equals(pid, pid());
    }

    /**
     * A null component never matches. Otherwise its vendorLabel and productLabel are compared with
     * vid() and pid() under the same null-equal rule as the overload above.
     */
    public boolean isApplicableTo(Component component) {
        return (component != null) && TextUtils.equals(component.vendorLabel(), vid())
                && TextUtils.equals(component.productLabel(), pid());
    }
}
