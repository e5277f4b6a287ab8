/*
 * Holds a firmware image with its version and target number as one serializable value. The
 * constructor keeps the caller's array itself, not a copy, and getUpdateImage returns that same
 * array. toString prints every image byte through Arrays.toString, so large images produce very
 * long strings.
 */
package io.intrepid.bose_bmap.model.firmwareupdate;

import io.intrepid.bose_bmap.model.Version;

import java.io.Serializable;
import java.util.Arrays;

public class FirmwareUpdateData
        implements Serializable {

    @Override
    public String toString() {
        return "FirmwareUpdateData{" +
                "updateImage=" + Arrays.toString(updateImage) +
                ", version=" + version +
                ", target=" + target +
                '}';
    }

    private byte[] updateImage;
    private Version version;
    private int target;

    public FirmwareUpdateData(byte[] updateImage, Version version, int target) {
        this.updateImage = updateImage;
        this.version = version;
        this.target = target;
    }

    public int getTarget() {
        return target;
    }

    public byte[] getUpdateImage() {
        return updateImage;
    }

    public Version getVersion() {
        return version;
    }
}
