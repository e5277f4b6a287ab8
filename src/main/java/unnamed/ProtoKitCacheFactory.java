/*
 * Looks up a FileUploadManager in the caller's map by a key built from the fragment's VID and PID
 * and returns it when present; otherwise it builds one with a CloudClient using the application
 * API key and a DirectoryInfo under protoKitFiles in the app files directory, and stores it.
 */
package unnamed;

import android.content.Context;

import com.google.jacquard.app.JQAbilityApplication;

import java.io.File;
import java.util.HashMap;

/**
 * Creates ProtoKit file upload managers and caches them by VID and PID.
 */
public final class ProtoKitCacheFactory {
  /**
   * Holds separator, "protoKitFiles", separator; 13 is the length of that folder name.
   */
  private static final String PROTOKIT_DIR = new StringBuilder(
      13 + String.valueOf(File.separator).length() + String.valueOf(File.separator)
          .length())
      .append(File.separator)
      .append("protoKitFiles")
      .append(File.separator)
      .toString();

  public static FileUploadManager getOrCreateCache(
      Context context,
      TouchRecorderFragment fragment,
      HashMap<String, FileUploadManager> cacheMap) {
    String protokitPath = File.separator;
    String vid = fragment.arguments.getString("VID");
    String pid = fragment.arguments.getString("PID");
    // Example: VID "a" and PID "b" with separator "/" give "protokit/a/b"; 8 is the length of
    // "protokit", and absent entries appear as "null".
    String key = new StringBuilder(
        8 + String.valueOf(protokitPath).length() + String.valueOf(vid)
            .length() + String.valueOf(protokitPath)
            .length() + String.valueOf(pid).length())
        .append("protokit")
        .append(protokitPath)
        .append(vid)
        .append(protokitPath)
        .append(pid)
        .toString();

    FileUploadManager cache = cacheMap.get(key);
    if (cache != null) {
      return cache;
    }
    File root = new File(context.getFilesDir(), PROTOKIT_DIR);
    DirectoryInfo dataDirectoryManager = new DirectoryInfo(root, key);
    CloudClient cloudClient =
        new CloudClient(context, JQAbilityApplication.getApiKey());
    cache = new FileUploadManager(cloudClient, dataDirectoryManager);
    cacheMap.put(key, cache);
    return cache;
  }
}
