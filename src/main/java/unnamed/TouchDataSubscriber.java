/*
 * Turns each data-channel notification that carries touch data into a RawInput, splitting the
 * scaled diff bytes into an unsigned header and a payload of the remaining bytes.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

final class TouchDataSubscriber extends CompletionIgnoringObserver {

  final Observable2 touchObservable;

  public TouchDataSubscriber(final Observable2 touchObservable) {
    this.touchObservable = touchObservable;
  }

  @Override
  public final void onNext(final Object in0) {
    JacquardProtocol.DataChannelNotification notification = ((JacquardProtocol.Notification) in0)
        .getExtension(JacquardProtocol.DataChannelNotification.data);
    if (notification.hasTouchData()) {
      byte[] data = notification.getTouchData().getDiffDataScaled().toByteArray();
      // Expects at least one byte; for [h, a, b, c] the payload is [a, b, c] and h becomes
      // unsigned.
      byte[] payload = new byte[(data.length - 1)];
      System.arraycopy(data, 1, payload, 0, payload.length);
      touchObservable.emit(RawInput.create(RawInput.toUnsigned(data[0]), payload));
    }
  }
}
