/*
 * Reads the whole log file into memory and offers its bytes as one FileTeleporter in a
 * single-element list. Any read failure or failed allocation is logged under the activity's log
 * tag, and the method then returns null instead of a list.
 */
package unnamed;

import com.google.android.gms.feedback.FileTeleporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.List;

/** Provides the log file as a teleporter. */
final class LogFileTeleporterSource extends TeleporterSource {

  final BaseActivity activity;

  public LogFileTeleporterSource(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final List<FileTeleporter> getTeleporters() {
    File logDir = FileLogger.getLogFile(activity);
    try {
      try (FileChannel channel = new FileInputStream(logDir).getChannel()) {
        ByteBuffer buffer = ByteBuffer.allocate((int) channel.size());
        // Loops because one read may fill only part of the buffer. It stops when read returns 0
        // (the buffer is full) or -1 (end of file).
        while (channel.read(buffer) > 0) {
          // Read entire file
        }
        return Collections.singletonList(new FileTeleporter(buffer.array()));
      }
    } catch (IOException | OutOfMemoryError e) {
      FileLogger.logErrorWithException(activity.logTag, "Unable to read full jacquard.log", e);
      // Callers get null, not an empty list, on failure and must check for it.
      return null;
    }
  }
}
