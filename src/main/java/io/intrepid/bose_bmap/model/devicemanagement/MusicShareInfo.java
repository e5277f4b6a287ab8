/*
 * Holds the two PairedDevice entries involved in a music-share change, one labelled new and one
 * labelled old, both set by the constructor.
 */
package io.intrepid.bose_bmap.model.devicemanagement;

import io.intrepid.bose_bmap.model.PairedDevice;

public class MusicShareInfo
{
	private PairedDevice newPairedDevice;
	private PairedDevice oldPairedDevice;

	public MusicShareInfo(PairedDevice newPairedDevice, PairedDevice oldPairedDevice)
	{
		this.newPairedDevice = newPairedDevice;
		this.oldPairedDevice = oldPairedDevice;
	}

	public PairedDevice getNewPairedDevice()
	{
		return newPairedDevice;
	}

	public PairedDevice getOldPairedDevice()
	{
		return oldPairedDevice;
	}
}
