/*
 * Runs when the data channel opens. After the config write that sets the notification queue depth
 * answers, it sends the captured touch-enable request to the gear data channel of the device's
 * active slot.
 */
package unnamed;

import com.google.atap.jacquard.protocol.JacquardProtocol;

public final class DataChannelStarter implements Function2 {

    public final JqDevice jqDevice;
    public final JacquardProtocol.DataChannelRequest dataChannelRequest;

    @Override
    public final Object apply(final Object in0) {
        JqDevice jqDevice = this.jqDevice;
        JacquardProtocol.DataChannelRequest dataChannelRequest = this.dataChannelRequest;
        JacquardProtocol.UJTConfigResponse uJTConfigResponse = (JacquardProtocol.UJTConfigResponse) in0;
        // The active slot is read when the response arrives, not when this function is built.
        return jqDevice.sendRequest(JacquardCommands.gearDataChannel(jqDevice.getActiveSlot()),
                dataChannelRequest);
    }

    public DataChannelStarter(final JqDevice jqDevice, final JacquardProtocol.DataChannelRequest dataChannelRequest) {
        this.jqDevice = jqDevice;
        this.dataChannelRequest = dataChannelRequest;
    }
}
