/*
 * Runs during data-channel teardown. Once the config-write response arrives, it sends the captured
 * data-channel request to the gear data channel of the owner's active slot and returns that
 * request's stream for flatMap.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class ConfigResponseRequest implements Function2 {

  public final DataChannelSubscription dataChannelSubscription;
  public final JacquardProtocol.DataChannelRequest dataChannelRequest;

  @Override
  public final Object apply(final Object in0) {
    DataChannelSubscription dataChannelSubscription = this.dataChannelSubscription;
    JacquardProtocol.DataChannelRequest dataChannelRequest = this.dataChannelRequest;
    // The cast checks that the input is a config response, though the value itself is not used;
    // any other type throws ClassCastException.
    JacquardProtocol.UJTConfigResponse uJTConfigResponse = (JacquardProtocol.UJTConfigResponse) in0;
    JqDevice jqDevice = dataChannelSubscription.owner;
    return jqDevice.sendRequest(JacquardCommands.gearDataChannel(jqDevice.getActiveSlot()),
        dataChannelRequest);
  }

  public ConfigResponseRequest(final DataChannelSubscription dataChannelSubscription, final JacquardProtocol.DataChannelRequest dataChannelRequest) {
    this.dataChannelSubscription = dataChannelSubscription;
    this.dataChannelRequest = dataChannelRequest;
  }
}
