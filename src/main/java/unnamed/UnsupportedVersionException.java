/*
 * Unchecked error giving the device's firmware version and the minimum needed; TileRepository
 * raises it when a component's revision is below MIN_VERSION.
 */
package unnamed;

public final class UnsupportedVersionException extends UnsupportedOperationException {
   public UnsupportedVersionException(FirmwareVersion minVersion, FirmwareVersion actualVersion) {
      super(String.format("%s is not supported. You need at least %s", new Object[]{actualVersion, minVersion}));
   }
}
