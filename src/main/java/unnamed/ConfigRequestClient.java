/*
 * Exposes one method per remote configuration endpoint and sends each through one of two paths.
 * Cache-first methods go through getFromCacheOrFetch, which answers from the stored JSON map when
 * it can; the others call executeRequest directly. executeRequest checks the arguments against the
 * endpoint's declared parameters and starts the call. CloudDataSubscriber then stores the response
 * under the cache key and forwards it to the callback. Most cache-first methods have a
 * network-only counterpart that builds the same key, so a refresh through one updates what the
 * other reads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigRequestClient implements ServiceApi {
   public final LocalDataCache localCache;
   private final LocalPrefs prefs;
   /**
    * CloudDataSubscriber also uses this tag, so its log lines appear under this class.
    */
   static final String LOG_TAG = ConfigRequestClient.class.getSimpleName();

   /**
    * Each part gets two underscores in front and the parts are joined, e.g. ("RideShare", "en-US")
    * gives "__RideShare__en-US". No parts give an empty key, and a null part becomes "null".
    */
   public static String buildCacheKey(String... objects) {
      StringBuilder cacheKey = new StringBuilder();

      for (String obj : objects) {
         cacheKey.append("__");
         cacheKey.append(obj);
      }

      return cacheKey.toString();
   }

   // Serves cached data when present and a callback is given, otherwise requests it from the network.
   private final <T extends CloudModel> T getFromCacheOrFetch(String cacheKey, Callback3<T> callback, ApiEndpoint<T> endpointInfo, Object... params) {
      HashMap<String, String> localData = this.localCache.getCachedMap();
      // A cached entry is used only when a callback is given. Calls without a callback always go
      // to the network, which is how callers that pass null refresh the cache.
      if (localData != null && localData.containsKey(cacheKey)) {
         // getCachedObject reads and parses the stored map again, then deserializes the entry with
         // the endpoint's response type. A null result also falls through to a network request.
         CloudModel localConfigObj = (CloudModel)this.localCache.getCachedObject(endpointInfo.responseType, cacheKey);
         if (localConfigObj != null && callback != null) {
            FileLogger.logDebug(LOG_TAG, "data from Cache");
            ((Callback3)callback).onSuccess(localConfigObj);
            // Returned only on a cache hit, after the callback has already been called
            // synchronously.
            return (T) localConfigObj;
         }
      }

      // On this path the result arrives later through the callback, so the method returns null.
      this.executeRequest(cacheKey, callback, endpointInfo, params);
      return null;
   }

   public ConfigRequestClient(Context context) {
      // LocalDataCache opens the preferences again on every read or write. This instance is used
      // only for the stored product config version.
      this.localCache = new LocalDataCache(context);
      this.prefs = new LocalPrefs(context);
   }

   @Override
   public final void submitResponse(String vendorId, String productId, String sku, String languageKey, Callback3<TileConfig> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getProductConfig came");
      // The key ends with the literal "key" and leaves out the version code. The request sends the
      // stored product config version, 0 if none, as its last argument.
      this.getFromCacheOrFetch(buildCacheKey(vendorId, productId, sku, languageKey, "key"), callback, (ApiEndpoint) ApiEndpoints.productConfigEndpoint, vendorId, productId, sku, languageKey, this.prefs.getProductConfigVersionCode());
   }

   @Override
   public final void fetchExecutionStatus(Callback3<TemplateConfig> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getRideshareTemplates came");
      // Key and request are fixed to "en-US" whatever the device locale. fetchExecution called
      // with "en-US" builds the same key.
      this.getFromCacheOrFetch(buildCacheKey("RideShare", "en-US"), callback, (ApiEndpoint)ApiEndpoints.rideshareTemplatesEndpoint, "en-US");
   }

   @Override
   public final void postScreenVisit(String versionId, String vendorId, String productId, String sku, Callback3<StoriesResponse> callback) {
      // Arguments are used in order. The calls from GarmentConfigUpdater pass (vendor, product,
      // sku, language), so the key equals the one postAppVisit builds.
      this.executeRequest(buildCacheKey("v1", versionId, vendorId, productId, sku), callback, (ApiEndpoint)ApiEndpoints.productPageEndpoint, "v1", versionId, vendorId, productId, sku);
   }

   @Override
   public final void fetchUserProfile(Callback3<SystemMenuResponse> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getSystemMenuConfig()");
      // The empty string is the endpoint's only argument. executeRequest rejects the call if the
      // number of declared parameters differs.
      this.getFromCacheOrFetch(buildCacheKey("addTag"), callback, ApiEndpoints.sysmenuConfigEndpoint, "");
   }

   @Override
   public final void fetchAppVisits(Callback3<SurveyData> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getSurveyConfig()");
      // Network only. No method here reads this key from the cache.
      this.executeRequest(buildCacheKey("SurveyConfig"), callback, (ApiEndpoint)ApiEndpoints.surveyConfigEndpoint, "");
   }

   @Override
   public final void fetchAssignmentsByIds(List<String> segmentIds, String languageKey, Callback3<AbilityCatalog> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getAbilityCatalog()");
      // segmentIds.toString() puts the list in the key, e.g. [a, b] with "en" gives
      // "__abilityCatalog__[a, b]__en", so the same ids in another order are cached separately.
      this.getFromCacheOrFetch(buildCacheKey("abilityCatalog", segmentIds.toString(), languageKey), callback, (ApiEndpoint)ApiEndpoints.abilityCatalogEndpoint, languageKey, segmentIds);
   }

   @Override
   public final void fetchScreen(String vendorId, String productId, String languageKey, Callback3<LinkResponse> callback) {
      this.executeRequest(buildCacheKey("Onboarding", vendorId, productId, languageKey), callback, (ApiEndpoint)ApiEndpoints.productOnboardingEndpoint, vendorId, productId, languageKey);
   }

   @Override
   public final void fetchScreenData(String vendorId, String productId, String languageKey, Callback3<LinkResponse> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getProductConfig came");
      this.getFromCacheOrFetch(buildCacheKey("Onboarding", vendorId, productId, languageKey), callback, (ApiEndpoint)ApiEndpoints.productOnboardingEndpoint, vendorId, productId, languageKey);
   }

   @Override
   public final void fetchWhatsNewItems(List<String> abilities, String appVersion, String languageKey, Callback3<WhatsNewConfig> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getWhatsNewConfig()");
      // The key holds the version as given, e.g. "1.2.3", while the request gets "1_2_3". Language
      // and abilities are not in the key, so a later response for another language replaces the
      // cached one.
      this.getFromCacheOrFetch(buildCacheKey("whatsNewConfig", appVersion), callback, (ApiEndpoint)ApiEndpoints.whatsNewEndpoint, appVersion.replace('.', '_'), languageKey, abilities);
   }

   @Override
   public final void fetchAssignments(List<String> segmentIds, String languageKey, Callback3<AbilityCatalog> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getAbilityCatalog()");
      this.executeRequest(buildCacheKey("abilityCatalog", segmentIds.toString(), languageKey), callback, (ApiEndpoint)ApiEndpoints.abilityCatalogEndpoint, languageKey, segmentIds);
   }

   @Override
   public final void submitAnswer(String vendorId, String productId, String sku, String languageKey, Callback3<TileConfig> callback) {
      this.executeRequest(buildCacheKey(vendorId, productId, sku, languageKey, "key"), callback, (ApiEndpoint)ApiEndpoints.productConfigEndpoint, vendorId, productId, sku, languageKey, this.prefs.getProductConfigVersionCode());
   }

   @Override
   public final void fetchWhatsNew(List<String> segmentIds, String appVersion, String languageKey, Callback3<WhatsNewConfig> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getWhatsNewConfig()");
      this.executeRequest(buildCacheKey("whatsNewConfig", appVersion), callback, (ApiEndpoint)ApiEndpoints.whatsNewEndpoint, appVersion.replace('.', '_'), languageKey, segmentIds);
   }

   @Override
   public final void postAppVisit(String vendorId, String productId, String sku, String languageKey, Callback3<StoriesResponse> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getProductPageContent came");
      this.getFromCacheOrFetch(buildCacheKey("v1", vendorId, productId, sku, languageKey), callback, (ApiEndpoint)ApiEndpoints.productPageEndpoint, "v1", vendorId, productId, sku, languageKey);
   }

   @Override
   public final VersionInfo getSurvey(String gcId, String pageKey, Callback3<VersionInfo> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getApplicationInfo came");
      // The installed versionCode is read first. If the package lookup fails, the callback gets -1
      // with the exception, no request is made and null is returned. Otherwise the method returns
      // the cached object on a hit and null when a request was started.
      int versionCode;
      Context ctx = GearConfigManager.instance.context;

      try {
         versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         callback.onError2(-1, e);
         return null;
      }

      // Arguments go as (version code, "android", gcId, pageKey). The int version code is boxed to
      // Integer, and executeRequest checks that type against the endpoint's declaration.
      return (VersionInfo)this.getFromCacheOrFetch(buildCacheKey("AppConfig", gcId, pageKey), callback, ApiEndpoints.appInformationEndpoint, versionCode, "android", gcId, pageKey);
   }

   @Override
   public final void fetchSurvey(String gcId, String pageKey, Callback3<VersionInfo> callback) {
      int versionCode;
      Context ctx = GearConfigManager.instance.context;

      try {
         versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
      } catch (PackageManager.NameNotFoundException e) {
         callback.onError2(-1, e);
         return;
      }

      // Same key and arguments as getSurvey, without looking at the cache.
      this.executeRequest(buildCacheKey("AppConfig", gcId, pageKey), callback, ApiEndpoints.appInformationEndpoint, versionCode, "android", gcId, pageKey);
   }

   @Override
   public final void fetchExecution(String languageKey, Callback3<TemplateConfig> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getRideshareTemplates came");
      this.executeRequest(buildCacheKey("RideShare", languageKey), callback, (ApiEndpoint)ApiEndpoints.rideshareTemplatesEndpoint, languageKey);
   }

   @Override
   public final void fetchUser(Callback3<SystemMenuResponse> callback) {
      FileLogger.logVerbose(LOG_TAG, "Request for getSystemMenuConfig()");
      this.executeRequest(buildCacheKey("addTag"), callback, (ApiEndpoint)ApiEndpoints.sysmenuConfigEndpoint, "");
   }

   /**
    * endpointInfo.params is a list of pairs, each a name and an expected class, in call order.
    * This method matches params against it, builds a name-to-value map and starts the call. The
    * result reaches the cache and the callback only through CloudDataSubscriber.
    */
   final <T extends CloudModel> void executeRequest(String cacheKey, Callback3<T> callback, ApiEndpoint<T> endpointInfo, Object... params) {
      DataHolder serviceStore = GearConfigManager.instance.serviceStore;
      // A wrong argument count throws before any request is made.
      if (params.length != endpointInfo.params.size()) {
         throw new IllegalArgumentException("Invalid Params : " + endpointInfo.path + '(' + Arrays.toString(params) + ')');
      } else {
         Map urlParams = (Map)(new HashMap());
         int index = 0;

         for(int count = params.length; index < count; ++index) {
            Object value = params[index];
            // A null value is accepted for any type. Otherwise its runtime class must be
            // assignable to the declared one, so an Integer argument against a declared Long
            // throws.
            if (value == null || ((Class)endpointInfo.params.get(index).second).isAssignableFrom(value.getClass())) {
               urlParams.put((String)endpointInfo.params.get(index).first, params[index]);
            } else {
               throw new IllegalArgumentException("Class Type not correct : " + endpointInfo.path + '(' + Arrays.toString(params) + ") / " + params[index]);
            }
         }

         FileLogger.logDebug(CloudSyncManager.TAG, "Calling " + endpointInfo.path + '(' + Arrays.toString(params) + ')');
         // The subscriber keeps this key and callback, so the response is cached under exactly the
         // key the caller built.
         Observable2.create(new FunctionCallObservable(endpointInfo, urlParams)).subscribe(new CloudDataSubscriber(this, endpointInfo, cacheKey, callback));
      }
   }
}
