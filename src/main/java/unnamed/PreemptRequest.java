/*
 * Ignores its Integer input and enqueues the captured request on the connection's GATT with
 * JQV2_PREEMPT priority, returning the enqueue result for flatMap.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class PreemptRequest implements Function2 {

  public final JqDevice jqDevice;
  public final JacquardProtocol.Request request;

  @Override
  public final Object apply(final Object in0) {
    JqDevice jqDevice = this.jqDevice;
    JacquardProtocol.Request request = this.request;
    // The cast still rejects a non-Integer input with ClassCastException.
    Integer integer = (Integer) in0;
    return jqDevice.connection.enqueueRequest(jqDevice.connection.gatt, request, Priority2.JQV2_PREEMPT);
  }

  public PreemptRequest(final JqDevice jqDevice, final JacquardProtocol.Request request) {
    this.jqDevice = jqDevice;
    this.request = request;
  }
}
