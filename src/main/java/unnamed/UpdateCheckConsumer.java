/*
 * Handles update-check results by mode. The no-argument constructor gives mode 0, which logs a
 * non-null error and posts 15. Mode 1 posts 16 when an update exists and 15 otherwise. Mode 3 logs
 * a non-null error under the product page tag. Mode 4, and any mode not listed, logs whether the
 * returned list is non-empty, under the tile or tag settings tag.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Handles the results and errors of tag firmware update checks.
 */
public final class UpdateCheckConsumer implements EventListener {

  private int mode;

  public static final UpdateCheckConsumer SETTINGS_UPGRADE = new UpdateCheckConsumer(5);

  public static final UpdateCheckConsumer TILE_UPGRADE = new UpdateCheckConsumer(4);

  public static final UpdateCheckConsumer OTA_CHECK = new UpdateCheckConsumer(3);

  public UpdateCheckConsumer(int mode) {
    this.mode = mode;
  }

  public UpdateCheckConsumer() {}

  @Override
  public final void onEvent(Object obj) {

    switch (mode) {
      case 0:
        Throwable ex = (Throwable) obj;
        if (ex != null) {
          FileLogger
              .logErrorWithException(PairingFragment.LOG_TAG,
                  "Error in checkForOTADFU", ex);
          PairingFragment.postEvent(15);
        }
        break;
      case 1:
        boolean updateExists;
        updateExists = ((Boolean)obj).booleanValue();
        // Example: true posts 16 and false posts 15.
        PairingFragment.postEvent(
            updateExists == true ? 16 : 15);
        break;
      case 2:
        throw null;
      case 3:
        Throwable error = (Throwable)obj;
        String tag = ProductPageFragment.TAG;
        if (error != null) {
          FileLogger.logErrorWithException(ProductPageFragment.TAG, "Check For ota dfu # ", error);
        }
        break;
      case 4:
        ImmutableList result0 = (ImmutableList) obj;
        FileLogger.logDebug(TilePresenter.TAG,
            String.format("Tag Upgrade available # %b ", (result0.size() > 0)));
        break;
      default:
        ImmutableList result1 = (ImmutableList) obj;
        FileLogger.logDebug(TagSettingsPresenter.TAG,
            String.format("Tag Upgrade available # %b ", (result1.size() > 0)));
    }
  }
}
