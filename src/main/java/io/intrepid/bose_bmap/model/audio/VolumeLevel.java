/*
 * Pairs a current volume with its maximum, both fixed by the constructor.
 */
package io.intrepid.bose_bmap.model.audio;

public class VolumeLevel
{
	private int maxVolume;
	private int currentVolume;

	@Override
	public String toString()
	{
		return "VolumeLevel{" +
				"currentVolume=" + currentVolume +
				", maxVolume=" + maxVolume +
				'}';
	}

	/**
	 * The argument order is maximum first, then current, which is the reverse of toString's
	 * output, so swapped arguments are easy to miss.
	 */
	public VolumeLevel(int maxVolume, int currentVolume)
	{
		this.maxVolume = maxVolume;
		this.currentVolume = currentVolume;
	}

	public int getCurrentVolume()
	{
		return currentVolume;
	}

	public int getMaxVolume()
	{
		return maxVolume;
	}
}
