/*
 * Builds one Gson instance with the project's adapter factory when the class loads, and hands that
 * same instance to every caller.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonProvider {
  private static final Gson gson;

  static {
    GsonBuilder builder = new GsonBuilder();
    builder.registerTypeAdapterFactory(AdapterFactory.create());
    gson = builder.create();
  }

  private GsonProvider() {}

  public static Gson getGson() {
    return gson;
  }
}
