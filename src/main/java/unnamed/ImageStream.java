package unnamed;

import java.io.InputStream;

public abstract class ImageStream {

  /**
   * Creates an image stream.
   * @param inputStream The input stream.
   * @param totalSize The total size.
   * @return The image stream.
   */
    public static ImageStream create(InputStream inputStream, long totalSize) {
        // No check here ties totalSize to the actual length of the stream.
        return new DownloadDescriptorValue(inputStream, totalSize);
    }

    public abstract InputStream inputStream();
    public abstract long totalSize();
}
