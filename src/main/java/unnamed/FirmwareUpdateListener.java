/*
 * Handles the firmware images offered for the connected tag by scheduling another check and
 * updating the presenter's upgrade flag.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class FirmwareUpdateListener implements EventListener {
    public final TagSettingsPresenter presenter;

    @Override
    public final void onEvent(Object obj) {
        TagSettingsPresenter tagPresenter = presenter;
        ImmutableList updates = (ImmutableList) obj;
        tagPresenter.firmwareManager.scheduleUpdateCheck();
        // True only when there is exactly one image and it applies to the attached device; two
        // images give false.
        tagPresenter.isUpgradeChecking.set(updates.size() == 1 && ((ImageInfo2) updates.get(0)).isApplicableTo(tagPresenter.connectedTag.getAttachedDevice()));
        if (updates.size() == 0) {
            FileLogger.logDebug(TagSettingsPresenter.TAG, "No updates available");
            // An empty list removes the item keyed by the address joined with the display name.
            tagPresenter.firmwareManager.removeItem(UnderscoreJoiner.join(tagPresenter.connectedTag.getAddress(), tagPresenter.connectedTag.getDisplayName()));
        }
    }

    public FirmwareUpdateListener(TagSettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
