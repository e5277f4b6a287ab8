package unnamed;

/**
 * Listener for when a file is uploaded to cloud or when upload fails.
 */
 public interface UploadListener {
  /**
   * Called when uploading of a file completes.
   * @param fileName : Name of the file that has been uploaded.
   * @param isSuccess : true if uploaded successfully.
   */
  void onUploadComplete(String fileName, boolean isSuccess);
}
