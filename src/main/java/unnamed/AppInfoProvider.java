/*
 * Answers version and product questions from static state. Revisions are compared with
 * TileRepository.MIN_VERSION, and product lookups read the app information cached under a key
 * built from the device language and the user's eval kit pin. Nothing is fetched here: when the
 * cache lacks the entry, every product query falls back to null or false.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Answers what the app knows about the tag's firmware and the products of the app information
 * (the VersionInfo that RefreshTokenManager fetches and ConfigRequestClient caches).
 */
public final class AppInfoProvider {

  /** Revisions below TileRepository.MIN_VERSION take no config commands. */
  public static boolean isUnsupported(FirmwareVersion revision) {
    return revision.compareTo(TileRepository.MIN_VERSION) < 0;
  }

  public static boolean isRevisionSupported(FirmwareVersion revision) {
    return !isUnsupported(revision);
  }

  public static AppInfo getAppInfo(Context context) {
    return new AppInfo(context);
  }

  /** The cached app information under the key that the getAppInformation fetch stores it. */
  public static VersionInfo getVersionInfo() {
    Context context = GearConfigManager.instance.context;
    String languageTag;
    // Takes the first configured locale on API 24 and above, and the single configuration locale
    // below that.
    if (Build.VERSION.SDK_INT >= 24) {
      languageTag = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    } else {
      languageTag = context.getResources().getConfiguration().locale.toLanguageTag();
    }
    // Stays empty unless the stored MobileUser has a non-empty pin, so all users without a pin get
    // the same key for a given language.
    String evalKitPin = "";
    MobileUser evalKitSettings =
        GearConfigManager.instance.serviceStore.data.getModel(MobileUser.class);
    if (evalKitSettings != null && !TextUtils.isEmpty(evalKitSettings.getEvalKitPin())) {
      evalKitPin = evalKitSettings.getEvalKitPin();
    }
    LocalDataCache cache = new LocalDataCache(context);
    String cacheKey = ConfigRequestClient.buildCacheKey("AppConfig", languageTag, evalKitPin);
    HashMap<String, String> cached = cache.getCachedMap();
    // A missing map or a missing key returns null before the cached object is read.
    if (cached == null || !cached.containsKey(cacheKey)) {
      return null;
    }
    return cache.getCachedObject(VersionInfo.class, cacheKey);
  }

  public static ProductInfo findProduct(String pid, String vid) {
    VersionInfo info = getVersionInfo();
    List<ProductInfo> products = info == null ? null : info.getProducts();
    if (products != null) {
      for (ProductInfo product : products) {
        // Both ids must match, and TextUtils.equals treats two nulls as equal. The first match in
        // list order wins.
        if (TextUtils.equals(product.getPid(), pid) && TextUtils.equals(product.getVid(), vid)) {
          return product;
        }
      }
    }
    return null;
  }

  public static ProductInfo getProductInfo(String pid, String vid) {
    return findProduct(pid, vid);
  }

  public static boolean isProductExpired(String pid, String vid) {
    ProductInfo product = findProduct(pid, vid);
    // An unknown product, or no cached information at all, counts as not expired.
    return product != null && product.isExpired();
  }

  public static boolean isBlocked(String pid, String vid) {
    return isProductExpired(pid, vid);
  }

  public static boolean isFiltered(String pid, String vid) {
    return isProductExpired(pid, vid);
  }
}
