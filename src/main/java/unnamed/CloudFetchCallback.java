/*
 * Completes a refresh fetch started by RefreshTokenManager. On success it copies the cloud
 * snapshot captured at creation, not the fetched data, into the manager's token map. On failure it
 * only logs, so the old tokens stay.
 */
package unnamed;

final class CloudFetchCallback implements Callback3 {
   final RefreshTokenManager manager;
   final CloudFnCache cloudData;

   @Override
   public final void onError2(int errorCode, Object error) {
      FileLogger.logDebug(RefreshTokenManager.LOG_TAG, "Data fetching failed from cloud.");
   }

   @Override
   public final void onSuccess(Object data) {
      FileLogger.logDebug(RefreshTokenManager.LOG_TAG, "Data fetched from cloud.");
      this.manager.updateFromCloud(this.cloudData);
   }

   public CloudFetchCallback(RefreshTokenManager manager, CloudFnCache cloudData) {
      this.manager = manager;
      this.cloudData = cloudData;
   }
}
