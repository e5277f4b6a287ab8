/*
 * Copies one file's bytes into another through NIO channels; an IOException is logged and not
 * thrown, so callers get no sign that the copy failed.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileCopier {
   private static final String TAG = FileCopier.class.getSimpleName();

   public static void copyFile(File source, File destination) {
      // Both channels close when the block exits, even on error, and FileOutputStream creates or
      // truncates the destination before any byte moves.
      try (FileChannel sourceChannel = new FileInputStream(source).getChannel();
           FileChannel destinationChannel = new FileOutputStream(destination).getChannel()) {
         destinationChannel.transferFrom(sourceChannel, 0L, sourceChannel.size());
      } catch (IOException e) {
         FileLogger.logErrorWithException(TAG, e.getMessage(), e);
      }
   }

   FileCopier() {
   }
}
