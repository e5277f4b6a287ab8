/*
 * Takes the product name fetched for the update button. If the version list is loaded, it asks the
 * device's session manager whether the updates are mandatory. The answer and the name then go to
 * MandatoryUpdateListener.
 */
package unnamed;

final class ProductNameSubscriber implements Observer3 {

    final FirmwareUpdateFragment owner;

    public ProductNameSubscriber(FirmwareUpdateFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onNext(Object o) {
        String name = (String) o;
        String tag = FirmwareUpdateFragment.TAG;
        String valueOf = String.valueOf(this.owner.updateInfoList);
        FileLogger.logDebug(tag, new StringBuilder(String.valueOf(name).length() + 44 + String.valueOf(valueOf).length())
                .append("Applying only mandatory updates ").append(name).append(" # infoList:").append(valueOf).toString());
        // A null list, before VersionListRunnable has run, or an empty list ends the path here,
        // and no update is queued.
        if (this.owner.updateInfoList != null && !this.owner.updateInfoList.isEmpty()) {
            JqDevice device = this.owner.device;
            device.sessionManager.hasMandatoryUpdates(device, this.owner.updateInfoList).subscribe(
                    new MandatoryUpdateListener(this, name));
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Failures are only logged, and the fragment's state is unchanged.
        FileLogger.logDebug(FirmwareUpdateFragment.TAG, "Error in fetching product name");
    }

    @Override
    public final void onComplete() {
    }
}
