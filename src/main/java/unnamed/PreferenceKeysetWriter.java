/*
 * Base64-encodes a keyset and stores it under its name, so PreferenceKeysetReader.read decodes the
 * same bytes back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;

/** Stores a keyset in the app's preferences, under its name. */
public final class PreferenceKeysetWriter {
  private final SharedPreferences preferences;
  private final String name;

  public PreferenceKeysetWriter(Context context, String name) {
    // Reusing the reader's PREFERENCES constant puts both classes in one preferences file.
    this.preferences = context.getApplicationContext().getSharedPreferences(PreferenceKeysetReader.PREFERENCES, Context.MODE_PRIVATE);
    this.name = name;
  }

  public void write(byte[] keyset) throws IOException {
    // commit() writes synchronously and returns false on failure, which becomes an IOException; an
    // existing value under name is replaced.
    if (!preferences.edit().putString(name, Base64.encodeToString(keyset, Base64.NO_WRAP)).commit()) {
      throw new IOException("Failed to write to SharedPreferences");
    }
  }
}
