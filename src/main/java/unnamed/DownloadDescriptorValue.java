/*
 * Immutable ImageStream pairing a non-null input stream with its total size, with value equality.
 * Equality compares the stream by equals and compares the size, against any ImageStream through
 * its accessors.
 */
package unnamed;

import java.io.InputStream;

final class DownloadDescriptorValue extends ImageStream {
    private final InputStream inputStream;
    private final long totalSize;
    public DownloadDescriptorValue(InputStream inputStream, long totalSize) {
        if (inputStream == null) {
            throw new NullPointerException("Null inputStream");
        }
        this.inputStream = inputStream;
        this.totalSize = totalSize;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ImageStream implementation and compares through its accessors rather than
        // its fields.
        if (o instanceof ImageStream) {
            ImageStream downloadDescriptor = (ImageStream) o;
            if (!this.inputStream.equals(downloadDescriptor.inputStream()) || this.totalSize != downloadDescriptor.totalSize()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.inputStream.hashCode() ^ 1000003) * 1000003;
        long totalSize = this.totalSize;
        // Folds the long into an int by xoring its high and low halves, as Long.hashCode does; for
        // example, a size of 4294967297 has halves 1 and 1 and contributes 0.
        return hashCode ^ ((int) (totalSize ^ (totalSize >>> 32)));
    }

    @Override
    public String toString() {
        String streamText = String.valueOf(this.inputStream);
        long totalSize = this.totalSize;
        // Presized for the stream text plus the fixed labels; the builder grows if the size text
        // runs longer.
        StringBuilder sb = new StringBuilder(streamText.length() + 64);
        sb.append("DownloadDescriptor{inputStream=");
        sb.append(streamText);
        sb.append(", totalSize=");
        sb.append(totalSize);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public InputStream inputStream() {
        return this.inputStream;
    }

    @Override
    public long totalSize() {
        return this.totalSize;
    }
}
