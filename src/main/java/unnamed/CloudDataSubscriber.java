/*
 * Receives the result of one network request, stores it in the local cache under its key, then
 * hands it to the optional callback. Errors are only logged and forwarded.
 */
package unnamed;

import java.util.HashMap;

final class CloudDataSubscriber extends CompletionIgnoringObserver {
   final ConfigRequestClient owner;
   final ApiEndpoint request;
   final String cacheKey;
   final Callback3 callback;

   @Override
   public final void onError(Throwable e) {
      FileLogger.logDebug(ConfigRequestClient.LOG_TAG, "Error in fetching data from Network");
      if (this.callback != null) {
         // -1 marks a failed network call. With no callback the error is dropped after logging.
         this.callback.onError2(-1, e);
      }
   }

   @Override
   public final void onNext(Object response) {
      CloudModel data = (CloudModel)response;
      FileLogger.logVerbose(ConfigRequestClient.LOG_TAG, "saving local data");
      LocalDataCache localCache = this.owner.localCache;
      Class responseType = this.request.responseType;
      String cacheKey = this.cacheKey;
      String json = localCache.gson.toJson(data, responseType);
      HashMap<String, String> map = localCache.getCachedMap();
      // getCachedMap gives null when nothing has been stored yet, so the first response starts a
      // fresh map.
      if (map == null) {
         map = new HashMap<>();
      }
      map.put(cacheKey, json);
      String mapJson = localCache.gson.toJson(map);
      // The whole map is rewritten as one JSON string, and commit finishes before the callback
      // runs, so a cache read inside onSuccess already sees this entry.
      new LocalPrefs(localCache.context).prefs.edit().putString("locale_cache", mapJson).commit();
      if (this.callback != null) {
         this.callback.onSuccess(data);
      }

   }

   public CloudDataSubscriber(ConfigRequestClient owner, ApiEndpoint request, String cacheKey, Callback3 callback) {
      this.owner = owner;
      this.request = request;
      this.cacheKey = cacheKey;
      this.callback = callback;
   }
}
