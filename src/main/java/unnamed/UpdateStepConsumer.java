/*
 * Consumer for two steps of a firmware-update screen. The default step stores the available
 * versions and the tag's current version, and step 0 records a chosen version and asks whether it
 * is mandatory. Step 0 reads availableVersions and the tag, so the list step must have run first.
 */
package unnamed;

public final class UpdateStepConsumer implements EventConsumer {
    public final FirmwareUpdatePresenter presenter;
    private final int step;

    public UpdateStepConsumer(FirmwareUpdatePresenter presenter) {
        this.step = 0;
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(Object data) {
        switch (step) {
            case 0:
                {
                    final String version = (String) data;
                    presenter.selectedVersion.set(version);
                    // The subscription is kept in the presenter's list, and
                    // MandatoryUpdateCallback gets the chosen version.
                    presenter.subscriptions.add(
                            presenter.tag.sessionManager
                                    .hasMandatoryUpdates(presenter.tag, presenter.availableVersions)
                                    .limitToTwo()
                                    .subscribe(new MandatoryUpdateCallback(presenter, version)));
                    return;
                }
            default:
                {
                    ImmutableList<ImageInfo2> items = (ImmutableList<ImageInfo2>) data;
                    presenter.availableVersions = items;
                    // DFU availability comes from the screen arguments, not from the list.
                    presenter.isDfuAvailable.set(presenter.arguments.isUpdateAvailable);

                    // Update the current firmware version.
                    int itemsSize = items.size();
                    // Later matches overwrite earlier ones, so the last applicable entry wins;
                    // with none, currentVersion keeps its old value.
                    for (int i = 0; i < itemsSize; i++) {
                        ImageInfo2 info = items.get(i);
                        if (info.isApplicableTo(presenter.gear)) {
                            presenter.currentVersion = info.version().toString();
                        }
                    }
                    return;
                }
        }
    }

    public UpdateStepConsumer(FirmwareUpdatePresenter target, int id) {
        step = id;
        presenter = target;
    }
}
