/*
 * Uses the device's DFU status to decide whether an interrupted transfer of this firmware image
 * can be resumed or a new one must be prepared. Resuming emits a DfuWriteState at the device's
 * current offset. Otherwise a DFU_PREPARE request sends the image's component, vendor, product,
 * size and CRC. Its response is then mapped to a state at offset 0. Both paths return an
 * Observable2.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

/** Resumes a matching DFU transfer from a status response, or prepares a new one. */
public final class DfuStartMapper implements Function2 {
  public final JqDevice device;
  public final int vendorId;
  public final int productId;
  public final int component;
  public final byte[] firmware;

  public DfuStartMapper(JqDevice device, int vendorId, int productId, int component,
      byte[] firmware) {
    this.device = device;
    this.vendorId = vendorId;
    this.productId = productId;
    this.component = component;
    this.firmware = firmware;
  }

  @Override
  public final Object apply(Object obj) {
    JqDevice device = this.device;
    int vendorId = this.vendorId;
    int productId = this.productId;
    int component = this.component;
    byte[] firmwareBytes = this.firmware;
    JacquardProtocol.DFUStatusResponse response = (JacquardProtocol.DFUStatusResponse) obj;
    String tag = DfuUtils.TAG;
    int currentSize = response.getCurrentSize();
    int currentCrc = response.getCurrentCrc();
    int finalSize = response.getFinalSize();
    int finalCrc = response.getFinalCrc();
    // The component must match, unless the device has no direct connection; in that case the
    // status is accepted for any component.
    if (response.getComponent() == component || !device.hasDirectConnection()) {
      int fwSize = firmwareBytes.length;
      // The size bound is checked first, so crc16Range never reads past the array. Both CRCs and
      // the final size must also match this image, so a status left by a different image leads to
      // a fresh prepare.
      if (currentSize <= fwSize
          && currentCrc == DfuUtils.crc16Range(firmwareBytes, currentSize)
          && finalCrc == DfuUtils.crc16(firmwareBytes)
          && finalSize == fwSize) {
        // Integer percentage used only for the log, e.g. 5000 of 20000 bytes gives 25.
        int percentage = currentSize * 100 / fwSize;
        StringBuilder append =
            new StringBuilder(43).append("Resume existing DFU transfer at ").append(percentage);
        FileLogger.logInfo(DfuUtils.TAG, append.toString());
        // done is true when the device already holds the whole image.
        return Observable2.just(
            DfuWriteState.create(finalSize == currentSize, currentCrc, currentSize, finalSize));
      }
    }
    FileLogger.logInfo(DfuUtils.TAG, "Preparing new DFU");
    ProtocolCommand cmd = JacquardCommands.DFU_PREPARE;
    JacquardProtocol.DFUPrepareRequest.Builder req = JacquardProtocol.DFUPrepareRequest.newBuilder();
    req.setComponent(component);
    req.setVendorId(vendorId);
    req.setProductId(productId);
    req.setFinalSize(firmware.length);
    req.setFinalCrc(DfuUtils.crc16(firmware));
    // emptyProgress ignores the response and yields a not-done state at offset 0, so writing
    // starts from the beginning.
    return device.sendRequest(cmd, (JacquardProtocol.DFUPrepareRequest) req.build())
        .map(ResponseMappers.emptyProgress);
  }
}
