/*
 * Describes one audio source: its AudioControlSourceType, a raw identifier byte array, and the
 * SupportedAudioSources value from AudioManagementPackets. The constructor stores all three as
 * given and the getters return them unchanged.
 */
package io.intrepid.bose_bmap.model.audio;

import io.intrepid.bose_bmap.model.enums.AudioControlSourceType;
import io.intrepid.bose_bmap.model.factories.AudioManagementPackets;

import java.util.Arrays;

public class SourceInfo
{
	private AudioControlSourceType sourceType;
	private byte[] sourceIdentifier;
	private AudioManagementPackets.SupportedAudioSources supportedAudioSources;

	@Override
	public String toString()
	{
		return "SourceInfo{" +
				"sourceType=" + sourceType +
				", sourceIdentifier=" + Arrays.toString(sourceIdentifier) +
				", supportedAudioSources=" + supportedAudioSources +
				'}';
	}

	public SourceInfo(AudioControlSourceType sourceType, byte[] sourceIdentifier, AudioManagementPackets.SupportedAudioSources supportedAudioSources)
	{
		this.sourceType = sourceType;
		// The caller's array is stored by reference and getSourceIdentifier returns that same
		// reference, so a change made through either side shows in this object.
		this.sourceIdentifier = sourceIdentifier;
		this.supportedAudioSources = supportedAudioSources;
	}

	public byte[] getSourceIdentifier()
	{
		return sourceIdentifier;
	}

	public AudioControlSourceType getSourceType()
	{
		return sourceType;
	}

	public AudioManagementPackets.SupportedAudioSources getSupportedAudioSources()
	{
		return supportedAudioSources;
	}
}
