/*
 * Bundles the reason a device disconnected with the raw MAC address bytes of the source.
 */
package io.intrepid.bose_bmap.model.devicemanagement;

import io.intrepid.bose_bmap.model.enums.DisconnectReasonCode;

public class DisconnectInfo
{
	private DisconnectReasonCode disconnectReasonCode;
	private byte[] sourceMacAddress;

	public DisconnectInfo(DisconnectReasonCode disconnectReasonCode, byte[] sourceMacAddress)
	{
		this.disconnectReasonCode = disconnectReasonCode;
		// The array is kept by reference, so later changes by the caller appear through
		// getSourceMacAddress.
		this.sourceMacAddress = sourceMacAddress;
	}

	public DisconnectReasonCode getDisconnectReasonCode()
	{
		return disconnectReasonCode;
	}

	public byte[] getSourceMacAddress()
	{
		return sourceMacAddress;
	}
}
