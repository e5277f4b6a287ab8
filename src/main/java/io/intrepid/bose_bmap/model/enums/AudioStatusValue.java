/*
 * Maps reported playback states to byte codes, with an extra UNKNOWN entry that has no code.
 */
package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

public enum AudioStatusValue implements Valued<Byte>
{
	/**
	 * UNKNOWN carries a null value, so getValue() on it returns null.
	 */
	UNKNOWN,
	STOP((byte) 0x00),
	PLAY((byte) 0x01),
	PAUSE((byte) 0x02),
	FAST_FORWARD((byte) 0x03),
	REWIND((byte) 0x04);

	private Byte value;

	/**
	 * For non-specification cases only.
	 */
	AudioStatusValue()
	{
		value = null;
	}

	public static AudioStatusValue getByValue(byte value)
	{
		// A byte that matches no coded state resolves to UNKNOWN.
		return EnumUtil.getEnumFor(AudioStatusValue.class, value, UNKNOWN);
	}

	AudioStatusValue(byte value)
	{
		this.value = value;
	}

	@Override
	public Byte getValue()
	{
		return value;
	}
}
