/*
 * Continues a chunked firmware upload after each write acknowledgement. It checks the device's CRC
 * against the local image, reports progress, and then either writes the next chunk through
 * DfuUtils.writeChunk or ends with a final DfuWriteState. Each chunk raises attempt by one.
 */
package unnamed;

@SuppressWarnings({"PMD.AccessorMethodGeneration", "PMD.AccessorClassGeneration", "PMD.InefficientEmptyStringCheck",
    "PMD.CompareObjectsWithEquals", "PMD.NonThreadSafeSingleton",
    "PMD.ImmutableField", "PMD.UseProperClassLoader", "PMD.LinguisticNaming", "PMD.UselessOverridingMethod"})
public final class FirmwareUploadStep implements Function2 {
  public final JqDevice device;
  public final byte[] firmware;
  public final int attempt;
  public final Observable2<TransferState> signal;

  public FirmwareUploadStep(JqDevice d, byte[] s, int a, Observable2<TransferState> o) {
    this.device = d;
    this.firmware = s;
    this.attempt = a;
    this.signal = o;
  }

  @Override
  public final Object apply(Object obj) {
    JqDevice device = this.device;
    byte[] firmware = this.firmware;
    int attempt = this.attempt;
    Observable2<TransferState> signal = this.signal;
    DfuWriteState lastState = (DfuWriteState) obj;
    String str = DfuUtils.TAG;
    // CRC16 over the first offset bytes of the local image, which is the part the device reports
    // holding.
    int lastCrc = DfuUtils.crc16Range(firmware, lastState.offset);
    int fwLength = firmware.length;
    StringBuilder stringBuilder =
        new StringBuilder(29)
            .append("Sending firmware ")
            .append(lastState.offset * 100 / fwLength);
    stringBuilder.append("%");
    FileLogger.logInfo(DfuUtils.TAG, stringBuilder.toString());
    // The check runs before progress is emitted, so a mismatch fails the stream without reporting
    // that offset. %04x prints each CRC as at least four hex digits.
    if (lastState.crc != lastCrc) {
      Object[] args = new Object[]{lastState.crc, lastCrc, lastState.offset};
      throw new IllegalStateException(
          String.format("CRC failure 0x%04x != 0x%04x at %d", args));
    }
    Observable2<DfuWriteState> update;
    // With nobody listening on the progress signal, the upload ends by completing, without further
    // writes.
    if (!signal.hasObservers()) {
      FileLogger.logDebug(DfuUtils.TAG, "upload is stopped due to error.");
      update = Observable2.justComplete();
      return update;
    }
    signal.emit(TransferState.of(lastState.offset, lastState.total, false));
    // Stops at the end of the image or once attempt reaches 200. done is true only when offset
    // equals the image length, so hitting the cap leaves done false.
    if (lastState.offset == fwLength || attempt >= 200) {
      return Observable2.just(DfuWriteState.create(lastState.offset == fwLength, lastCrc, lastState.offset, fwLength));
    }
    return DfuUtils.writeChunk(device, firmware, lastState.offset, attempt + 1, signal);
  }
}
