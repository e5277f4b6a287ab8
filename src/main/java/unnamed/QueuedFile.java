package unnamed;

import java.io.File;

/**
 * Holds reference to a file (The contents of which is to be uploaded to cloud).
 */
    public final class QueuedFile {


  public final FileUploadManager uploader;

  public final File file;

  /**
   * Pairs a file with the manager that will upload it.
   */
  public QueuedFile(FileUploadManager manager, File file) {
    this.uploader = manager;
    this.file = file;
  }
}
