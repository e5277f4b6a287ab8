/*
 * Uploads a firmware image over a session and computes CRC-16 values. uploadFirmware reads the
 * whole stream into memory and sends a DFU status request. It chains DfuStartMapper and
 * FirmwareUploadMapper, which receive the image and the returned observable, maps the result to
 * TransferState and passes errors to ResultForwarder. writeChunk sends one write of at most 128
 * bytes and hands its mapped result to FirmwareUploadStep; resumeWrite continues from a
 * checkpoint.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.atap.jacquard.protocol.JacquardProtocol;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/* Utility methods for uploading firmware to the attached devices */
public final class DfuUtils {

  public static final String TAG = DfuUtils.class.getSimpleName();

  // Creates a new observable dispatching information on the ongoing firmware upload process
  public static Observable2<TransferState> uploadFirmware(
      JqDevice session, int vendorId, int productId, int moduleId, InputStream dataFile)
      throws IOException {

    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buffer = new byte[32768];
    int read = 0;
    try {
      // Reads in 32 KB blocks until read returns -1. The finally closes the stream even when a
      // read throws, and the IOException then reaches the caller.
      while ((read = dataFile.read(buffer, 0, buffer.length)) != -1) {
        bos.write(buffer, 0, read);
      }
    } finally {
      dataFile.close();
    }
    final byte[] binary = bos.toByteArray();

    // Query the DFU status first, then start the upload from its response
    final Observable2<TransferState> observable = Observable2.empty();
    // The chain is subscribed here and not kept. The caller sees progress only through the
    // observable that the mappers and ResultForwarder are given.
    session
        .sendRequest(
            JacquardCommands.DFU_STATUS,
            JacquardProtocol.DFUStatusRequest.newBuilder()
                .setVendorId(vendorId)
                .setProductId(productId)
                .build())
        .flatMap(new DfuStartMapper(session, vendorId, productId, moduleId, binary))
        .flatMap(new FirmwareUploadMapper(session, observable, binary, 1))
        .map(ResponseMappers.toTransferState)
        .doOnError(new ResultForwarder(observable, 1))
        .subscribe();
    return observable;
  }

  /** Sends a single WRITE request to the device, returning the response */
  public static Observable2<DfuWriteState> writeChunk(
      JqDevice session,
      final byte[] binary,
      final int offset,
      final int skippedCrc,
      final Observable2<TransferState> obs) {
    // The last chunk may be shorter: a 300-byte image at offset 256 gives min(128, 44) = 44 bytes.
    // An offset past binary.length gives a negative size.
    final int chunkSize = Math.min(128, binary.length - offset);

    JacquardProtocol.DFUWriteRequest request =
        JacquardProtocol.DFUWriteRequest.newBuilder()
            .setData(ByteString.copyFrom(binary, offset, chunkSize))
            .setOffset(offset)
            .build();

    return session
        .sendRequest(JacquardCommands.DFU_WRITE, request)
        .map(new WriteResponseMapper(offset, chunkSize, binary))
        .flatMap(new FirmwareUploadStep(session, binary, skippedCrc, obs));
  }

  // Resumes a previously checkpointed firmware upload
  public static Observable2<DfuWriteState> resumeWrite(
      JqDevice session,
      byte[] binary,
      DfuWriteState checkpoint,
      Observable2<TransferState> notify) {

    final Observable2<DfuWriteState> observable;
    // A finished checkpoint completes notify and re-emits itself without sending anything to the
    // device.
    if (checkpoint.done) {
      notify.complete();
      observable = Observable2.just(checkpoint);
    } else {
      // Resumes from the checkpoint's offset with skippedCrc 0.
      observable = writeChunk(session, binary, checkpoint.offset, 0, notify)
          .flatMap(new FirmwareUploadMapper(session, binary, notify));
    }
    return observable;
  }

  public static int crc16(byte[] buffer) {
    return crc16Range(buffer, buffer.length);
  }

  // Computes a CCITT CRC parity value for a buffer of a given length.
  public static int crc16Range(final byte[] buffer, int length) {
    // Holding crc in a char keeps the running value at 16 unsigned bits between bytes.
    char crc = 0;
    int index = 0;
    while (index < length) {
      int byteVal = buffer[index] & 0xFF;
      // Swaps the two bytes of crc, so 0x1234 gives 0x3412 in the low 16 bits. The higher bits
      // left in the int are dropped by the later casts.
      int a = (crc << 8) | (crc >> 8);
      int b = a ^ byteVal;
      int c = b ^ ((b & 0xFF) >> 4);
      int d = c ^ (char)(c << 8 << 4);
      // Since + binds tighter than ^, this XORs d with ((d & 0xFF) << 4) doubled, that is (d &
      // 0xFF) << 5.
      crc = (char)(d ^ ((d & 0xFF) << 4) + ((d & 0xFF) << 4));
      index++;
    }
    // A length of 0 returns 0, and a length above buffer.length throws
    // ArrayIndexOutOfBoundsException.
    return crc;
  }

  private DfuUtils() {}
}
