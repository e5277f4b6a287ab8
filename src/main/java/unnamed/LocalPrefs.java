/*
 * Opens the app's named SharedPreferences file in private mode (0) and reads the stored product
 * config version code, 0 when never set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class LocalPrefs {
   public final SharedPreferences prefs;

   final long getProductConfigVersionCode() {
      return this.prefs.getLong("product_config_version_code", 0L);
   }

   public LocalPrefs(Context context) {
      this.prefs = context.getSharedPreferences("JacquardSharedPrefs", 0);
   }
}
