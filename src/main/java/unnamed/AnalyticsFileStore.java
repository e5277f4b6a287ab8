/*
 * Holds the one shared cache file for urgent events and its open stream. BasePlatformAnalytics
 * creates it lazily, and writers hold LOCK while using it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.OutputStream;

public final class AnalyticsFileStore {

  public static AnalyticsFileStore instance;
  public static final String TAG = AnalyticsFileStore.class.getSimpleName();
  public static final Object LOCK = new Object();
  public final Context context;

  public File file;
  public OutputStream outputStream;

  public AnalyticsFileStore(Context context) {
    this.context = context;
  }
}
