/*
 * Deletes from the preferences returned by SettingsCache.prefs every entry whose value is a String
 * equal to the given value; entries of other types are left alone.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Removes every preference entry whose string value equals the given value. */
public final class PrefsValueRemover implements Runnable {
  public final Context context;
  public final String value;

  public PrefsValueRemover(Context context, String value) {
    this.context = context;
    this.value = value;
  }

  @Override
  public void run() {
    Context context = this.context;
    String value = this.value;
    SharedPreferences fragmentResult = SettingsCache.prefs(context);
    SharedPreferences.Editor editor = null;
    for (Map.Entry<String, ?> fragment : fragmentResult.getAll().entrySet()) {
      if (!(fragment.getValue() instanceof String) || !fragment.getValue().equals(value)) {
        continue;
      }
      // The editor is opened only on the first match, so nothing is written when no entry matches.
      if (editor == null) {
        editor = fragmentResult.edit();
      }
      editor.remove(fragment.getKey());
    }
    if (editor != null) {
      // commit writes synchronously on the thread running this.
      editor.commit();
    }
  }
}
