/*
 * Sends configuration requests for each garment stored in the user's GarmentsModel, deduplicated
 * by vendor id, product id and sku. Each public method creates its own ConfigRequestClient. Null
 * callbacks are passed where only caching is wanted, since CloudDataSubscriber writes the cache
 * before it looks at the callback. The language key comes from the current locale of
 * GearConfigManager's context.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class GarmentConfigUpdater implements ConfigApi {
   private final Context context;
   private static final String LOG_TAG = GarmentConfigUpdater.class.getSimpleName();

   /**
    * Returns gears deduplicated by vendor id, product id and sku, keeping the first of each. The
    * list is empty if no garments model is stored. The three parts are compared separately.
    */
   private static final List<Garment> getGearsWithUniqueKeys() {
      List gearRules = (List)(new ArrayList());
      List uniqueKeys = (List)(new ArrayList());
      GarmentsModel garmentsModel = GearConfigManager.instance.serviceStore.data.getModel(GarmentsModel.class);
      if (garmentsModel != null) {
         Iterator gearIterator = garmentsModel.getGears().iterator();

         while(gearIterator.hasNext()) {
            Garment gear = (Garment)gearIterator.next();
            // Lists from Arrays.asList compare element by element, so contains finds an earlier
            // gear with equal parts. E.g. (v1,p1,s1), (v1,p1,s1), (v1,p2,s1) keep the first and
            // third. Each check scans all keys kept so far.
            List uniqueKey = Arrays.asList(gear.getVendorId(), gear.getProductId(), gear.getSku());
            if (!uniqueKeys.contains(uniqueKey)) {
               uniqueKeys.add(uniqueKey);
               gearRules.add(gear);
            }
         }
      }

      return gearRules;
   }

   @Override
   public final void clearCache() {
      List gearRules = getGearsWithUniqueKeys();
      if (gearRules.isEmpty()) {
         FileLogger.logDebug(LOG_TAG, " Update - Fetching data for All User Garments");
         FileLogger.logDebug(LOG_TAG, " Ignored- Firebase profile is not having any gear items");
      } else {
         FileLogger.logDebug(LOG_TAG, " Update - Fetching data for All User Garments");
         ConfigRequestClient client = new ConfigRequestClient(this.context);
         String languageKey = GearConfigManager.instance.context.getResources().getConfiguration().locale.toLanguageTag();
         Iterator gearIterator = gearRules.iterator();

         while(gearIterator.hasNext()) {
            Garment gear = (Garment)gearIterator.next();
            FileLogger.logDebug(LOG_TAG, " Update - Fetching for vid (" + gear.getVendorId() + ") pid (" + gear.getProductId() + ") sku (" + gear.getSku() + ')');
            client.submitAnswer(gear.getVendorId(), gear.getProductId(), gear.getSku(), languageKey, (Callback3)null);
            // Arguments are passed by position, so the key is "__v1__vid__pid__sku__lang", the
            // same one postAppVisit reads.
            client.postScreenVisit(gear.getVendorId(), gear.getProductId(), gear.getSku(), languageKey, (Callback3)null);
            client.fetchScreen(gear.getVendorId(), gear.getProductId(), languageKey, (Callback3)null);
            // This request does not depend on the gear, so it is sent once per gear, always under
            // the same key.
            client.executeRequest(ConfigRequestClient.buildCacheKey("addTag"), (Callback3)null, ApiEndpoints.sysmenuConfigEndpoint, "");
         }
      }

   }

   @Override
   public final void fetchAssignmentsList(List<String> segmentIds, String languageKey, Callback3<AbilityCatalog> callback) {
      // An empty list sends nothing and never calls the callback.
      if (!segmentIds.isEmpty()) {
         ConfigRequestClient client = new ConfigRequestClient(this.context);
         // The key is only "__abilityCatalog". The ability catalog methods of ConfigRequestClient
         // build their keys from the ids and the language.
         client.executeRequest(ConfigRequestClient.buildCacheKey("abilityCatalog"), callback, ApiEndpoints.abilityCatalogEndpoint, languageKey, segmentIds);
      }
   }

   @Override
   public final void saveSetting(String vendorId, String productId) {
      ConfigRequestClient client = new ConfigRequestClient(this.context);
      // vendorId and productId become the gcId and pageKey of the app information request. With
      // the null callback the response is only cached.
      client.fetchSurvey(vendorId, productId, (Callback3)null);
   }

   @Override
   public final void fetchAnswers(Callback3<TileConfig> callback) {
      List gearRules = getGearsWithUniqueKeys();
      if (gearRules.isEmpty()) {
         FileLogger.logDebug(LOG_TAG, " Update - Fetching data for All User Garments");
         FileLogger.logDebug(LOG_TAG, " Ignored- Firebase profile is not having any gear items");
         // With no garments the callback gets error code 102 and a null error, so callback must
         // not be null here.
         callback.onError2(102, (Object)null);
      } else {
         FileLogger.logDebug(LOG_TAG, " Update - Fetching data for All User Garments");
         ConfigRequestClient client = new ConfigRequestClient(this.context);
         String languageKey = GearConfigManager.instance.context.getResources().getConfiguration().locale.toLanguageTag();
         Iterator iterator = gearRules.iterator();

         while(iterator.hasNext()) {
            Garment gear = (Garment)iterator.next();
            FileLogger.logDebug(LOG_TAG, " Update - Fetching for vid (" + gear.getVendorId() + ") pid (" + gear.getProductId() + ')');
            // Only the last gear's request carries the callback; e.g. with three gears the first
            // two get null. The caller hears once, when that request completes, not when all of
            // them have. submitResponse is cache-first, so the null-callback requests always go to
            // the network, while the last one may be answered from the cache at once.
            client.submitResponse(gear.getVendorId(), gear.getProductId(), gear.getSku(), languageKey, iterator.hasNext() ? null : callback);
            client.postAppVisit(gear.getVendorId(), gear.getProductId(), gear.getSku(), languageKey, (Callback3)null);
         }

      }
   }

   public GarmentConfigUpdater(Context context) {
      this.context = context;
   }
}
