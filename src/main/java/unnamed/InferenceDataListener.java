/*
 * Stores the inference configs for one vendor and product pair in owner.pendingCallbacks. The key
 * is the two ids concatenated. Unlike CacheDataListener's mode 2, it notifies no listeners.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

final class InferenceDataListener implements ValueListener {
    final CloudSyncManager owner;
    final String vendorId;
    final String productId;

    @Override
    public final void onCancelled(DbError databaseError) {
        String tag = CloudSyncManager.TAG;
        String valueOf = String.valueOf(databaseError.message);
        FileLogger.logErrorWithException(tag, valueOf.length() != 0 ? "fetchInferenceDataOnce onCancelled : ".concat(valueOf) : new String("fetchInferenceDataOnce onCancelled : "), databaseError.toException());
    }

    @Override
    public final void onDataChange(DbSnapshot dataSnapshot) {
        FileLogger.logDebug(CloudSyncManager.TAG, "fetchInferenceData callback onDataChange");
        // A missing value stores nothing and leaves any earlier entry for this pair in place.
        if (dataSnapshot.getValue() == null) {
            return;
        }
        HashMap<String, List<InferenceConfig>> inferenceMap = owner.pendingCallbacks;
        String valueOf = String.valueOf(vendorId);
        String valueOf2 = String.valueOf(productId);
        // The key is vendorId followed by productId, so "ab" and "12" give "ab12". A null id
        // contributes the text "null".
        String concat = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
        List<InferenceConfig> inferenceList = InferenceConfig.buildInferences((HashMap) dataSnapshot.getValue());
        // put replaces whatever list the same pair held before.
        inferenceMap.put(concat, inferenceList);
    }

    public InferenceDataListener(CloudSyncManager cloudSyncManager, String vendorId, String productId) {
        this.owner = cloudSyncManager;
        this.vendorId = vendorId;
        this.productId = productId;
    }
}
