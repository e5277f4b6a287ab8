/*
 * Keeps a local copy of the cloud's map from function name to refresh token. When the cached cloud
 * function node changes, it re-requests the data for every function whose token differs. Each
 * fetch goes through the shared ServiceApi with a CloudFetchCallback. Only a successful fetch
 * copies the cloud map into the local one, so after a failed fetch the old token stays and the
 * next change event tries again. While the local map is empty, an event just copies the cloud map
 * and fetches nothing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RefreshTokenManager implements DataUpdateListener {
   public static final String LOG_TAG = RefreshTokenManager.class.getSimpleName();
   public static RefreshTokenManager instance;
   /**
    * Starts empty and is written only by updateFromCloud.
    */
   final Map<String, String> refreshTokenMap = new HashMap();
   public boolean loaded = false;
   private final Context context;
   public final CloudDataAccess cache;
   private final ServiceApi requestClient;

   private final String getLocaleTag() {
      String localeTag;
      // From API 24 the first entry of the locale list is used; before that, the single
      // configuration locale.
      if (Build.VERSION.SDK_INT >= 24) {
         localeTag = this.context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
      } else {
         localeTag = this.context.getResources().getConfiguration().locale.toLanguageTag();
      }

      return localeTag;
   }

   public final void updateFromCloud(CloudFnCache data) {
      if (data == null) {
         return;
      }

      FileLogger.logDebug(LOG_TAG, "Updating refresh token map with cloud map.");
      // Clearing first makes this a full replacement, so keys dropped in the cloud disappear
      // locally too.
      this.refreshTokenMap.clear();
      this.refreshTokenMap.putAll(data.cloudFn);
   }

   @Override
   public final void onUpdate(DataType2 type) {
      // Other data types are ignored.
      if (type == DataType2.CLOUD_FN_CACHE) {
         FileLogger.logDebug(LOG_TAG, "Event received for change in cache node.");
         FileLogger.logDebug(LOG_TAG, "checking for new refresh token");
         CloudFnCache cache = (CloudFnCache)this.cache.getModel(CloudFnCache.class);
         HashMap<String, String> cloudFnMap = cache.cloudFn;
         if (this.refreshTokenMap.isEmpty()) {
            FileLogger.logWarning(LOG_TAG, "local copy is empty, filling with cloud copy.");
            this.updateFromCloud(cache);
         } else {
            // Only keys present in both maps with different tokens trigger a fetch. A key that
            // exists only in the cloud is picked up when the map is next replaced. E.g. local
            // {getSurveyConfig: t1} and cloud {getSurveyConfig: t2} call fetchAppVisits, and on
            // success the local token becomes t2.
            for (String cloudKey : cloudFnMap.keySet()) {
               String cloudToken = (String)cloudFnMap.get(cloudKey);

               for (String localKey : this.refreshTokenMap.keySet()) {
                  String localToken = (String)this.refreshTokenMap.get(localKey);
                  if (cloudKey.equals(localKey) && !cloudToken.equals(localToken)) {
                     FileLogger.logDebug(LOG_TAG, "new refresh token, " + cloudToken + " found for " + localKey);
                     CloudFetchCallback fetchCallback = new CloudFetchCallback(this, cache);
                     // Read for every changed key, though only the per-garment functions below use
                     // it.
                     List<Garment> gears = ((GarmentsModel)this.cache.getModel(GarmentsModel.class)).getGears();
                     // Each continue here moves on to the next local key and skips the per-garment
                     // loop. Keys not matched here fall through to that loop.
                     switch(cloudKey) {
                     case "getAbilityCatalog":
                        this.requestClient.fetchAssignments(buildSegmentAbilityList(), this.getLocaleTag(), (Callback3)fetchCallback);
                        continue;
                     case "getRideshareTemplates":
                        this.requestClient.fetchExecution(this.getLocaleTag(), (Callback3)fetchCallback);
                        continue;
                     case "getSurveyConfig":
                        this.requestClient.fetchAppVisits((Callback3)fetchCallback);
                        continue;
                     case "getSysmenuConfig":
                        this.requestClient.fetchUser((Callback3)fetchCallback);
                        continue;
                     case "getAppInformation": {
                        String evalKitPin = "";
                        String languageTag = this.getLocaleTag();
                        MobileUser evalKitSettings = GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
                        if (evalKitSettings != null && !TextUtils.isEmpty(evalKitSettings.getEvalKitPin())) {
                           evalKitPin = evalKitSettings.getEvalKitPin();
                        }
                        // The locale tag and the eval kit pin go in as gcId and pageKey. The pin
                        // stays empty when no user model or no pin is stored.
                        this.requestClient.fetchSurvey(languageTag, evalKitPin, (Callback3)fetchCallback);
                        continue;
                     }
                     case "getWhatsNewConfig": {
                        ImmutableList<String> abilities = buildSegmentAbilityList();
                        String appVersion = "";
                        try {
                           // the app version is the part of the version name before the first '-'
                           Iterator<String> versionParts = Splitter.on('-')
                                 .split(this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName)
                                 .iterator();
                           Preconditions.checkArgument(true, "numberToAdvance must be nonnegative");
                           if (!versionParts.hasNext()) {
                              throw new IndexOutOfBoundsException("position (" + 0 + ") must be less than the number of elements that remained (" + 0 + ")");
                           }
                           // E.g. "2.5.1-beta" gives "2.5.1", and a name without '-' is used
                           // whole.
                           appVersion = versionParts.next();
                        } catch (PackageManager.NameNotFoundException e) {
                           // If the package is not found, the request is still sent with an empty
                           // app version.
                           FileLogger.logError(LOG_TAG, "get appVersion Exception : " + e);
                        }
                        this.requestClient.fetchWhatsNew(abilities, appVersion, this.getLocaleTag(), (Callback3)fetchCallback);
                        continue;
                     }
                     }

                     // Each gear gets its own request with the same callback, so every success
                     // copies the same snapshot into the local map. Keys matching neither switch
                     // send nothing.
                     for (Garment gear : gears) {
                        switch(cloudKey) {
                        case "getProductPageContent":
                           this.requestClient.postScreenVisit(gear.getVendorId(), gear.getProductId(), gear.getSku(), this.getLocaleTag(), (Callback3)fetchCallback);
                           break;
                        case "getProductConfig":
                           this.requestClient.submitAnswer(gear.getVendorId(), gear.getProductId(), gear.getSku(), this.getLocaleTag(), (Callback3)fetchCallback);
                           break;
                        case "getProductOnboarding":
                           this.requestClient.fetchScreen(gear.getVendorId(), gear.getProductId(), this.getLocaleTag(), (Callback3)fetchCallback);
                           break;
                        }
                     }
                     continue;
                  }
               }
            }
         }
      }

   }

   public RefreshTokenManager() {
      FileLogger.logDebug(LOG_TAG, "Constructor Called");
      this.cache = (CloudDataAccess)GearConfigManager.instance.serviceStore.data;
      this.context = GearConfigManager.instance.context;
      this.requestClient = GearConfigManager.instance.serviceHolder.surveyApi;
   }

   /**
    * Gathers the comma-separated values of every remote config key starting with "segment_ability"
    * into one list without duplicates, in first-seen order. E.g. "a,b" and "b,c" give [a, b, c].
    * Values are not trimmed, so "a, b" yields "a" and " b".
    */
   public static ImmutableList<String> buildSegmentAbilityList() {
      Set<String> extraKeys = RemoteConfig.getInstance().getKeysByPrefix("segment_ability");
      ImmutableSet.Builder abilities = ImmutableSet.builder();
      Iterator<String> keyIterator = extraKeys.iterator();

      while(keyIterator.hasNext()) {
         String extraKey = keyIterator.next();
         RemoteConfig remoteConfig = RemoteConfig.getInstance();
         Object[] values = remoteConfig.getValue(extraKey).asString().split(",");
         // The raw builder takes the array as its varargs parameter, so each part is added
         // separately rather than the array itself.
         abilities.add(values);
      }

      return abilities.build().asList();
   }
}
