package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Looks string resources up by name. */
public final class ResourceLookup {
  private ResourceLookup() {}

  /** The package whose resources hold the app's ids: the context's own. */
  public static String getDefaultAppId(Context context) {
    return context.getPackageName();
  }

  /** The string resource called name in packageName, or null when there is none. */
  public static String lookupString(String name, Resources resources, String packageName) {
    int id = resources.getIdentifier(name, "string", packageName);
    if (id == 0) {
      return null;
    }
    try {
      return resources.getString(id);
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }
}
