/*
 * Starts or continues a firmware write from a DfuWriteState, with the path chosen by mode. Mode 0
 * passes the state straight to DfuUtils.resumeWrite. Any other mode first asks for high connection
 * priority. It then either finishes at once when the state is already done, or resumes writing.
 */
package unnamed;

public final class FirmwareUploadMapper implements Function2 {
  private int mode;

  public final JqDevice device;
  public final Observable2 signal;
  public final byte[] firmware;

  public FirmwareUploadMapper(JqDevice d, Observable2<TransferState> s, byte[] data, int m) {
    this.mode = m;
    this.device = d;
    this.signal = s;
    this.firmware = data;
  }

  /**
   * This constructor leaves mode at 0, so its instances always take the direct resume path.
   */
  public FirmwareUploadMapper(JqDevice d, byte[] data, Observable2<TransferState> s) {
    this.device = d;
    this.firmware = data;
    this.signal = s;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.mode) {
      case 0:
        JqDevice device0 = this.device;
        byte[] firmware0 = this.firmware;
        Observable2<TransferState> signal0 = this.signal;
        DfuWriteState writeState0 = (DfuWriteState) obj;
        return DfuUtils.resumeWrite(device0, firmware0, writeState0, signal0);

      default:
        JqDevice device = this.device;
        Observable2<TransferState> signal = this.signal;
        byte[] firmware = this.firmware;
        DfuWriteState writeState = (DfuWriteState) obj;
        String str = DfuUtils.TAG;
        device.requestHighConnectionPriority();
        FileLogger.logDebug(DfuUtils.TAG, "Starting firmware upload");
        Observable2<DfuWriteState> state;
        // A finished transfer reports its last progress and completes the progress signal. It then
        // re-emits the same state without writing anything.
        if (writeState.done) {
          signal.emit(TransferState.of(writeState.offset, writeState.total, false));
          signal.complete();
          state = Observable2.just(writeState);
          return state;
        } else {
          return DfuUtils.resumeWrite(device, firmware, writeState, signal);
        }
    }
  }
}
