/*
 * Keeps every cached response as a JSON string in one map, which is itself stored as JSON under
 * the "locale_cache" preference. Each read parses the whole map again from preferences.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class LocalDataCache {
   public final Gson gson = GsonProvider.getGson();
   public final Context context;

   public final <T> T getCachedObject(Class<T> valueType, String cacheKey) {
      HashMap<String, String> map = this.getCachedMap();
      // Callers check the key first. A missing key hands fromJson a null string, for which Gson
      // returns null.
      String json = (String)map.get(cacheKey);
      return this.gson.fromJson(json, valueType);
   }

   public final HashMap<String, String> getCachedMap() {
      SharedPreferences prefs = (new LocalPrefs(this.context)).prefs;
      // With nothing stored, the empty default makes Gson return null, so callers treat null as an
      // empty cache.
      String savedPrefs = prefs.getString("locale_cache", "");
      Gson gson = this.gson;
      // The anonymous TypeToken subclass keeps the HashMap<String, String> type that erasure would
      // otherwise lose.
      TypeToken<HashMap<String, String>> mapType = new TypeToken<HashMap<String, String>>() {
      };
      return (HashMap)gson.fromJson(savedPrefs, mapType.getType());
   }

   /** Drops every cached response, e.g. after the locale changed. */
   public final void reset() {
      new LocalPrefs(this.context).prefs.edit().remove("locale_cache").commit();
   }

   public LocalDataCache(Context context) {
      this.context = context;
   }
}
