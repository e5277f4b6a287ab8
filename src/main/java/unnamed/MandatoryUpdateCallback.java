/*
 * Receives whether the update to a chosen version is mandatory and registers that update with the
 * firmware manager, using the presenter's tag and version list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.annotation.Nullable;

public final class MandatoryUpdateCallback implements EventConsumer {
    public final FirmwareUpdatePresenter presenter;
    public final String targetVersion;

    public MandatoryUpdateCallback(FirmwareUpdatePresenter presenter, String targetVersion) {
        this.presenter = presenter;
        this.targetVersion = targetVersion;
    }

    @Override
    public void onEvent(Object data) {
        final FirmwareUpdatePresenter presenter = this.presenter;
        final String targetVersion = this.targetVersion;
        // The flag may be null and is passed on unchanged.
        @Nullable Boolean mandatory = (Boolean) data;
        FileLogger.logDebug(FirmwareUpdatePresenter.TAG, "checkIfMandatoryUpdate() mandatory: " + mandatory);
        // ImmutableList.copyOf throws on a null list or on null elements, so availableVersions
        // must already be set.
        presenter.firmwareManager.addFirmwareUpdateItem2(
                false,
                presenter.tag,
                ImmutableList.copyOf(presenter.availableVersions),
                true,
                targetVersion,
                new UpdateViewModel(),
                mandatory);
    }
}
