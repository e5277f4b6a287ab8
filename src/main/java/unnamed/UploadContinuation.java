/*
 * Handles the two outcomes of FileUploadManager.uploadFile, chosen by the state given at
 * construction. State 0 treats its input as a Throwable, notifies listeners of failure and returns
 * a stream of false for error recovery. Any other state treats its input as a Boolean, deletes the
 * local file on success and notifies listeners.
 */
package unnamed;

import java.io.File;

/**
 * Continuation for the uploading a file to cloud-storage.
 * State 0 handles an upload error, any other state handles the upload result.
 */
    public final class UploadContinuation
      implements Function2 {
  public final FileUploadManager uploader;
  public final File file;
  /**
   * Left at 0 by the two-argument constructor, which selects the error path.
   */
  private int state;

  @Override
  public final Object apply(Object o) {
    switch (state) {
      case 0:
        {
          FileUploadManager manager = this.uploader;
          File uploadFile = this.file;
          Throwable error = (Throwable) o;
          FileLogger.logWarning(FileUploadManager.TAG,
              "Error Occurred while uploading: " + error);
          manager.notifyListeners(uploadFile, false);
          return Observable2
              .just(false);
        }
      default:
        {
          FileUploadManager manager = this.uploader;
          File uploadFile = this.file;
          Boolean isSuccessful = (Boolean) o;
          if (isSuccessful.booleanValue()) {

            String msg = "File Uploaded to # " +
                manager.directory.cloudDirectoryName + "/" + uploadFile.getName();
            FileLogger.logDebug(FileUploadManager.TAG, msg);
            // Deletion happens only after a true result, so files that fail to upload stay on disk
            // for a later scan.
            boolean deleted = uploadFile.delete();
            FileLogger.logDebug(FileUploadManager.TAG, "File Deleted: " + deleted);
          }
          manager.notifyListeners(uploadFile, isSuccessful.booleanValue());
          return isSuccessful;
        }
    }
  }

  public UploadContinuation(FileUploadManager uploader, File file, int state) {
    this.state = state;
    this.uploader = uploader;
    this.file = file;
  }

  public UploadContinuation(FileUploadManager uploader, File file)
  {
    this.uploader = uploader;
    this.file = file;
  }
}
