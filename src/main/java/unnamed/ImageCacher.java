package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Caches the contents of {@link ImageStream} for an {@link ImageInfo2}.
 */
public final class ImageCacher implements Function2 {
  /** The owning client. */
  public final CloudImageClient owner;

  /** The metadata of the image to cache. */
  public final ImageInfo2 info;

  public ImageCacher(CloudImageClient owner, ImageInfo2 info) {
    this.owner = owner;
    this.info = info;
  }

  /**
   * Copies the stream into imageDirectory and emits info, not the file. The result of mkdirs is
   * ignored, so a directory that cannot be created surfaces as an IOException from the copy. IO
   * failures become an error observable instead of a throw.
   */
  @Override
  public final Object apply(Object value) {
    ImageStream stream = (ImageStream) value;
    File imageDir = new File(owner.imageDirectory);
    imageDir.mkdirs();
    File file = new File(imageDir, ImageFiles.fileNameOf(info));
    try {
      ImageFiles.copy(stream.inputStream(), file);
      FileLogger.logDebug(CloudImageClient.TAG,
              "File created for image : " + file.getAbsolutePath());
      return Observable2.just(info);
    } catch (IOException e) {
      FileLogger.logDebug(CloudImageClient.TAG, "Error during caching file :" + e);
      return Observable2.justError(e);
    }
  }
}
