package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Names, sizes and writes the firmware images cached in the DfuImages directory. */
public final class ImageFiles {

  /** One file per vendor, product, module and version, e.g. "11-22--1.2.3.bin". */
  public static String fileNameOf(ImageInfo info) {
    return info.vid() + "-" + info.pid() + "-" + (info.mid() == null ? "" : info.mid()) + "-"
        + info.version() + ".bin";
  }

  /** The cached image's size in bytes, 0 when it is not there. */
  public static long sizeOf(String directory, ImageInfo info) {
    return new File(directory, fileNameOf(info)).length();
  }

  /** Copies the stream into the file and closes both. */
  public static void copy(InputStream in, File file) throws IOException {
    try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
      byte[] buffer = new byte[8192];
      int read;
      while ((read = input.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
    }
  }

  private ImageFiles() {}
}
