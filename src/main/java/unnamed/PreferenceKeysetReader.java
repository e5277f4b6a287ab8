package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/** Reads a stored keyset from the app's preferences, under its name. */
public final class PreferenceKeysetReader {
  static final String PREFERENCES = "firebear_keysets";
  private final SharedPreferences preferences;
  private final String name;

  public PreferenceKeysetReader(Context context, String name) {
    this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    this.name = name;
  }

  /** The stored bytes, or null when none are stored. */
  public byte[] read() {
    String value = preferences.getString(name, null);
    return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
  }
}
