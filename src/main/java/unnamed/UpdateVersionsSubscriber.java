/*
 * Receives the update images requested in onCreateView and logs the tag-update flag. It then posts
 * VersionListRunnable to the fragment's handler, so the fragment's fields are written on the
 * thread that built its view.
 */
package unnamed;

import java.util.List;

final class UpdateVersionsSubscriber extends CompletionIgnoringObserver {

    final FirmwareUpdateFragment owner;

    public UpdateVersionsSubscriber(FirmwareUpdateFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onNext(Object x0) {
        // Each element must be an ImageInfo2, because VersionListRunnable iterates the list as
        // that type.
        List list = (List) x0;
        String tag = FirmwareUpdateFragment.TAG;
        boolean tagUpdateAvailable = this.owner.isTagUpdateAvailable;
        FileLogger.logDebug(tag, new StringBuilder(31).append("isUpdateForTagAvailable # ").append(tagUpdateAvailable).toString());
        this.owner.handler.post(new VersionListRunnable(this, list));
    }
}
