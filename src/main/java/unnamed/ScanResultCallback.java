/*
 * Turns BLE scan callbacks into events on a result subject. Each result is logged, its device is
 * marked on the manager, and it is emitted as a CompanionDevice. That device is built from the
 * address, an identifier read from manufacturer data, and the advertised name. A failure errors
 * the subject and stops this scan.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

final class ScanResultCallback extends ScanCallback {
    final BleScanOnSubscribe owner;
    final Observable2 resultSubject;

    public ScanResultCallback(BleScanOnSubscribe owner, Observable2 resultSubject) {
        super();
        this.owner = owner;
        this.resultSubject = resultSubject;
    }

    @Override
    public final void onScanFailed(int errorCode) {
        String tag = JacquardBleManager.TAG;
        FileLogger.logInfo(tag, new StringBuilder(28).append("Scanning failed: ").append(errorCode).toString());
        // The platform error code is kept in the exception for recovery handlers such as
        // ScanRecoveryFunction, which read errorCode.
        resultSubject.error(new ScanErrorException(errorCode));
        JacquardBleManager.stopScan(this);
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        String message;
        String tag = JacquardBleManager.TAG;
        message = String.valueOf(result.getDevice().getAddress());
        if (message.length() != 0) {
            message = "Found a device: ".concat(message);
        } else {
            message = new String("Found a device: ");
        }

        FileLogger.logVerbose(tag, message);
        // Manufacturer-specific data under ID 224; when it is absent the identifier becomes "???".
        byte[] manufacturerData = result.getScanRecord().getManufacturerSpecificData(224);
        owner.manager.markAsJacquard(result.getDevice());
        String address = result.getDevice().getAddress();
        String identifier;
        if (manufacturerData != null) {
            // Reads the manufacturer data as a sequence of 6-bit characters.
            int charCount = manufacturerData.length * 8 / 6;
            StringBuilder builder = new StringBuilder();
            long bits = 0L;
            int bitCount = 0;
            int byteIndex = 0;
            for (int i = 0; i < charCount; i++) {
                if (bitCount < 6) {
                    if (byteIndex == manufacturerData.length) {
                        break;
                    }
                    // bits is masked to its low 32 bits before the next byte is added at position
                    // bitCount.
                    bits = (bits & 0xffffffffL) + ((manufacturerData[byteIndex] & 0xff) << bitCount);
                    byteIndex++;
                    bitCount += 8;
                }
                int code = (int) (0x3fL & bits);
                // Codes 0-9 map to '0'-'9', 10-35 to 'A'-'Z', 36-61 to 'a'-'z', and 62 to '-'.
                // Code 63 consumes its bits but adds no character. For example, a first byte 0x0A
                // gives code 10, which maps to 'A'.
                if (code <= 9) {
                    code += 48;
                } else if (code <= 35) {
                    code += 55;
                } else if (code <= 61) {
                    code += 61;
                } else {
                    if (code != 62) {
                        bits >>= 6;
                        bitCount -= 6;
                        continue;
                    }
                    code = 45;
                }
                bits >>= 6;
                bitCount -= 6;
                builder.append((char) code);
            }
            identifier = builder.toString();
        } else {
            identifier = "???";
        }

        this.resultSubject.emit(CompanionDevice.create(address, identifier, result.getScanRecord().getDeviceName()));
    }

    @Override
    public final void onBatchScanResults(List<ScanResult> list) {

    }
}
