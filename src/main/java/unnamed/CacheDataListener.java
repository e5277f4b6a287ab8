/*
 * One database value listener whose int mode picks what to do with each snapshot. Mode 0 builds
 * owner.cacheData from a map, mode 1 builds owner.shareInfo, and mode 2 matches vendor products
 * against the user's garments and stores their inference lists in owner.pendingCallbacks. Any
 * other mode copies a boolean into owner.syncing. After writing, each map-based mode notifies the
 * owner's listeners with its matching DataType2. The single-argument constructor selects mode 0.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

final class CacheDataListener implements ValueListener {
    final CloudSyncManager owner;
    private int mode;

    @Override
    public final void onCancelled(DbError databaseError) {
        // Mode 1 logs a cancellation at debug level without the exception. Mode 0 and every other
        // mode log it as an error, and the default branch uses the inference-read message for
        // modes 2 and up.
        switch (this.mode) {
            case 0: {
                String tag = CloudSyncManager.TAG;
                // String.valueOf turns a null message into the text "null". The bare-prefix branch
                // therefore only applies when the message is empty.
                String valueOf = String.valueOf(databaseError.message);
                FileLogger.logErrorWithException(tag, valueOf.length() != 0 ? "fetchCloudFnCacheData onCancelled : ".concat(valueOf) : new String("fetchCloudFnCacheData onCancelled : "), databaseError.toException());
                return;
            }
            case 1: {
                String tag2 = CloudSyncManager.TAG;
                String valueOf2 = String.valueOf(databaseError.message);
                FileLogger.logDebug(tag2, valueOf2.length() != 0 ? "fetchProductDataOnce onCancelled : ".concat(valueOf2) : new String("fetchProductDataOnce onCancelled : "));
                return;
            }
            default: {
                String tag3 = CloudSyncManager.TAG;
                String valueOf3 = String.valueOf(databaseError.message);
                FileLogger.logErrorWithException(tag3, valueOf3.length() != 0 ? "fetchInferenceDataOnce onCancelled : ".concat(valueOf3) : new String("fetchInferenceDataOnce onCancelled : "), databaseError.toException());
            }
        }
    }

    @Override
    public final void onDataChange(DbSnapshot dataSnapshot) {
        switch (this.mode) {
            case 0: {
                FileLogger.logDebug(CloudSyncManager.TAG, "fetchCloudFnCacheData callback onDataChange");
                // With a missing value, cacheData keeps its previous contents and no listener is
                // notified.
                if (dataSnapshot.getValue() == null) {
                    return;
                }
                HashMap b2 = (HashMap) dataSnapshot.getValue();
                owner.cacheData = CloudFnCache.createWithMap(b2);
                owner.notifyListeners(DataType2.CLOUD_FN_CACHE);
                return;
            }
            case 1: {
                FileLogger.logDebug(CloudSyncManager.TAG, "fetchProductDataOnce callback onDataChange");
                if (dataSnapshot.getValue() == null) {
                    return;
                }
                HashMap b3 = (HashMap) dataSnapshot.getValue();
                owner.shareInfo = ShareInfo.createWithMap(b3);
                owner.notifyListeners(DataType2.PRODUCT_PAGE);
                return;
            }
            case 2: {
                FileLogger.logDebug(CloudSyncManager.TAG, "fetchInferenceDataOnce callback onDataChange");
                if (dataSnapshot.getValue() == null) {
                    return;
                }
                HashMap b4 = (HashMap) dataSnapshot.getValue();
                List<VendorEntry> vendorEntries = VendorCollection.createWithMap(b4).vendorList;
                // If userData, its garment model or its gears are absent, matching is skipped, but
                // INFERENCE_DATA is still sent below.
                if (owner.userData != null && owner.userData.getGarment() != null && owner.userData.getGarment().getGears() != null) {
                    for (Garment garment : owner.userData.getGarment().getGears()) {
                        for (VendorEntry vendorEntry : vendorEntries) {
                            // A vendor entry counts only when both its vendorId and its product's
                            // productId equal the garment's.
                            if (vendorEntry.vendorId.equals(garment.getVendorId()) && vendorEntry.product.productId.equals(garment.getProductId())) {
                                HashMap<String, List<InferenceConfig>> inferenceMap = owner.pendingCallbacks;
                                String valueOf = String.valueOf(garment.getVendorId());
                                String valueOf2 = String.valueOf(garment.getProductId());
                                // The key is vendorId followed directly by productId with no
                                // separator: vendor "ab" with product "12" gives "ab12". When
                                // several entries match, each put overwrites the last, so the
                                // final match in vendor order wins.
                                String concat = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
                                inferenceMap.put(concat, vendorEntry.product.inferenceList);
                            }
                        }
                    }
                }

                owner.notifyListeners(DataType2.INFERENCE_DATA);
                return;
            }
            default: {
                // This branch serves mode 3, the ".info/connected" read. The value is unboxed, so
                // the snapshot must hold a Boolean.
                Boolean bool = (Boolean) dataSnapshot.getValue();
                owner.syncing.set(bool.booleanValue());
                return;
            }
        }
    }

    public CacheDataListener(CloudSyncManager cloudSyncManager) {
        this.mode = 0;
        this.owner = cloudSyncManager;
    }

    public CacheDataListener(CloudSyncManager cloudSyncManager, int mode) {
        this.mode = mode;
        this.owner = cloudSyncManager;
    }
}
