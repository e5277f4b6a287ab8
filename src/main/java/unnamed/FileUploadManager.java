/*
 * Uploads files found in a local directory to a named cloud directory, with one queued job per
 * file. Construction marks the job queue as paused and then scans the directory, so each existing
 * file becomes a pending entry. uploadFile asks the cloud client for an upload URL, uploads the
 * file, and passes the outcome to UploadContinuation. UploadContinuation deletes files that
 * uploaded successfully and notifies the registered UploadListeners either way.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class to manage file uploads.
 */
public final class FileUploadManager {

  public static final String TAG = FileUploadManager.class.getSimpleName();
  public final JobQueue2 queue;
  public final DirectoryInfo directory;
  private final CloudClient cloudClient;
  /**
   * Neither copied nor synchronized; notifyListeners iterates it directly.
   */
  public final List<UploadListener> listeners = new ArrayList<>();

  public FileUploadManager(CloudClient cloudClient, DirectoryInfo directoryInfo) {
    this.cloudClient = cloudClient;
    queue = new JobQueue2();
    directory = directoryInfo;
    FileLogger.logDebug(JobQueue2.TAG, "Upload Paused!");
    queue.paused = true;
    checkPendingFiles();
  }

  private final File getLocalDirectory() {
    File dir = directory.localDirectory;
    // Creates the directory on each access so that listing and file creation can find it; the
    // mkdirs result is not checked.
    dir.mkdirs();
    return dir;
  }

  /**
   * Synchronized so concurrent scans cannot both pass the duplicate check for the same name.
   * Entries are matched by file name only.
   */
  private final synchronized void processFile(String name) {
    FileLogger.logDebug(FileUploadManager.TAG, "process # " + name);
    File f = new File(getLocalDirectory(), name);
    for (QueueEntry2 entry : queue.pending) {
      if (TextUtils.equals(entry.key, name)) {
        FileLogger.logDebug(FileUploadManager.TAG,
            "Skipping File : " + name + ", as already present in queue.");
        return;
      }
    }
    JobQueue2 jobQueue = this.queue;
    QueuedFile queuedFile = new QueuedFile(this, f);
    JobState emitterHolder = new JobState();
    Observable2 job = Observable2.create(new JobSubscriber(jobQueue, emitterHolder));
    // The entry is added to pending before subscribe, so the duplicate check above sees it from
    // this point on.
    jobQueue.pending.add(new QueueEntry2(name, queuedFile, job, emitterHolder));
    job.subscribe();
  }

  /**
   * Check if there are more files pending upload.
   * This call will make a synchronous disk read.
   */
 public final void checkPendingFiles() {
    FileLogger.logDebug(FileUploadManager.TAG, "checkForPendingFiles # ");
    File[] list = getLocalDirectory().listFiles();
    // listFiles returns null when the path is not a readable directory; an empty directory simply
    // yields no jobs.
    if (list == null) {
      FileLogger.logDebug(FileUploadManager.TAG, "checkForPendingFiles # directory not readable");
      return;
    }
    for(File f : list){
      FileLogger.logDebug(FileUploadManager.TAG, "checkForPendingFiles # adding to queue : "+ f.getName());
      processFile(f.getName());
    }
  }

  public final void notifyListeners(File file, boolean success ) {
    for (UploadListener uploadListener : listeners) {
      uploadListener.onUploadComplete(file.getName(), success);
    }
  }

  public final Observable2<Boolean> uploadFile(File file) {
    CloudClient client = this.cloudClient;
    String cloudDirectoryName = directory.cloudDirectoryName;
    String name = file.getName();
    return
        client.toSingle(client.service.getUploadUrl(cloudDirectoryName, name))
            .flatMap(uploadInfo -> client.uploadFile(file, (Map) uploadInfo))
            .map(ResponseMappers.closeBody)
            .map(new UploadContinuation(this, file, 1 /* State */))
            .onErrorResumeNext(new UploadContinuation(this, file));
  }
}
