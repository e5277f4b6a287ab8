package io.intrepid.bose_bmap.model;

import java.io.Serializable;

/**
 * A major.minor.patch version, as advertised by a device or read from an update image. Versions
 * order by major, then minor, then patch; compareTo gives -1, 0 or 1.
 */
public class Version implements Comparable<Version>, Serializable {
    private final int major;
    private final int minor;
    private final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * Reads "major.minor.patch"; each part counts only its leading digits, and a missing or
     * non-numeric part reads as 0, so "1.2" is 1.2.0 and "3.0.1-beta" is 3.0.1.
     */
    public Version(String version) {
        String[] parts = version == null ? new String[0] : version.trim().split("\\.");
        this.major = part(parts, 0);
        this.minor = part(parts, 1);
        this.patch = part(parts, 2);
    }

    private static int part(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String text = parts[index].trim();
        int end = 0;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(text.substring(0, end));
    }

    @Override
    public int compareTo(Version other) {
        int result = Integer.compare(major, other.major);
        if (result == 0) {
            result = Integer.compare(minor, other.minor);
        }
        if (result == 0) {
            result = Integer.compare(patch, other.patch);
        }
        return Integer.signum(result);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Version)) {
            return false;
        }
        Version version = (Version) o;
        return major == version.major && minor == version.minor && patch == version.patch;
    }

    @Override
    public int hashCode() {
        return (major * 31 + minor) * 31 + patch;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
