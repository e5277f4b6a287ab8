package io.intrepid.bose_bmap.model.enums;

import io.intrepid.bose_bmap.interfaces.enums.SpecialCased;
import io.intrepid.bose_bmap.interfaces.enums.Valued;
import io.intrepid.bose_bmap.utils.EnumUtil;

/**
 * UNKNOWN and INVALID have null values and must stay ahead of STOP, or adjustedOrdinal would
 * shift.
 */
public enum AudioControlValue implements Valued<Byte>, SpecialCased
{
	UNKNOWN,
	INVALID,
	STOP((byte) 0x00),
	PLAY((byte) 0x01),
	PAUSE((byte) 0x02),
	TRACK_FORWARD((byte) 0x03),
	TRACK_BACK((byte) 0x04),
	FAST_FORWARD_PRESS((byte) 0x05),
	FAST_FORWARD_RELEASE((byte) 0x06),
	REWIND_PRESS((byte) 0x07),
	REWIND_RELEASE((byte) 0x08);

	/**
	 * This is the ordinal of the first defined value in this enum - {@link AudioControlValue#STOP}.
	 * <p/>
	 * It is the first value in the enum that defines {@link #getValue()}.
	 * Ordinals of values defined before that are used for non-specification related logic.
	 * <p/>
	 * For use in such places where the enum values defined in the specification should be treated as a contiguous range of one.
	 */
	private static final int ORDINAL_ADJUSTMENT = AudioControlValue.STOP.ordinal();

	private final Byte value;

	/**
	 * For non-specification cases only.
	 */
	AudioControlValue()
	{
		value = null;
	}

	public static AudioControlValue getByValue(byte value)
	{
		return EnumUtil.getEnumFor(AudioControlValue.class, value, UNKNOWN);
	}

	/**
	 * The resulting index is valid only when used on specification related {@link AudioControlValue}s.
	 * <p/>
	 * Calling on a non-specification instance would throw a runtime exception.
	 *
	 * @return index relative to this enum's first specification related instance
	 *         (that is - {@link AudioControlValue#STOP}).
	 */
	public int adjustedOrdinal()
	{
		if (ordinal() < ORDINAL_ADJUSTMENT)
		{
			throw new RuntimeException("Adjusted ordinal can only be used for specification values.");
		}

		// For example, REWIND_RELEASE has ordinal 10; minus STOP's 2 that gives 8, equal to its
		// byte value because the specification values run contiguously from 0.
		return ordinal() - ORDINAL_ADJUSTMENT;
	}

	AudioControlValue(byte dataValue)
	{
		this.value = dataValue;
	}

	/**
	 * Values that isValidByte rejects give INVALID. Unmatched bytes give UNKNOWN.
	 */
	public static AudioControlValue getByValue(int value)
	{
		return EnumUtil.isValidByte(value) ? getByValue((byte) value) : INVALID;
	}

	@Override
	public int getSpecialCaseType()
	{
		// -1 marks the two non-specification constants and 0 marks the rest.
		return (this == UNKNOWN || this == INVALID) ? -1 : 0;
	}

	@Override
	public Byte getValue()
	{
		return value;
	}
}
