/*
 * Pushes a tag's connect or disconnect into the garment scan view model: it sets scan visibility,
 * the title, the refreshing flag and progress messages, and stores or clears the current device.
 */
package unnamed;

/**
 * Updates the scan view model for a tag.
 */
public final class TagStateBinder {
    public final GarmentScanViewModel viewModel;
    public final void bindTagState(CompanionDevice x, boolean connect) {
      GarmentScanViewModel model = viewModel;
      // The value is 0 while connecting and 8 otherwise.
      model.scanVisibility.set(connect ? 0 : 8);

      // The literal id "0000" gets a mock-device progress message, the tag title and refreshing
      // off. Any other id gets the fabric title and refreshing on. A null x throws
      // NullPointerException here.
      if ("0000".equals(x.getDeviceId())) {
        model.progress.emit(R.string.mock_device_title);
        model.titleResId.set(R.string.scan_tag_title);
        model.refreshing.set(false);
      } else {
        model.titleResId.set(R.string.scan_fabric_title);
        model.refreshing.set(true);
      }

      // device holds the tag only while connecting. Disconnecting clears it.
      if (connect) {
        model.device = x;
        // The device is stored first, then the two progress messages are emitted in this order.
        model.progress.emit(R.string.scan_screen_progress_label_scanning);
        model.progress.emit(R.string.scan_screen_progress_label_progress);
      } else {
          // The instructions message is emitted before the device is cleared.
          model.progress.emit(R.string.scan_screen_progress_label_instructions_detail);
          model.device = null;
      }
    }
    public TagStateBinder(GarmentScanViewModel viewModel) {
      this.viewModel = viewModel;
    }
  }
