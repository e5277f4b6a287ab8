// Stand-in for Play services' FileTeleporter: the bytes of a file attached to a feedback report.
package com.google.android.gms.feedback;

public final class FileTeleporter {
    public final byte[] bytes;

    public FileTeleporter(byte[] bytes) {
        this.bytes = bytes;
    }
}
