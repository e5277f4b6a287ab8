/*
 * Holds one snapshot of playback: a state from AudioStatusValue and an integer track position,
 * both set by the constructor and read back through getters.
 */
package io.intrepid.bose_bmap.model.audio;

import io.intrepid.bose_bmap.model.enums.AudioStatusValue;

public class AudioStatus
{
	private AudioStatusValue audioStatusValue;
	private int trackPosition;

	@Override
	public String toString()
	{
		return "AudioStatus{" + "audioStatusValue=" + audioStatusValue + ", trackPosition=" + trackPosition + '}';
	}

	public AudioStatus(AudioStatusValue audioStatusValue, int trackPosition)
	{
		this.audioStatusValue = audioStatusValue;
		this.trackPosition = trackPosition;
	}

	public AudioStatusValue getAudioStatusValue()
	{
		return audioStatusValue;
	}

	public int getTrackPosition()
	{
		return trackPosition;
	}
}
